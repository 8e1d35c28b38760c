/*
 * A reusable one-argument Kotlin lambda, shared through INSTANCE, that maps a regex MatchGroup to
 * its text with a line break added.
 */
package app.json;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchGroup;
import kotlin.text.StringsKt;

// Inserts a line break after the first dot of the matched text
public final class NewlineAfterDotMapper extends Lambda implements Function1 {
    public static final NewlineAfterDotMapper INSTANCE = new NewlineAfterDotMapper();

    public NewlineAfterDotMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        MatchGroup it = (MatchGroup) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // When the text has no dot, indexOf gives -1, so the break is inserted at position 0.
        // Otherwise "Hi. There" becomes "Hi.\n There".
        return new StringBuilder(it.getValue()).insert(StringsKt.indexOf((CharSequence) it.getValue(), ".", 0, false) + 1, "\n").toString();
    }
}
