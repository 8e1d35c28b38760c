/*
 * A two-argument Kotlin function that pairs a Country and a Visa into the partner returned by the
 * fragment's VisaViewModel.partnerFor.
 */
package visa.fragments;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.visa.Visa;
import uk.co.dalnovan.ui.sheet.visa.VisaTripSummaryFragment;
import uk.co.dalnovan.ui.sheet.visa.VisaViewModel;

public final class VisaSummaryCombiner extends Lambda implements Function2 {
    public final VisaTripSummaryFragment fragment;

    public VisaSummaryCombiner(VisaTripSummaryFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Country c = (Country) obj;
        Visa v = (Visa) obj2;
        // The arguments arrive country first, but partnerFor takes the visa first, hence the
        // swapped order; the view model is fetched again on every call.
        return fragment.getVisaViewModel().partnerFor(v, c);
    }
}
