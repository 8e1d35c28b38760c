package app.codec;

import java.util.HashMap;
import app.annotation.AnnotationBuilder;
import app.encoding.Context2;
import app.encoding.Handler2;

/**
 * Handler2 for TrackerBinding, shared through the single INSTANCE created in the static
 * initializer.
 */
public final class CodecHandlerCharlie implements Handler2 {
    public static final CodecHandlerCharlie INSTANCE;

    @Override
    public final void apply(Object input, Object context) {
        TrackerBinding target = (TrackerBinding) input;
        Context2 context1 = (Context2) context;
        throw null;
    }

    static {
        INSTANCE = new CodecHandlerCharlie();

        // This is the only builder here. Its value 1 becomes the class Descriptor, and no
        // annotations are built.
        AnnotationBuilder builder =
                new AnnotationBuilder(2, null);
        builder.value = 1;
        Descriptor classDescriptor = builder.build();
        HashMap classMap = new HashMap();

        android.support.v4.media.e.o(classDescriptor, classMap, classDescriptor, classMap);
    }
}
