/*
 * Feeds a language code into the view model's translatedText. The codes "und" and "en" are
 * replaced by null, and any other code, such as "fr", passes through unchanged.
 */
package app.ui.speech;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.ui.sheet.history.TextSpeechViewModel;

public final class LanguageCallback extends Lambda implements Function1 {
    public LanguageCallback(TextSpeechViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null code stays null, because areEqual accepts null without throwing.
        String str = (String) obj;
        // Undetermined and English languages are stored as null.
        viewModel.translatedText.l((Intrinsics.areEqual(str, "und") || Intrinsics.areEqual(str, "en")) ? null : str);
        return Unit.INSTANCE;
    }

    public final TextSpeechViewModel viewModel;
}
