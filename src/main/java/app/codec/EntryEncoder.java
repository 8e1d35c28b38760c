/*
 * Encodes a Map.Entry as two fields, MapEntryFields.KEY and then MapEntryFields.VALUE, through one
 * shared instance that holds no state. Arguments of other types fail their casts with
 * ClassCastException.
 */
package app.codec;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final EntryEncoder instance = new EntryEncoder();

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        Map.Entry entry = (Map.Entry) object;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) object2;
        objectEncoderContext.add(MapEntryFields.KEY, entry.getKey());
        objectEncoderContext.add(MapEntryFields.VALUE, entry.getValue());
    }
}
