/*
 * A reusable one-argument Kotlin lambda, shared through INSTANCE, that maps a regex MatchGroup to
 * cleaned-up text.
 */
package app.json;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchGroup;
import kotlin.text.StringsKt;

// Removes every '=' from the matched text and trims the result
public final class EqualsStripper extends Lambda implements Function1 {
    public static final EqualsStripper INSTANCE = new EqualsStripper();

    public EqualsStripper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        MatchGroup it = (MatchGroup) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The '=' signs are removed before trimming, so " a = b " becomes " a  b " and then "a
        // b".
        return StringsKt.trim((CharSequence) StringsKt.replace(it.getValue(), "=", "", false)).toString();
    }
}
