package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ThrowingEncoderFour implements x9.d_2 {
    public static final ThrowingEncoderFour instance = new ThrowingEncoderFour();

    static {
        // Values set run 1 and 2. Only the second result is a Descriptor, handed to e.o with one
        // new empty map passed twice.
        o1.o builder = new o1.o(2, null);
        builder.a = 1;
        Annotation annotation = builder.d();
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));

        o1.o builder2 = new o1.o(2, null);
        builder2.a = 2;
        Descriptor descriptor = builder2.d();
        HashMap map2 = new HashMap<>();
        android.support.v4.media.e.o(descriptor, map2, descriptor, map2);
    }

    /**
     * Arguments must be a ProtoEntitySeven and an x9.e, or the casts throw ClassCastException.
     */
    @Override
    public void a(Object object, Object obj2) {
        ProtoEntitySeven logEventDropped = (ProtoEntitySeven) object;
        x9.e objectEncoderContext = (x9.e) obj2;
        throw null;
    }
}
