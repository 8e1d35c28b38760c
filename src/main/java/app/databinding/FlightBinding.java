/*
 * Abstract holder for the mini transport layout. It has view references for the select and book
 * buttons, a label, and three included bindings: a flight summary and two partner items. It also
 * has nullable slots for the flight data, two partners, a label string, an enabled flag and a view
 * model. Subclasses implement the six setters and the binding pass. inflate creates the binding
 * from fragment_mini_transport.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.model.affiliate.Partner;
import uk.co.dalnovan.model.flight.shared.Flight;
import uk.co.dalnovan.ui.flight.FlightViewModel;

public abstract class FlightBinding extends ViewDataBinding {
	public static final int NONE;
	public final Button selectButton;
	public final FrameLayout holder;
	public final FlightSummaryBinding flightSummary;
	public final PartnerItemBinding primaryPartnerItem;
	public final PartnerItemBinding secondaryPartnerItem;
	public final TextView partnerLabelText;
	public final MaterialButton bookButton;
	@Nullable
    public Flight flight;
	@Nullable
    public Partner primaryPartner;
	@Nullable
    public String samePartnerLabel;
	@Nullable
    public Boolean enabledFlag;
	@Nullable
    public Partner secondaryPartner;
	@Nullable
    public FlightViewModel flightViewModel;
	static {
        NONE = 0;
    }
    public FlightBinding(Object bindingComponent, View view, Button selectButton, FrameLayout holder, FlightSummaryBinding flightSummary, PartnerItemBinding primaryPartnerItem, PartnerItemBinding secondaryPartnerItem, TextView partnerLabelText, MaterialButton bookButton) {
        // The 4 is the number of observable fields the base class reserves for the subclass to
        // watch.
        super(bindingComponent, view, 4);
        this.selectButton = selectButton;
        this.holder = holder;
        this.flightSummary = flightSummary;
        this.primaryPartnerItem = primaryPartnerItem;
        this.secondaryPartnerItem = secondaryPartnerItem;
        this.partnerLabelText = partnerLabelText;
        this.bookButton = bookButton;
    }
	public abstract void setFlight(@Nullable Flight flight);
	public abstract void setPrimaryPartner(@Nullable Partner primaryPartner);
	public abstract void setLabel(@Nullable String label);
	public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);
	public abstract void setSecondaryPartner(@Nullable Partner secondaryPartner);
	public abstract void setFlightViewModel(@Nullable FlightViewModel flightViewModel);

    /**
     * No binding component is passed. With attachToRoot false, the view comes back unattached.
     */
    public static FlightBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, uk.co.dalnovan.R.layout.fragment_mini_transport, root, attachToRoot, null);
    }
}
