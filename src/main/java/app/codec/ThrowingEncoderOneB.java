/*
 * ObjectEncoder for ProtoEntityI, offered as one shared instance that holds no state. The static
 * block builds four AtProtobuf objects, with a set to 1 through 4. For 1, 2 and 3, each d() result
 * is put into its own single-entry map keyed by annotationType(), and a copy of that map is
 * wrapped as unmodifiable. The descriptor for 4 is handed to android.support.v4.media.e.o.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ThrowingEncoderOneB implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance is assigned before the static
     * block runs.
     */
    public static final ThrowingEncoderOneB instance = new ThrowingEncoderOneB();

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

        com.google.firebase.encoders.proto.AtProtobuf builder3 = new com.google.firebase.encoders.proto.AtProtobuf(2, null);
        builder3.a = 3;
        Annotation annotation3 = builder3.d();
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));

        // The last descriptor, with a equal to 4, is typed as Protobuf rather than Annotation. It
        // is passed twice to e.o, each time with the same fresh, empty HashMap.
        com.google.firebase.encoders.proto.AtProtobuf builder4 = new com.google.firebase.encoders.proto.AtProtobuf(2, null);
        builder4.a = 4;
        com.google.firebase.encoders.proto.Protobuf descriptor = builder4.d();
        HashMap map4 = new HashMap<>();
        android.support.v4.media.e.o(descriptor, map4, descriptor, map4);
    }

    /**
     * Arguments must be a ProtoEntityI and an com.google.firebase.encoders.ObjectEncoderContext, or the casts throw ClassCastException.
     */
    @Override
    public final void encode(Object object, Object obj2) {
        // The ProtoEntityI cast runs first, so a wrong first argument fails before the context
        // argument is checked.
        ProtoEntityI logEventDropped = (ProtoEntityI) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
