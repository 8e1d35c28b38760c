/*
 * Encoder for QueryBinding. Its class initialization runs four AtProtobuf builders, with value set
 * to 1 through 4. Values 1 to 3 each become an annotation stored as the single entry of a new
 * HashMap keyed by its annotation type. Value 4 builds a Descriptor that is passed with an empty
 * HashMap to e.o.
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
 * ObjectEncoder for QueryBinding, shared through the single INSTANCE created in the static initializer.
 */
public final class CodecHandlerBravo implements ObjectEncoder {
    public static final CodecHandlerBravo INSTANCE;

    @Override
    public final void apply(Object input, Object context) {
        // The caller must pass a QueryBinding and an ObjectEncoderContext; any other type fails
        // here with ClassCastException.
        QueryBinding target = (QueryBinding) input;
        ObjectEncoderContext context1 = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Assigned before any builder runs.
        INSTANCE = new CodecHandlerBravo();

        AtProtobuf builder =
                new AtProtobuf(2, null);
        builder.value = 1;
        Annotation item = builder.build();
        Map annotationMap = new HashMap();
        annotationMap.put(item.annotationType(), item);
        Collections.unmodifiableMap(new HashMap(annotationMap));

        AtProtobuf builder2 = new AtProtobuf(2, null);
        builder2.value = 2;
        Annotation item2 = builder2.build();
        Map annotationMap2 = new HashMap();
        annotationMap2.put(item2.annotationType(), item2);
        Collections.unmodifiableMap(new HashMap(annotationMap2));

        AtProtobuf builder3 = new AtProtobuf(2, null);
        builder3.value = 3;
        Annotation item3 = builder3.build();
        Map annotationMap3 = new HashMap();
        annotationMap3.put(item3.annotationType(), item3);
        Collections.unmodifiableMap(new HashMap(annotationMap3));

        AtProtobuf builder4 = new AtProtobuf(2, null);
        builder4.value = 4;
        Descriptor classDescriptor = builder4.build();
        HashMap classMap = new HashMap();

        // Descriptor and map are each passed twice, in the order descriptor, map, descriptor, map.
        android.support.v4.media.e.o(classDescriptor, classMap, classDescriptor, classMap);
    }
}
