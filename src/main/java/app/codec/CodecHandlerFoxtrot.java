/*
 * Encoder for SearchBinding whose class initialization runs two AtProtobuf builders. Value 1
 * becomes an annotation stored as the single entry of a new HashMap keyed by its annotation type.
 * Value 2 builds a Descriptor that is passed with an empty HashMap to e.o.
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
 * ObjectEncoder for SearchBinding, shared through the single INSTANCE created in the static
 * initializer.
 */
public final class CodecHandlerFoxtrot implements ObjectEncoder {
    public static final CodecHandlerFoxtrot INSTANCE;

    @Override
    public final void apply(Object input, Object context) {
        // The caller must pass a SearchBinding and an ObjectEncoderContext; any other type fails
        // here with ClassCastException.
        SearchBinding target = (SearchBinding) input;
        ObjectEncoderContext context1 = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        INSTANCE = new CodecHandlerFoxtrot();

        AtProtobuf builder =
                new AtProtobuf(2, null);
        builder.value = 1;
        Annotation item = builder.build();
        Map annotationMap = new HashMap();
        annotationMap.put(item.annotationType(), item);
        Collections.unmodifiableMap(new HashMap(annotationMap));

        AtProtobuf builder2 = new AtProtobuf(2, null);
        builder2.value = 2;
        Descriptor classDescriptor = builder2.build();
        HashMap classMap = new HashMap();

        android.support.v4.media.e.o(classDescriptor, classMap, classDescriptor, classMap);
    }
}
