/*
 * Decodes one metadata sample into a single event-message entry, reading two null-terminated
 * strings and then two longs, and keeping every byte left after them as the message body.
 */
package app.font;

import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import androidx.media3.extractor.metadata.MetadataInputBuffer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import androidx.media3.common.Metadata;

import androidx.media3.common.util.ParsableByteArray;

public final class TypefaceParser extends SimpleMetadataDecoder {
    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer inputBytes) {
        // two strings, two longs and the remaining bytes make up one entry
        ByteBuffer data = inputBytes;
        // Reads from the backing array from index zero up to the buffer's limit, so the buffer
        // must be array-backed and its position and array offset play no part.
        ParsableByteArray dataIn = new ParsableByteArray(data.array(), data.limit());
        String language = dataIn.readNullTerminatedString();
        // readNullTerminatedString returns null when no bytes are left, so an empty sample fails
        // here with a NullPointerException.
        Objects.requireNonNull(language);
        String value = dataIn.readNullTerminatedString();
        Objects.requireNonNull(value);
        // Arguments are evaluated left to right, so the first long goes to the third EventMessage
        // argument and the second long to the fourth; if nothing follows the longs, the body is an
        // empty array.
        return new Metadata((Metadata.Entry[])new Metadata.Entry[]{new androidx.media3.extractor.metadata.emsg.EventMessage(language, value, dataIn.readLong(), dataIn.readLong(), Arrays.copyOfRange(dataIn.getData(), dataIn.getPosition(), dataIn.limit()))});
    }
}
