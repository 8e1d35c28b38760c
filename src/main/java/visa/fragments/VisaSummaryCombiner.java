package visa.fragments;

import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.visa.Visa;
import uk.co.dalnovan.ui.sheet.visa.VisaTripSummaryFragment;
import uk.co.dalnovan.ui.sheet.visa.VisaViewModel;

public final class VisaSummaryCombiner extends cg.k_2 implements bg.p_2 {
    public final VisaTripSummaryFragment fragment;

    public VisaSummaryCombiner(VisaTripSummaryFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        // Inputs arrive as country then visa. partnerFor takes them in the reverse order.
        Country c = (Country) obj;
        Visa v = (Visa) obj2;
        // Reads the view model from its delegate on every call rather than caching it.
        return VisaViewModel.partnerFor((VisaViewModel) fragment.visaViewModel$delegate.getValue(), v, c);
    }
}
