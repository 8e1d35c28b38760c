/*
 * ObjectEncoder for ProtoEntitySeven, offered as one shared instance that holds no state. The
 * static block builds two AtProtobuf objects, with a set to 1 and then 2. The first d() result
 * goes into a single-entry map keyed by its annotation type. The second goes to
 * android.support.v4.media.e.o.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ThrowingEncoderFour implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * runs.
     */
    public static final ThrowingEncoderFour instance = new ThrowingEncoderFour();

    static {
        com.google.firebase.encoders.proto.AtProtobuf builder = new com.google.firebase.encoders.proto.AtProtobuf(2, null);
        builder.a = 1;
        Annotation annotation = builder.d();
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));

        // The last descriptor, with a equal to 2, is typed as Protobuf. It is passed twice to e.o,
        // each time with the same fresh, empty HashMap.
        com.google.firebase.encoders.proto.AtProtobuf builder2 = new com.google.firebase.encoders.proto.AtProtobuf(2, null);
        builder2.a = 2;
        com.google.firebase.encoders.proto.Protobuf descriptor = builder2.d();
        HashMap map2 = new HashMap<>();
        android.support.v4.media.e.o(descriptor, map2, descriptor, map2);
    }

    /**
     * Arguments must be a ProtoEntitySeven and an com.google.firebase.encoders.ObjectEncoderContext, or the casts throw ClassCastException.
     */
    @Override
    public void encode(Object object, Object obj2) {
        ProtoEntitySeven logEventDropped = (ProtoEntitySeven) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
