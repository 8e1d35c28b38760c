/*
 * Stateless ObjectEncoder for TreeNode with a shared INSTANCE. Class initialization runs six like
 * steps, one per tag from 1 to 6, each on a new AtProtobuf builder so tags never mix. For tags 1
 * to 5 the built annotation is placed alone in a map keyed by its annotation type; tag 6 instead
 * goes with an empty HashMap to android.support.v4.media.e.o. encode starts by casting its
 * arguments to TreeNode and ObjectEncoderContext.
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
 * ObjectEncoder for TreeNode. Six field tags are built once, when the class loads.
 */
public final class NodeHandler implements ObjectEncoder {
    /**
     * Static initializers run in source order, so INSTANCE is set before the descriptors; reading
     * it first triggers the whole block.
     */
    public static final NodeHandler INSTANCE = new NodeHandler();

    static {
        AtProtobuf field1 = new AtProtobuf(2, null);
        // The tag must be set before build(), which is called on the next line; each number 1 to 6
        // is used once.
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
        Annotation field3Annotation = field3.build();
        Map field3Map = new HashMap<>();
        field3Map.put(field3Annotation.annotationType(), field3Annotation);
        Collections.unmodifiableMap(new HashMap<>(field3Map));
        AtProtobuf field4 = new AtProtobuf(2, null);
        field4.tag = 4;
        Annotation field4Annotation = field4.build();
        Map field4Map = new HashMap<>();
        field4Map.put(field4Annotation.annotationType(), field4Annotation);
        Collections.unmodifiableMap(new HashMap<>(field4Map));
        AtProtobuf field5 = new AtProtobuf(2, null);
        field5.tag = 5;
        Annotation field5Annotation = field5.build();
        Map field5Map = new HashMap<>();
        field5Map.put(field5Annotation.annotationType(), field5Annotation);
        Collections.unmodifiableMap(new HashMap<>(field5Map));
        AtProtobuf field6 = new AtProtobuf(2, null);
        field6.tag = 6;
        // Only tag 6 is typed com.google.firebase.encoders.proto.Protobuf and passed to android.support.v4.media.e.o. Tags 1 to 5 are
        // built as annotations.
        com.google.firebase.encoders.proto.Protobuf field6Tag = field6.build();
        HashMap field6Map = new HashMap<>();
        // The descriptor and its map are each passed twice.
        android.support.v4.media.e.o(field6Tag, field6Map, field6Tag, field6Map);
    }

    @Override
    public final void encode(Object value, Object output) {
        // Passing anything but a TreeNode throws ClassCastException here.
        TreeNode treeNode = (TreeNode) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
