package app.codec;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Handler for CategoryQuery messages. It has no instance state, so callers share the single
 * INSTANCE.
 */
public final class CategoryQueryHandler implements ObjectEncoder {
    public static final CategoryQueryHandler INSTANCE = new CategoryQueryHandler();

    static {
        // Builds the tag annotation of each field.
        AtProtobuf builder1 = new AtProtobuf(2, null);
        // Tag numbers run 1 through 6, each from a fresh builder, so no tag value carries over
        // from one field to the next.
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
        Annotation tag4 = builder4.build();
        Map properties4 = new HashMap<>();
        properties4.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(properties4));
        AtProtobuf builder5 = new AtProtobuf(2, null);
        builder5.tag = 5;
        Annotation tag5 = builder5.build();
        Map properties5 = new HashMap<>();
        properties5.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(properties5));
        AtProtobuf builder6 = new AtProtobuf(2, null);
        builder6.tag = 6;
        // Only the sixth tag is typed com.google.firebase.encoders.proto.Protobuf, and it goes through the helper call instead of the
        // map steps above.
        com.google.firebase.encoders.proto.Protobuf tag6 = builder6.build();
        HashMap properties6 = new HashMap<>();
        android.support.v4.media.e.o(tag6, properties6, tag6, properties6);
    }

    @Override
    public final void encode(final Object subject, final Object commandHub) {
        // A subject that is not a CategoryQuery, or a hub that is not a ObjectEncoderContext, fails here with
        // ClassCastException. Null passes both casts.
        CategoryQuery message = (CategoryQuery) subject;
        ObjectEncoderContext context = (ObjectEncoderContext) commandHub;
        // Always fails with a NullPointerException.
        throw null;
    }
}
