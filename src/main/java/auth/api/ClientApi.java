package auth.api;

/**
 * Adds no members to api.EntrySet.Client; it only narrows the type.
 */
public interface ClientApi extends api.EntrySet.Client {
}
