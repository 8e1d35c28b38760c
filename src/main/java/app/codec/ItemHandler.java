package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import builders.AnnotationBuilder;
import encoding.Context2;
import encoding.Handler2;

/**
 * Handler2 for ItemNode. Field tags 1 and 2 are built once, at class load.
 */
public final class ItemHandler implements Handler2 {
    public static final ItemHandler INSTANCE = new ItemHandler();

    static {
        AnnotationBuilder field1 = new AnnotationBuilder(2, null);
        field1.tag = 1;
        Annotation field1Annotation = field1.build();
        Map field1Map = new HashMap<>();
        field1Map.put(field1Annotation.annotationType(), field1Annotation);
        Collections.unmodifiableMap(new HashMap<>(field1Map));
        AnnotationBuilder field2 = new AnnotationBuilder(2, null);
        field2.tag = 2;
        // Tag 2 is typed FieldTag, while tag 1 is built as an annotation.
        FieldTag field2Tag = field2.build();
        HashMap field2Map = new HashMap<>();
        android.support.v4.media.e.o(field2Tag, field2Map, field2Tag, field2Map);
    }

    @Override
    public final void encode(Object value, Object output) {
        // Any other value type fails here with ClassCastException.
        ItemNode itemNode = (ItemNode) value;
        Context2 context = (Context2) output;
        throw null;
    }
}
