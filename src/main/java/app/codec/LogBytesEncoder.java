/*
 * Turns the data held by an s.c_2 into bytes for the logging transport: JSON when schemaVersion is
 * 0 and protobuf otherwise. Each toBytes call first updates the RequestOptions that is kept across
 * calls and stores a new RequestOptionsHolder in context.w. It then builds a CodecBundle from that
 * same context and encodes it. The mode field is read only by CachedEncoder.buildResult, to choose
 * the Event kind.
 */
package app.codec;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class LogBytesEncoder implements ByteSource {
    public final s.c_2 context;
    public RequestOptions builder = new RequestOptions();
    public final int mode;

    public LogBytesEncoder(s.c_2 context, int mode) {
        this.context = context;
        SingletonHolder.getInstance();
        this.mode = mode;
    }

    public byte[] toBytes(int schemaVersion) {
        // schemaVersion ^ 1 equals 1 only when schemaVersion is 0. For example, 0^1=1 gives true,
        // while 1^1=0 and 2^1=3 give false.
        this.builder.humanReadable = 1 == (schemaVersion ^ 1);

        RequestOptions requestOptionsController = this.builder;
        requestOptionsController.strictMode = Boolean.FALSE;
        // context.w is replaced on every call, before the CodecBundle below is built from the same
        // context.
        this.context.w = new RequestOptionsHolder(requestOptionsController);

        try {
            SingletonHolder.getInstance();
            if (schemaVersion == 0) {
                s.c_2 context = this.context;

                CodecBundle codecBundle = new CodecBundle(context);

                com.google.firebase.encoders.json.JsonDataEncoderBuilder encoderConfig = new com.google.firebase.encoders.json.JsonDataEncoderBuilder();

                // Configuration code
                c8.h_2.w.o(encoderConfig);

                encoderConfig.ignoreNullValues = true;

                final StringWriter stringWriter = new StringWriter();
                try {
                    com.google.firebase.encoders.json.JsonValueObjectEncoderContext jsonWriter = new com.google.firebase.encoders.json.JsonValueObjectEncoderContext(stringWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
                    jsonWriter.add(codecBundle, false);
                    jsonWriter.close();
                    jsonWriter.jsonWriter.flush();
                } catch (IOException e) {}
                // If an IOException was caught above, the text written up to that point is still
                // returned as UTF-8 bytes.
                return stringWriter.toString().getBytes("utf-8");
            } else {
                s.c_2 context = this.context;
                CodecBundle codecBundle = new CodecBundle(context);

                EncoderRegistry builder = new EncoderRegistry();

                // Configuration code
                c8.h_2.w.o(builder);

                // The registry maps are copied, so later changes to builder do not reach this
                // ProtobufEncoder.
                Map map = new HashMap(builder.encoders);
                Map map2 = new HashMap(builder.valueEncoders);

                return new com.google.firebase.encoders.proto.ProtobufEncoder(map, map2, builder.fallbackEncoder).encode(codecBundle);
            }
        } catch (UnsupportedEncodingException e2) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e2);
        }
    }
}
