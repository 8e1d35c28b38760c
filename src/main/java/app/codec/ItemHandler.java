/*
 * Stateless ObjectEncoder for ItemNode with a shared INSTANCE. Each of tags 1 and 2 gets its own
 * AtProtobuf builder, with the tag set before build(). The tag 1 annotation is stored alone in a
 * map keyed by its annotation type. The tag 2 descriptor is handed with an empty HashMap to
 * android.support.v4.media.e.o.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * ObjectEncoder for ItemNode. Field tags 1 and 2 are built once, at class load.
 */
public final class ItemHandler implements ObjectEncoder {
    /**
     * Assigned before the static block runs, since static initializers run in source order.
     */
    public static final ItemHandler INSTANCE = new ItemHandler();

    static {
        AtProtobuf field1 = new AtProtobuf(2, null);
        field1.tag = 1;
        Annotation field1Annotation = field1.build();
        Map field1Map = new HashMap<>();
        field1Map.put(field1Annotation.annotationType(), field1Annotation);
        Collections.unmodifiableMap(new HashMap<>(field1Map));
        AtProtobuf field2 = new AtProtobuf(2, null);
        field2.tag = 2;
        // Tag 2 is typed com.google.firebase.encoders.proto.Protobuf, while tag 1 is built as an annotation.
        com.google.firebase.encoders.proto.Protobuf field2Tag = field2.build();
        HashMap field2Map = new HashMap<>();
        android.support.v4.media.e.o(field2Tag, field2Map, field2Tag, field2Map);
    }

    @Override
    public final void encode(Object value, Object output) {
        ItemNode itemNode = (ItemNode) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
