package auth.api;

/**
 * Adds no members to com.google.android.gms.common.api.Api.Client; it only narrows the type.
 */
public interface ClientApi extends com.google.android.gms.common.api.Api.Client {
}
