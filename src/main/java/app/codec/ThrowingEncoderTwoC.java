/*
 * ObjectEncoder for ProtoEntityFive, offered as one shared instance that holds no state. Loading
 * the class builds AtProtobuf objects with a set to 1, 2 and 3. For 1 and 2, each d() result is
 * keyed by its annotation type in a single-entry map, and a copy of that map is wrapped as
 * unmodifiable. The descriptor for 3 goes to android.support.v4.media.e.o.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ThrowingEncoderTwoC implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance is assigned before the static
     * block runs.
     */
    public static final ThrowingEncoderTwoC instance = new ThrowingEncoderTwoC();

    static {
        // If anything in this block throws, class initialization fails and later uses of the class
        // throw NoClassDefFoundError.
        com.google.firebase.encoders.proto.AtProtobuf builder = new com.google.firebase.encoders.proto.AtProtobuf(2, null);
        builder.a = 1;
        Annotation annotation = builder.d();
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));

        com.google.firebase.encoders.proto.AtProtobuf builder2 = new com.google.firebase.encoders.proto.AtProtobuf(2, null);
        builder2.a = 2;
        Annotation annotation2 = builder2.d();
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));

        // The final descriptor, with a equal to 3, is typed as Protobuf. It and one fresh, empty
        // HashMap are each passed twice to e.o.
        com.google.firebase.encoders.proto.AtProtobuf builder3 = new com.google.firebase.encoders.proto.AtProtobuf(2, null);
        builder3.a = 3;
        com.google.firebase.encoders.proto.Protobuf descriptor = builder3.d();
        HashMap map3 = new HashMap<>();
        android.support.v4.media.e.o(descriptor, map3, descriptor, map3);
    }

    /**
     * Arguments must be a ProtoEntityFive and an com.google.firebase.encoders.ObjectEncoderContext, or the casts throw ClassCastException.
     */
    @Override
    public void encode(Object object, Object obj) {
        ProtoEntityFive logEventDropped = (ProtoEntityFive) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj;
        throw null;
    }
}
