package app.codec;

import java.util.HashMap;

import builders.AnnotationBuilder;
import encoding.Context2;
import encoding.Handler2;

/**
 * Handler2 for KeyNode, with a single field tag 1.
 */
public final class KeyHandler implements Handler2 {
    public static final KeyHandler INSTANCE = new KeyHandler();

    static {
        AnnotationBuilder field1 = new AnnotationBuilder(2, null);
        field1.tag = 1;
        FieldTag field1Tag = field1.build();
        HashMap field1Map = new HashMap<>();
        android.support.v4.media.e.o(field1Tag, field1Map, field1Tag, field1Map);
    }

    @Override
    public final void encode(Object value, Object output) {
        // Any other value type fails here with ClassCastException.
        KeyNode keyNode = (KeyNode) value;
        Context2 context = (Context2) output;
        throw null;
    }
}
