/*
 * Encoder for DiscoveryItemBinding. Its class initialization runs eight AtProtobuf builders, with
 * value set to 1 through 8. The first seven each build an annotation that becomes the single entry
 * of a new HashMap, keyed by its annotation type. The eighth builds a Descriptor that is passed,
 * together with an empty HashMap, to e.o.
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
 * ObjectEncoder for DiscoveryItemBinding, shared through the single INSTANCE created in the static
 * initializer.
 */
public final class CodecHandlerAlpha implements ObjectEncoder {
    public static final CodecHandlerAlpha INSTANCE;

    @Override
    public final void apply(Object input, Object context) {
        // apply takes plain Objects, so the caller must pass a DiscoveryItemBinding and an
        // ObjectEncoderContext; any other type fails here with ClassCastException.
        DiscoveryItemBinding target = (DiscoveryItemBinding) input;
        ObjectEncoderContext context1 = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // INSTANCE is assigned before any builder runs, as the very first step of class
        // initialization.
        INSTANCE = new CodecHandlerAlpha();

        AtProtobuf builder =
                new AtProtobuf(2, null);
        // Each of the seven blocks repeats this shape with the next value, 1 through 7: build the
        // annotation, then key it by item.annotationType() in a fresh map, so each map holds
        // exactly one entry.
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
        Annotation item4 = builder4.build();
        Map annotationMap4 = new HashMap();
        annotationMap4.put(item4.annotationType(), item4);
        Collections.unmodifiableMap(new HashMap(annotationMap4));

        AtProtobuf builder5 = new AtProtobuf(2, null);
        builder5.value = 5;
        Annotation item5 = builder5.build();
        Map annotationMap5 = new HashMap();
        annotationMap5.put(item5.annotationType(), item5);
        Collections.unmodifiableMap(new HashMap(annotationMap5));

        AtProtobuf builder6 = new AtProtobuf(2, null);
        builder6.value = 6;
        Annotation item6 = builder6.build();
        Map annotationMap6 = new HashMap();
        annotationMap6.put(item6.annotationType(), item6);
        Collections.unmodifiableMap(new HashMap(annotationMap6));

        AtProtobuf builder7 = new AtProtobuf(2, null);
        builder7.value = 7;
        Annotation item7 = builder7.build();
        Map annotationMap7 = new HashMap();
        annotationMap7.put(item7.annotationType(), item7);
        Collections.unmodifiableMap(new HashMap(annotationMap7));

        AtProtobuf builder8 = new AtProtobuf(2, null);
        builder8.value = 8;
        // Value 8, one past the last annotation block, goes to a Descriptor instead, and classMap
        // starts with no entries.
        Descriptor classDescriptor = builder8.build();
        HashMap classMap = new HashMap();

        // The same descriptor and map are passed twice, in the order descriptor, map, descriptor,
        // map.
        android.support.v4.media.e.o(classDescriptor, classMap, classDescriptor, classMap);
    }
}
