/*
 * Sends log events built from a ByteSource through the Android datatransport runtime to
 * CCTDestination.INSTANCE. The constructor initializes the runtime, gets a TransportFactory for
 * that destination and wraps it in two g9.o objects: b6.u_2(factory, 3), and b6.u_2(factory, 2)
 * only if JSON is supported. produce picks one of them by the RequestSource format. buildResult
 * then encodes with that same format and picks the Event kind from the encoder's mode.
 */
package app.codec;

import android.content.Context;

public final class CachedEncoder implements EventSink {
    public final g9.o defaultProducer;
    public g9.o jsonProducer;
    public final RequestSource source;

    public CachedEncoder(Context context, RequestSource source) {
        this.source = source;
        com.google.android.datatransport.cct.CCTDestination transportContext = com.google.android.datatransport.cct.CCTDestination.INSTANCE;
        // getInstance on the next line needs the runtime to be initialized first.
        com.google.android.datatransport.runtime.TransportRuntime.initialize(context);
        com.google.android.datatransport.TransportFactory factory = com.google.android.datatransport.runtime.TransportRuntime.getInstance().newFactory(transportContext);
        // jsonProducer stays null unless CCTDestination.SUPPORTED_ENCODINGS contains Encoding.of("json"); format-0
        // events are then dropped in produce().
        if (com.google.android.datatransport.cct.CCTDestination.SUPPORTED_ENCODINGS.contains(com.google.android.datatransport.Encoding.of("json"))) {
            this.jsonProducer = new g9.o<>(new b6.u_2(factory, 2));
        }
        // This one is created whatever the JSON check gives, so every format other than 0 has a
        // producer.
        this.defaultProducer = new g9.o<>(new b6.u_2(factory, 3));
    }

    /**
     * eventEncoder must be a LogBytesEncoder. Mode 0 wraps the bytes with VERY_LOW priority; any
     * other mode goes through Event.ofData.
     */
    public static com.google.android.datatransport.Event buildResult(RequestSource source, ByteSource eventEncoder) {
        // The format is read again here and used as schemaVersion, so a format of 0 yields JSON
        // bytes and any other value yields protobuf bytes.
        int schemaVersion = source.getFormat();
        LogBytesEncoder logBytesEncoder = (LogBytesEncoder) eventEncoder;
        int i = logBytesEncoder.mode;
        // Example: mode 1 gives Event.ofData. Mode 0 skips this branch and uses Event.ofTelemetry.
        if (i != 0) {
            return com.google.android.datatransport.Event.ofData(logBytesEncoder.toBytes(schemaVersion));
        }

        byte[] bytes = logBytesEncoder.toBytes(schemaVersion);
        return com.google.android.datatransport.Event.ofTelemetry(bytes);
    }

    @Override
    public void produce(final ByteSource eventEncoder) {
        if (this.source.getFormat() == 0) {
            g9.o producer = this.jsonProducer;
            if (producer != null) {
                com.google.android.datatransport.Transport logger = (com.google.android.datatransport.Transport)producer.get();
                com.google.android.datatransport.Event transportProducerFunction = buildResult(this.source, eventEncoder);
                logger.send(transportProducerFunction);
            }
            return;
        }

        com.google.android.datatransport.Transport logger = (com.google.android.datatransport.Transport)defaultProducer.get();
        com.google.android.datatransport.Event transportProducerFunction = buildResult(this.source, eventEncoder);
        logger.send(transportProducerFunction);
    }
}
