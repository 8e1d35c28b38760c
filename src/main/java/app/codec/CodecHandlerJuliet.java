package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.annotation.AnnotationBuilder;
import app.encoding.Context2;
import app.encoding.Handler2;

/**
 * Handler2 for StatusBinding, shared through the single INSTANCE created in the static
 * initializer.
 */
public final class CodecHandlerJuliet implements Handler2 {
    public static final CodecHandlerJuliet INSTANCE;

    @Override
    public final void apply(Object input, Object context) {
        StatusBinding target = (StatusBinding) input;
        Context2 context1 = (Context2) context;
        throw null;
    }

    static {
        INSTANCE = new CodecHandlerJuliet();

        // A single annotation uses value 1.
        AnnotationBuilder builder =
                new AnnotationBuilder(2, null);
        builder.value = 1;
        Annotation item = builder.build();
        Map annotationMap = new HashMap();
        annotationMap.put(item.annotationType(), item);
        Collections.unmodifiableMap(new HashMap(annotationMap));

        // Value 2, one past the single annotation, is built as the class Descriptor.
        AnnotationBuilder builder2 = new AnnotationBuilder(2, null);
        builder2.value = 2;
        Descriptor classDescriptor = builder2.build();
        HashMap classMap = new HashMap();

        android.support.v4.media.e.o(classDescriptor, classMap, classDescriptor, classMap);
    }
}
