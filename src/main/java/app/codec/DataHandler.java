/*
 * Stateless ObjectEncoder for DataNode with a shared INSTANCE. A new AtProtobuf builder is made
 * for each of tags 1 to 3, and each tag is set before build() so the descriptor carries it. The
 * first two descriptors are annotations, each placed alone in a map keyed by its annotation type.
 * encode begins by casting its arguments to DataNode and ObjectEncoderContext.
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
 * ObjectEncoder for DataNode. Field tags 1 to 3 are built once, when the class loads.
 */
public final class DataHandler implements ObjectEncoder {
    /**
     * Field initializers and static blocks run in textual order, so this is set before the
     * descriptors are built.
     */
    public static final DataHandler INSTANCE = new DataHandler();

    static {
        AtProtobuf field1 = new AtProtobuf(2, null);
        field1.tag = 1;
        Annotation field1Annotation = field1.build();
        Map field1Map = new HashMap<>();
        field1Map.put(field1Annotation.annotationType(), field1Annotation);
        Collections.unmodifiableMap(new HashMap<>(field1Map));
        AtProtobuf field2 = new AtProtobuf(2, null);
        field2.tag = 2;
        Annotation field2Annotation = field2.build();
        Map field2Map = new HashMap<>();
        field2Map.put(field2Annotation.annotationType(), field2Annotation);
        Collections.unmodifiableMap(new HashMap<>(field2Map));
        AtProtobuf field3 = new AtProtobuf(2, null);
        field3.tag = 3;
        // Only tag 3 is typed com.google.firebase.encoders.proto.Protobuf and passed to android.support.v4.media.e.o. Tags 1 and 2
        // are built as annotations.
        com.google.firebase.encoders.proto.Protobuf field3Tag = field3.build();
        HashMap field3Map = new HashMap<>();
        android.support.v4.media.e.o(field3Tag, field3Map, field3Tag, field3Map);
    }

    @Override
    public final void encode(Object value, Object output) {
        // A non-DataNode value fails with ClassCastException at this cast.
        DataNode dataNode = (DataNode) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
