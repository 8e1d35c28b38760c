package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ThrowingEncoderFourC implements x9.d_2 {
    /**
     * Shared instance, created before the static block, since static initializers run in textual
     * order.
     */
    public static final ThrowingEncoderFourC instance = new ThrowingEncoderFourC();

    static {
        // Values set run 1 to 3. Only the third result is a Descriptor, passed to e.o with one new
        // empty map, twice.
        o1.o builder = new o1.o(2, null);
        builder.a = 1;
        Annotation annotation = builder.d();
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));

        o1.o builder2 = new o1.o(2, null);
        builder2.a = 2;
        Annotation annotation2 = builder2.d();
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));

        o1.o builder3 = new o1.o(2, null);
        builder3.a = 3;
        Descriptor descriptor = builder3.d();
        HashMap map3 = new HashMap<>();
        android.support.v4.media.e.o(descriptor, map3, descriptor, map3);
    }

    /**
     * Arguments must be a ProtoEntitySevenC and an x9.e, or the casts throw ClassCastException.
     */
    @Override
    public void a(Object object, Object obj) {
        ProtoEntitySevenC logEventDropped = (ProtoEntitySevenC) object;
        x9.e objectEncoderContext = (x9.e) obj;
        throw null;
    }
}
