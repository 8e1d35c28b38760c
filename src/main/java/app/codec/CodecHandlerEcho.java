/*
 * Encoder for ProfileBinding whose class initialization builds one AtProtobuf with value 1 as a
 * Descriptor and passes it, with an empty HashMap, to e.o.
 */
package app.codec;

import java.util.HashMap;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * ObjectEncoder for ProfileBinding, shared through the single INSTANCE created in the static
 * initializer.
 */
public final class CodecHandlerEcho implements ObjectEncoder {
    public static final CodecHandlerEcho INSTANCE;

    @Override
    public final void apply(Object input, Object context) {
        // The caller must pass a ProfileBinding and an ObjectEncoderContext; any other type fails
        // here with ClassCastException.
        ProfileBinding target = (ProfileBinding) input;
        ObjectEncoderContext context1 = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        INSTANCE = new CodecHandlerEcho();

        AtProtobuf builder =
                new AtProtobuf(2, null);
        builder.value = 1;
        Descriptor classDescriptor = builder.build();
        HashMap classMap = new HashMap();

        android.support.v4.media.e.o(classDescriptor, classMap, classDescriptor, classMap);
    }
}
