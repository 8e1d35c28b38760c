package app.codec;

import android.content.Context;

public final class CachedEncoder implements EventSink {
    public final g9.o defaultProducer;
    public g9.o jsonProducer;
    public final RequestSource source;

    public CachedEncoder(Context context, RequestSource source) {
        this.source = source;
        k4.a_2 transportContext = k4.a_2.e;
        m4.u_2.c(context);
        j4.g_2 factory = m4.u_2.a().d(transportContext);
        // jsonProducer stays null unless k4.a_2.d contains a j4.b_2 built from "json"; format-0
        // events are then dropped in produce().
        if (k4.a_2.d.contains(new j4.b_2("json"))) {
            this.jsonProducer = new g9.o<>(new b6.u_2(factory, 2));
        }
        this.defaultProducer = new g9.o<>(new b6.u_2(factory, 3));
    }

    /**
     * eventEncoder must be a LogBytesEncoder. Mode 0 wraps the bytes with VERY_LOW priority; any
     * other mode goes through j4.c_2.d.
     */
    public static j4.c_2 buildResult(RequestSource source, ByteSource eventEncoder) {
        int schemaVersion = source.getFormat();
        LogBytesEncoder logBytesEncoder = (LogBytesEncoder) eventEncoder;
        int i = logBytesEncoder.mode;
        if (i != 0) {
            return j4.c_2.d(logBytesEncoder.toBytes(schemaVersion));
        }

        byte[] bytes = logBytesEncoder.toBytes(schemaVersion);
        return new j4.a_2<>(bytes, j4.d_2.VERY_LOW);
    }

    @Override
    public void produce(final ByteSource eventEncoder) {
        // Format 0 uses only jsonProducer and returns without sending when it is null; every other
        // format uses defaultProducer.
        if (this.source.getFormat() == 0) {
            g9.o producer = this.jsonProducer;
            if (producer != null) {
                j4.f_2 logger = (j4.f_2)producer.get();
                j4.c_2 transportProducerFunction = buildResult(this.source, eventEncoder);
                logger.b(transportProducerFunction);
            }
            return;
        }

        j4.f_2 logger = (j4.f_2)defaultProducer.get();
        j4.c_2 transportProducerFunction = buildResult(this.source, eventEncoder);
        logger.b(transportProducerFunction);
    }
}
