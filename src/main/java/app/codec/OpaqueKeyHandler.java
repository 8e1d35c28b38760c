/*
 * Encoder for OpaqueKey values under the Firebase ObjectEncoder contract. Its field tags are 3, 4
 * and 5 rather than starting at 1. Each tag is built on its own AtProtobuf builder during class
 * initialisation, after INSTANCE has been created. encode only casts its two arguments before
 * throwing.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class OpaqueKeyHandler implements ObjectEncoder {
    /**
     * With no instance fields, this one object is interchangeable with any other instance of the
     * class.
     */
    public static final OpaqueKeyHandler INSTANCE = new OpaqueKeyHandler();

    static {
        // Builds the tag annotation of each field.
        AtProtobuf builder1 = new AtProtobuf(2, null);
        // The first annotation built here is tag 3, so no tag 1 or 2 exists for OpaqueKey. Editing
        // this value changes the field number that this annotation carries.
        builder1.tag = 3;
        Annotation tag1 = builder1.build();
        Map properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        AtProtobuf builder2 = new AtProtobuf(2, null);
        builder2.tag = 4;
        Annotation tag2 = builder2.build();
        Map properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        AtProtobuf builder3 = new AtProtobuf(2, null);
        builder3.tag = 5;
        // The last tag, 5, is a com.google.firebase.encoders.proto.Protobuf passed to the helper call.
        com.google.firebase.encoders.proto.Protobuf tag3 = builder3.build();
        HashMap properties3 = new HashMap<>();
        android.support.v4.media.e.o(tag3, properties3, tag3, properties3);
    }

    @Override
    public final void encode(final Object subject, final Object commandHub) {
        // Anything but an OpaqueKey subject and an ObjectEncoderContext hub throws
        // ClassCastException; null passes.
        OpaqueKey message = (OpaqueKey) subject;
        ObjectEncoderContext context = (ObjectEncoderContext) commandHub;
        // Always fails with a NullPointerException.
        throw null;
    }
}
