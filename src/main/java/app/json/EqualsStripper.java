package app.json;

import functions.Function1;

import intrinsics.Intrinsics;

import cast.Lambda;

import text.MatchGroup;
import text.StringReplacer;
import text.StringUtils;

// Removes every '=' from the matched text and trims the result
public final class EqualsStripper extends Lambda implements Function1 {
    /**
     * A single shared instance; the mapper holds no state.
     */
    public static final EqualsStripper INSTANCE = new EqualsStripper();

    public EqualsStripper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        MatchGroup it = (MatchGroup) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Removal runs before trimming, so "= x" becomes "x". Inner spaces stay, so "a = b"
        // becomes "a  b".
        return StringUtils.trim((CharSequence) StringReplacer.replace(it.getValue(), "=", "", false)).toString();
    }
}
