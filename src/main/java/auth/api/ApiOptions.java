package auth.api;

public final class ApiOptions implements api.EntrySet.Options {
    /**
     * Both equals and hashCode throw NullPointerException, so instances cannot be compared.
     */
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
