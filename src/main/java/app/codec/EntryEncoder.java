package app.codec;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements x9.d_2 {
    public static final EntryEncoder instance = new EntryEncoder();

    @Override
    public final void a(Object object, Object object2) throws IOException {
        Map.Entry entry = (Map.Entry) object;
        x9.e objectEncoderContext = (x9.e) object2;
        // Key is written before value. Both are passed on as they are, null included.
        objectEncoderContext.d(MapEntryFields.KEY, entry.getKey());
        objectEncoderContext.d(MapEntryFields.VALUE, entry.getValue());
    }
}
