/*
 * Encoder for CardBinding. Its class initialization runs three AtProtobuf builders, with value set
 * to 1 through 3. Values 1 and 2 each become an annotation stored as the single entry of a new
 * HashMap keyed by its annotation type. Value 3 builds a Descriptor that is passed with an empty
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
 * ObjectEncoder for CardBinding, shared through the single INSTANCE created in the static initializer.
 */
public final class CodecHandlerKilo implements ObjectEncoder {
    public static final CodecHandlerKilo INSTANCE;

    @Override
    public final void apply(Object input, Object context) {
        // The caller must pass a CardBinding and an ObjectEncoderContext; any other type fails
        // here with ClassCastException.
        CardBinding target = (CardBinding) input;
        ObjectEncoderContext context1 = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        INSTANCE = new CodecHandlerKilo();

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
        Descriptor classDescriptor = builder3.build();
        HashMap classMap = new HashMap();

        // The same descriptor and map are passed twice, in the order descriptor, map, descriptor,
        // map.
        android.support.v4.media.e.o(classDescriptor, classMap, classDescriptor, classMap);
    }
}
