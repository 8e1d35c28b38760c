/*
 * Encoder for TrackerBinding whose class initialization builds one AtProtobuf with value 1 as a
 * Descriptor and passes it, with an empty HashMap, to e.o.
 */
package app.codec;

import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * ObjectEncoder for TrackerBinding, shared through the single INSTANCE created in the static
 * initializer.
 */
public final class CodecHandlerCharlie implements ObjectEncoder {
    public static final CodecHandlerCharlie INSTANCE;

    @Override
    public final void apply(Object input, Object context) {
        // The caller must pass a TrackerBinding and an ObjectEncoderContext; any other type fails
        // here with ClassCastException.
        TrackerBinding target = (TrackerBinding) input;
        ObjectEncoderContext context1 = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        INSTANCE = new CodecHandlerCharlie();

        AtProtobuf builder =
                new AtProtobuf(2, null);
        builder.value = 1;
        Descriptor classDescriptor = builder.build();
        HashMap classMap = new HashMap();

        android.support.v4.media.e.o(classDescriptor, classMap, classDescriptor, classMap);
    }
}
