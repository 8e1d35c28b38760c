package app.codec;

import java.util.HashMap;

public final class ThrowingEncoderFourD implements x9.d_2 {
    public static final ThrowingEncoderFourD instance = new ThrowingEncoderFourD();

    static {
        // A single builder with value 1. Its result is a Descriptor handed to e.o with one new
        // empty map passed twice.
        o1.o builder = new o1.o(2, null);
        builder.a = 1;
        Descriptor descriptor = builder.d();
        HashMap map = new HashMap<>();
        android.support.v4.media.e.o(descriptor, map, descriptor, map);
    }

    /**
     * Arguments must be a ProtoEntitySevenD and an x9.e, or the casts throw ClassCastException.
     */
    @Override
    public final void a(Object object, Object obj) {
        ProtoEntitySevenD logEventDropped = (ProtoEntitySevenD) object;
        x9.e objectEncoderContext = (x9.e) obj;
        throw null;
    }
}
