/*
 * Opens the visa partner site for the trip shown in VisaTripSummaryFragment. If any visa in the
 * list is VISA_PRIOR, the partner is looked up for that type; otherwise it is looked up for
 * VISA_ONLINE. partnerFor receives a new Visa built around that type, with an empty string and 0
 * in its other fields.
 */
package app.fragment;

import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.location.utils.NavigationUtilsKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import uk.co.dalnovan.model.affiliate.Partner;
import uk.co.dalnovan.model.visa.Visa;
import uk.co.dalnovan.ui.sheet.visa.VisaTripSummaryFragment;
import uk.co.dalnovan.ui.sheet.visa.VisaViewModel;

// Split out of ActionClickListener (case 17), moved word for word.
public final class VisaPartnerClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public VisaPartnerClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        // The list is not null-checked, so a null list throws NullPointerException at the iterator
        // call.
        List list = (List) this.f$0;
        VisaTripSummaryFragment visaTripSummaryFragment = (VisaTripSummaryFragment) this.f$1;
        Intrinsics.checkNotNullParameter(visaTripSummaryFragment, "this$0");
        // True when any visa on the trip has to be obtained before travel
        boolean z = false;
        // An empty list skips the scan and picks VISA_ONLINE, and the scan stops at the first
        // VISA_PRIOR it finds.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((Visa) it.next()).getVisaType() == Visa.VisaType.VISA_PRIOR) {
                        z = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        Visa.VisaType visaType = z ? Visa.VisaType.VISA_PRIOR : Visa.VisaType.VISA_ONLINE;
        VisaViewModel visaViewModel = visaTripSummaryFragment.getVisaViewModel();
        Partner partnerFor = visaViewModel.partnerFor(new Visa("", Integer.valueOf(0), visaType), null);
        // No partner for the type, or no context, means nothing is opened.
        if (partnerFor != null) {
            Context context3 = visaTripSummaryFragment.getContext();
            if (context3 != null) {
                NavigationUtilsKt.openUrl(context3, partnerFor.getUrl(), true);
            }
        }
        return;
    }
}
