/*
 * Binds a flight view model, the current flight, two partners, a shared partner title and an
 * enabled flag onto a layout that embeds two partner item bindings and a compact flight summary
 * binding. Each setter stores its value, sets one dirty bit under the lock and requests a rebind,
 * while a change to the flights LiveData arrives through onFieldChange. executeBindings snapshots
 * the bits, recomputes only what changed, updates views and children, then flushes the children in
 * the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.affiliate.Partner;
import uk.co.dalnovan.model.flight.shared.Flight;
import uk.co.dalnovan.ui.flight.FlightViewModel;

public final class FlightDetailBinding extends FlightBinding {
    /**
     * Slot 0 includes two partner layouts at slots 3 and 5, and slot 1 includes the compact flight
     * item at slot 4, out of 8 slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"layout_partner", "layout_partner"},
            new int[] {3, 5},
            new int[] {R.layout.layout_partner,
                R.layout.layout_partner});
        sIncludes.setIncludes(
            1, new String[] {"list_item_flight_compact"},
            new int[] {4},
            new int[] {R.layout.list_item_flight_compact});
    }
    /**
     * These ids are looked up directly and fill slots 6 and 7 of the same array.
     */
    public static final SparseIntArray idToIndex;
    static {

        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.title_txt, 6);
        idToIndex.put(R.id.booked_btn, 7);
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes reported by the partner items and the summary; 0x8 is the
     * flights LiveData, 0x10 the view model, 0x20 and 0x40 the primary and secondary partner, 0x80
     * the flight, 0x100 the label, 0x200 the enabled flag and 0x400 a full invalidation.
     */
    public long dirtyFlags = -1;
    /**
     * The view at slot 0, which contains both included partner layouts; executeBindings toggles
     * its visibility.
     */
    public final ConstraintLayout partnerLayout;

    public FlightDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, idToIndex));
    }

    private FlightDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (Button) objects[7], (FrameLayout) objects[1],
                (FlightSummaryBinding) objects[4], (PartnerItemBinding) objects[3],
                (PartnerItemBinding) objects[5], (TextView) objects[6], (MaterialButton) objects[2]);
        this.holder.setTag(null);
        // setContainedBinding makes each child route its rebind requests through this binding, so
        // one pass updates them together.
        setContainedBinding(flightSummary);
        this.partnerLayout = (ConstraintLayout) objects[0];
        this.partnerLayout.setTag(null);
        setContainedBinding(primaryPartnerItem);
        setContainedBinding(secondaryPartnerItem);
        this.bookButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 alone marks everything here dirty; the children are invalidated too because
            // their views are not covered by these bits.
            dirtyFlags = 1024L;
        }
        primaryPartnerItem.invalidateAll();
        flightSummary.invalidateAll();
        secondaryPartnerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        // A child with unflushed changes also counts, since executeBindings flushes the children.
        if (primaryPartnerItem.hasPendingBindings())
            return true;
        if (flightSummary.hasPendingBindings())
            return true;
        if (secondaryPartnerItem.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each matched id is cast to the setter's type, so a wrong type throws ClassCastException;
        // an unknown id returns false so the caller knows nothing was set.
        if (variableId == 8) {
            setEnabledFlag((Boolean) variable);
        } else if (variableId == 14) {
            setLabel((String) variable);
        } else if (variableId == 30) {
            setFlight((Flight) variable);
        } else if (variableId == 31) {
            setFlightViewModel((FlightViewModel) variable);
        } else if (variableId == 76) {
            setSecondaryPartner((Partner) variable);
        } else if (variableId == 100) {
            setPrimaryPartner((Partner) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setEnabledFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        // Stored under a different field name; executeBindings hands it to both partner items as
        // their title.
        this.samePartnerLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setFlight(Flight flight) {
        this.flight = flight;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setFlightViewModel(FlightViewModel flightViewModel) {
        this.flightViewModel = flightViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setSecondaryPartner(Partner secondaryPartner) {
        this.secondaryPartner = secondaryPartner;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final void setPrimaryPartner(Partner primaryPartner) {
        this.primaryPartner = primaryPartner;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData inside the included layouts be observed with the
        // same lifecycle.
        primaryPartnerItem.setLifecycleOwner(lifecycleOwner);
        flightSummary.setLifecycleOwner(lifecycleOwner);
        secondaryPartnerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole object changed; each local field id sets its own bit and
        // returns true so a rebind follows, while other field ids are ignored.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                PartnerItemBinding primaryPartnerItemLayout = (PartnerItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                PartnerItemBinding secondaryPartnerItemLayout = (PartnerItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                FlightSummaryBinding flightSummaryLayout = (FlightSummaryBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                LiveData flightViewModelFlightsLiveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l = 0L;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        FlightViewModel flightviewmodel = flightViewModel;
        Partner primarypartner = primaryPartner;
        Partner secondarypartner = secondaryPartner;
        Flight currentFlight = flight;
        String string = samePartnerLabel;
        Boolean _boolean = enabledFlag;

        boolean hasSeveralFlights = false;
        String viewAllText = null;
        // Runs when the view model, its flights LiveData, the flight or a full invalidation is
        // dirty; updateLiveDataRegistration moves observation to the current LiveData, or drops it
        // when that is null, so value changes return as local field 3.
        if ((l & 0x498L) != 0L) {
            LiveData flightsLiveData = null;
            if (flightviewmodel != null)
                flightsLiveData = flightviewmodel.flightsLiveData;
            updateLiveDataRegistration(3, flightsLiveData);
            List list = null;
            if (flightsLiveData != null)
                list = (List) flightsLiveData.getValue();
            // A missing list counts as 0 flights. Example: 3 flights give hasSeveralFlights true
            // and the button text formatted with 3; 1 flight gives false.
            int flightCount = list != null ? list.size() : 0;
            hasSeveralFlights = flightCount > 1;
            // Bits above 0x400 go only on the local copy and record which side of a test was
            // taken; 0x4000000 here means several flights.
            if ((l & 0x498L) != 0L)
                if (hasSeveralFlights)
                    l |= 0x4000000L;
                else
                    l |= 0x2000000L;
            if ((l & 0x418L) != 0L)
                viewAllText = bookButton.getResources().getString(R.string.view_all_flights, Integer.valueOf(flightCount));
        }

        int primaryPartnerVisibility = 0;
        if ((l & 0x420L) != 0L) {
            boolean hasPrimaryPartner = primarypartner != null;
            if ((l & 0x420L) != 0L)
                if (hasPrimaryPartner)
                    l |= 0x1000000L;
                else
                    l |= 0x800000L;
            // 0 is VISIBLE and 8 is GONE; a null primary partner hides its included item, which
            // still receives the null partner below.
            primaryPartnerVisibility = hasPrimaryPartner ? 0 : 8;
        }

        int secondaryPartnerVisibility = 0;
        if ((l & 0x440L) != 0L) {
            boolean hasSecondaryPartner = secondarypartner != null;
            if ((l & 0x440L) != 0L)
                if (hasSecondaryPartner)
                    l |= 0x10000000L;
                else
                    l |= 0x8000000L;
            secondaryPartnerVisibility = hasSecondaryPartner ? 0 : 8;
        }

        int flightVisibility = 0;
        boolean hasFlight = false;
        if ((l & 0x480L) != 0L) {
            hasFlight = currentFlight != null;
            if ((l & 0x480L) != 0L)
                if (hasFlight)
                    l |= 0x40000L;
                else
                    l |= 0x20000L;
            flightVisibility = hasFlight ? 0 : 8;
        }

        boolean enabled = false;
        if ((l & 0x6e0L) != 0L) {
            // safeUnbox turns a null flag into false; 0x8000 on the local copy then means not
            // enabled, and only then is the partner check below made.
            enabled = safeUnbox(_boolean);
            if ((l & 0x6e0L) != 0L)
                if (enabled)
                    l |= 0x10000L;
                else
                    l |= 0x8000L;
        }

        boolean noPrimaryPartner = false;
        if ((l & 0x8000L) != 0L) {
            noPrimaryPartner = primarypartner == null;
            if ((l & 0x8000L) != 0L)
                if (noPrimaryPartner)
                    l |= 0x4000L;
                else
                    l |= 0x2000L;
        }

        // hasFlight is set above only when the flight or a full invalidation is dirty; with only
        // the view model or LiveData dirty it would still be false, so it is recomputed here.
        if ((l & 0x4000000L) != 0L) {
            hasFlight = currentFlight != null;
            if ((l & 0x480L) != 0L)
                if (hasFlight)
                    l |= 0x40000L;
                else
                    l |= 0x20000L;
        }

        // "view all" is shown only when there is a flight and more than one flight in the list
        int viewAllVisibility = 0;
        // Example: a flight and 2 flights leave hasFlight true and the button visible; a flight
        // with 1 flight, or no flight with 4 flights, hides it.
        if ((l & 0x498L) != 0L) {
            if (!hasSeveralFlights)
                hasFlight = false;
            if ((l & 0x498L) != 0L)
                if (hasFlight)
                    l |= 0x1000L;
                else
                    l |= 0x800L;
            viewAllVisibility = hasFlight ? 0 : 8;
        }

        // True only when not enabled (0x8000), the primary partner is null (0x4000) and there is
        // no flight.
        boolean noPrimaryPartnerNoFlight = (l & 0x4000L) != 0L && currentFlight == null;
        if ((l & 0x8000L) != 0L) {
            if (!noPrimaryPartner)
                noPrimaryPartnerNoFlight = false;
            if ((l & 0x8000L) != 0L)
                if (noPrimaryPartnerNoFlight)
                    l |= 0x400000L;
                else
                    l |= 0x200000L;
        } else {
            noPrimaryPartnerNoFlight = false;
        }

        // Adds a null secondary partner, so while not enabled the layout hides only when both
        // partners and the flight are all null.
        boolean hideLayout = (l & 0x400000L) != 0L && secondarypartner == null;
        if ((l & 0x8000L) == 0L || !noPrimaryPartnerNoFlight)
            hideLayout = false;

        // the layout is hidden when enabled, or when there is nothing to show
        int partnerLayoutVisibility = 0;
        if ((l & 0x6e0L) != 0L) {
            // Example: a null flag, no primary partner and no flight but a secondary partner keep
            // the layout visible; a true flag hides it whatever the partners are.
            if (enabled)
                hideLayout = true;
            if ((l & 0x6e0L) != 0L)
                if (hideLayout)
                    l |= 0x100000L;
                else
                    l |= 0x80000L;
            partnerLayoutVisibility = hideLayout ? 8 : 0;
        }

        // Each view is touched only when one of its inputs is dirty, using the same masks as the
        // computations above.
        if ((l & 0x480L) != 0L) {
            holder.setVisibility(flightVisibility);
            flightSummary.setFlight(currentFlight);
        }
        if ((l & 0x6e0L) != 0L)
            partnerLayout.setVisibility(partnerLayoutVisibility);
        if ((l & 0x420L) != 0L) {
            primaryPartnerItem.getRoot().setVisibility(primaryPartnerVisibility);
            primaryPartnerItem.setPartner(primarypartner);
        }
        if ((l & 0x500L) != 0L) {
            primaryPartnerItem.setTitle(string);
            secondaryPartnerItem.setTitle(string);
        }
        if ((l & 0x440L) != 0L) {
            secondaryPartnerItem.getRoot().setVisibility(secondaryPartnerVisibility);
            secondaryPartnerItem.setPartner(secondarypartner);
        }
        if ((l & 0x418L) != 0L)
            TextViewBindingAdapter.setText(bookButton, viewAllText);
        if ((l & 0x498L) != 0L)
            bookButton.setVisibility(viewAllVisibility);
        // Children are flushed last so the partners, titles and flight just set on them reach
        // their views in this same pass.
        executeBindingsOn(primaryPartnerItem);
        executeBindingsOn(flightSummary);
        executeBindingsOn(secondaryPartnerItem);
    }
}
