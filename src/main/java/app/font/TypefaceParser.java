package app.font;

import android.support.v4.media.d_2;

import decoder.MetadataBuffer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import metadata.EntryList;

import parsing.ByteArrayReader;

public final class TypefaceParser extends d_2 {
    @Override
    public final EntryList s(MetadataBuffer inputBuffer, ByteBuffer inputBytes) {
        // two strings, two longs and the remaining bytes make up one entry
        ByteBuffer data = inputBytes;
        // Reads the buffer's backing array up to its limit, so the buffer must be array-backed.
        ByteArrayReader dataIn = new ByteArrayReader(data.array(), data.limit());
        String language = dataIn.readString();
        Objects.requireNonNull(language);
        String value = dataIn.readString();
        Objects.requireNonNull(value);
        // The two longs are read in order after the strings. The tail is copied from the reader's
        // position to its limit.
        return new EntryList((EntryList.Entry[])new EntryList.Entry[]{new MessageEntry(language, value, dataIn.readLong(), dataIn.readLong(), Arrays.copyOfRange(dataIn.data, dataIn.position, dataIn.limit))});
    }
}
