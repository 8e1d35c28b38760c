package auth.api;

import common.ObjectUtils;

import java.util.Arrays;
import java.util.Objects;

/**
 * Options with no fields. Every instance equals every other and all share one fixed hash, so
 * INSTANCE can stand in for any of them.
 */
public final class NoOptions implements api.EntrySet.Options {
    public static final NoOptions INSTANCE = new NoOptions();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NoOptions)) {
            return false;
        }
        NoOptions options = (NoOptions) other;
        Objects.requireNonNull(options);
        return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean no = Boolean.FALSE;
        return Arrays.hashCode(new Object[]{no, no, null, no, no, null, null, null, null});
    }
}
