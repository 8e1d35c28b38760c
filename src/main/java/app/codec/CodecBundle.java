/*
 * Copies the four values of a ProtoContext into typed final fields, casting each one. A value of
 * the wrong type makes the constructor throw ClassCastException, while a null value is stored
 * unchanged.
 */
package app.codec;

import protocol.ProtoContext;

public final class CodecBundle {
    public final RequestOptionsHolder requestOptions;
    public final ResourceHolder resource;
    public final MeasurementType measurement;
    public final ConfigBundle config;

    public CodecBundle(final ProtoContext context) {
        this.requestOptions = (RequestOptionsHolder) context.requestOptions;
        this.resource = (ResourceHolder) context.resource;
        this.measurement = (MeasurementType) context.measurement;
        this.config = (ConfigBundle) context.config;
    }

}
