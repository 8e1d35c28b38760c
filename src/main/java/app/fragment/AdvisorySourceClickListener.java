/*
 * Opens the advisory's source address in whatever activity handles a VIEW intent. The click is
 * started from the fragment in f$0, for the Advice in f$1.
 */
package app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.mivatec.Advice;
import uk.co.dalnovan.ui.sheet.mivatec.CountryMivaTecFragment;

// Split out of ActionClickListener (case 15), moved word for word.
public final class AdvisorySourceClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    /**
     * Both values are kept as Object and cast only on click, so a wrong type surfaces as a
     * ClassCastException at click time, not here.
     */
    public AdvisorySourceClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        Fragment countryMivaTecFragment = (CountryMivaTecFragment) this.f$0;
        Advice advice = (Advice) this.f$1;
        Intrinsics.checkNotNullParameter(countryMivaTecFragment, "this$0");
        Intrinsics.checkNotNullParameter(advice, "$advice");
        countryMivaTecFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(advice.getAdvisory().getSource())));
        return;
    }
}
