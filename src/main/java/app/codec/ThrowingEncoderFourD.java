/*
 * ObjectEncoder for ProtoEntitySevenD, offered as one shared instance that holds no state. The
 * static block builds a single AtProtobuf with a set to 1 and passes its d() result to
 * android.support.v4.media.e.o.
 */
package app.codec;

import java.util.HashMap;

public final class ThrowingEncoderFourD implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingEncoderFourD instance = new ThrowingEncoderFourD();

    static {
        // The instance above is already assigned when this runs, because static initializers run
        // in textual order. The Protobuf-typed descriptor and one empty HashMap are each passed
        // twice.
        com.google.firebase.encoders.proto.AtProtobuf builder = new com.google.firebase.encoders.proto.AtProtobuf(2, null);
        builder.a = 1;
        com.google.firebase.encoders.proto.Protobuf descriptor = builder.d();
        HashMap map = new HashMap<>();
        android.support.v4.media.e.o(descriptor, map, descriptor, map);
    }

    /**
     * Arguments must be a ProtoEntitySevenD and an com.google.firebase.encoders.ObjectEncoderContext, or the casts throw ClassCastException.
     */
    @Override
    public final void encode(Object object, Object obj) {
        ProtoEntitySevenD logEventDropped = (ProtoEntitySevenD) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) obj;
        throw null;
    }
}
