/*
 * Stateless ObjectEncoder for KeyNode with a shared INSTANCE. Its static initializer builds one
 * descriptor with tag 1 from a fresh AtProtobuf and passes it, with an empty HashMap, to
 * android.support.v4.media.e.o; no annotation map is built here.
 */
package app.codec;

import java.util.HashMap;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * ObjectEncoder for KeyNode, with a single field tag 1.
 */
public final class KeyHandler implements ObjectEncoder {
    public static final KeyHandler INSTANCE = new KeyHandler();

    static {
        AtProtobuf field1 = new AtProtobuf(2, null);
        field1.tag = 1;
        com.google.firebase.encoders.proto.Protobuf field1Tag = field1.build();
        HashMap field1Map = new HashMap<>();
        android.support.v4.media.e.o(field1Tag, field1Map, field1Tag, field1Map);
    }

    @Override
    public final void encode(Object value, Object output) {
        KeyNode keyNode = (KeyNode) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
