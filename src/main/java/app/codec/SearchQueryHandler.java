/*
 * Encoder for SearchQuery values under the Firebase ObjectEncoder interface. After INSTANCE is
 * created at class load, the static block builds field tags 1 and 2, each on its own AtProtobuf
 * builder. encode casts its arguments, then throws.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class SearchQueryHandler implements ObjectEncoder {
    /**
     * Stateless, so this one object serves all callers.
     */
    public static final SearchQueryHandler INSTANCE = new SearchQueryHandler();

    static {
        // Builds the tag annotation of each field.
        AtProtobuf builder1 = new AtProtobuf(2, null);
        // Set before build() so that the first annotation carries field number 1.
        builder1.tag = 1;
        Annotation tag1 = builder1.build();
        Map properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        AtProtobuf builder2 = new AtProtobuf(2, null);
        builder2.tag = 2;
        // The final tag is a com.google.firebase.encoders.proto.Protobuf passed to the helper call.
        com.google.firebase.encoders.proto.Protobuf tag2 = builder2.build();
        HashMap properties2 = new HashMap<>();
        android.support.v4.media.e.o(tag2, properties2, tag2, properties2);
    }

    @Override
    public final void encode(final Object subject, final Object commandHub) {
        // A subject that is not a SearchQuery throws ClassCastException; null is accepted by the
        // cast.
        SearchQuery message = (SearchQuery) subject;
        ObjectEncoderContext context = (ObjectEncoderContext) commandHub;
        // Always fails with a NullPointerException.
        throw null;
    }
}
