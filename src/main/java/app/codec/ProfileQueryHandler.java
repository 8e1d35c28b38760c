/*
 * Encoder for ProfileQuery messages via the Firebase ObjectEncoder interface. When the class
 * loads, INSTANCE is created and the static block then builds protobuf field tags 1, 2 and 3, each
 * on a fresh AtProtobuf builder. encode casts the subject and the context before throwing.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ProfileQueryHandler implements ObjectEncoder {
    /**
     * Carries no state, so every user can share this single object.
     */
    public static final ProfileQueryHandler INSTANCE = new ProfileQueryHandler();

    static {
        // Builds the tag annotation of each field.
        AtProtobuf builder1 = new AtProtobuf(2, null);
        // The tag must be set before build() so that the annotation built next holds field number
        // 1.
        builder1.tag = 1;
        Annotation tag1 = builder1.build();
        Map properties1 = new HashMap<>();
        // Since the key is annotationType(), a second annotation of the same type would replace
        // this one rather than being added beside it.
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
        // The last tag is a com.google.firebase.encoders.proto.Protobuf handled by the helper call, not by the map steps.
        com.google.firebase.encoders.proto.Protobuf tag3 = builder3.build();
        HashMap properties3 = new HashMap<>();
        android.support.v4.media.e.o(tag3, properties3, tag3, properties3);
    }

    @Override
    public final void encode(final Object subject, final Object commandHub) {
        // ClassCastException for a subject that is not a ProfileQuery; a null subject passes the
        // cast.
        ProfileQuery message = (ProfileQuery) subject;
        ObjectEncoderContext context = (ObjectEncoderContext) commandHub;
        // Always fails with a NullPointerException.
        throw null;
    }
}
