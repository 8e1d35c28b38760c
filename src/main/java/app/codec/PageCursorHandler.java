package app.codec;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Handler for PageCursor messages. It has no instance state, so callers share the single INSTANCE.
 */
public final class PageCursorHandler implements ObjectEncoder {
    public static final PageCursorHandler INSTANCE = new PageCursorHandler();

    static {
        // Builds the tag annotation of each field.
        AtProtobuf builder1 = new AtProtobuf(2, null);
        // Tags 1 through 4 are built in order, each from its own builder, so no value carries
        // over.
        builder1.tag = 1;
        Annotation tag1 = builder1.build();
        Map properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        AtProtobuf builder2 = new AtProtobuf(2, null);
        builder2.tag = 2;
        Annotation tag2 = builder2.build();
        Map properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        AtProtobuf builder3 = new AtProtobuf(2, null);
        builder3.tag = 3;
        Annotation tag3 = builder3.build();
        Map properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(properties3));
        AtProtobuf builder4 = new AtProtobuf(2, null);
        builder4.tag = 4;
        // The last tag is a com.google.firebase.encoders.proto.Protobuf and is passed to the helper call rather than stored through
        // the map steps.
        com.google.firebase.encoders.proto.Protobuf tag4 = builder4.build();
        HashMap properties4 = new HashMap<>();
        android.support.v4.media.e.o(tag4, properties4, tag4, properties4);
    }

    @Override
    public final void encode(final Object subject, final Object commandHub) {
        // A subject that is not a PageCursor, or a hub that is not a ObjectEncoderContext, fails here with
        // ClassCastException.
        PageCursor message = (PageCursor) subject;
        ObjectEncoderContext context = (ObjectEncoderContext) commandHub;
        // Always fails with a NullPointerException.
        throw null;
    }
}
