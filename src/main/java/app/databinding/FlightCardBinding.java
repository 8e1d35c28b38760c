/*
 * Binds a Flight and a selected flag onto a flight row. The row has six views declared in
 * FlightSummaryBinding plus infoTxt, which is declared here. setFlight and setIsSelected store
 * their values, set bit 0x1 or 0x2 and schedule a rebind, and setVariable routes ids 30 and 78 to
 * them. executeBindings reads the flight's fields into locals and picks the info text by the
 * selected flag. It then writes only the views whose inputs changed, and bit 0x4 (invalidateAll)
 * forces all of them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FlightCardBinding extends app.databinding.FlightSummaryBinding {

    /**
     * Only two views have ids without expressions, and they fill slots 8 and 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.dalnovan.R.id.img_holder, 8);
        sViewsWithIds.put(uk.co.dalnovan.R.id.view7, 9);
    }
    public final android.widget.TextView infoTxt;
    public long mDirtyFlags = -1L;

    public FlightCardBinding(DataBindingComponent _bindingComponent, android.view.View _root) {
        // Ten slots: root 0, bound views 1 to 7, id'd views 8 and 9.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, sViewsWithIds));
    }

    private FlightCardBinding(DataBindingComponent _bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        super(_bindingComponent, _root, (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4]
        );
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.iconView.setTag(null);
        this.durationText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // infoTxt is taken from slot 7 here, because the base constructor does not receive it.
        this.infoTxt = (android.widget.TextView) bindings[7];
        this.infoTxt.setTag(null);
        _root.setTag(uk.co.dalnovan.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
                // Bit 0x4 is matched by both the 0x5 flight test and the 0x7 info-text test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setter that runs mid-pass from losing
            // its bit.
            mDirtyFlags = 0;
        }
        uk.co.dalnovan.model.flight.shared.Flight flightInfoText = this.flight;
        java.lang.Integer flightGetPrice = null;
        java.lang.Boolean isSelected = this.isSelected;
        java.lang.String airlineLogoUrl = null;
        java.lang.String flyTo = null;
        android.text.SpannableStringBuilder arrivalTime = null;
        java.lang.String departureTime = null;
        java.lang.String flyFrom = null;
        boolean isSelectedBooleanValue = false;
        java.lang.String flightInfoTextGetInfoTextAndDate = null;
        java.lang.String flightInfoTextGetInfoText = null;
        java.lang.String ifIsSelectedFlightInfoTextGetInfoTextElse = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // Flight fields are read only when the flight changed or all was invalidated. A null
            // flight leaves them all null, so the views get null text and a null logo.
            if(flightInfoText != null) {
                    // read flightInfoText.airlineLogoUrl
                    airlineLogoUrl = flightInfoText.getAirlineLogoUrl();
                    // read flightInfoText.arrivalTime
                    arrivalTime = flightInfoText.getArrivalTime();
                    // read flightInfoText.price
                    flightGetPrice = flightInfoText.getPrice();
                    // read flightInfoText.flyTo
                    flyTo = flightInfoText.getFlyTo();
                    // read flightInfoText.departureTime
                    departureTime = flightInfoText.getDepartureTime();
                    // read flightInfoText.flyFrom
                    flyFrom = flightInfoText.getFlyFrom();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null flag into false, which selects the plain info text.
                isSelectedBooleanValue = ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x7L) != 0) {
                // The flag adds a local bit, 0x10 when selected and 0x8 when not, so only the
                // matching getter below is called.
                if(isSelectedBooleanValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: with isSelected TRUE and a flight present, bit 0x10 is added,
        // getInfoTextAndDate is read and infoTxt shows it. With FALSE on a later pass, bit 0x8 is
        // added and getInfoText is read instead.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x10L) != 0) {
                    if(flightInfoText != null) {
                        // read flightInfoText.infoTextAndDate
                        flightInfoTextGetInfoTextAndDate = flightInfoText.getInfoTextAndDate();
                    }
            }
            if((dirtyFlags & 0x8L) != 0) {
                    if(flightInfoText != null) {
                        // read flightInfoText.infoText
                        flightInfoTextGetInfoText = flightInfoText.getInfoText();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Runs when either variable changes, because both the flight and the flag feed
                // this text.
                ifIsSelectedFlightInfoTextGetInfoTextElse = isSelectedBooleanValue ? flightInfoTextGetInfoTextAndDate : flightInfoTextGetInfoText;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These six views depend only on the flight, so a change to the selected flag alone
            // leaves them untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, flyTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, arrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, flyFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, departureTime);
            app.adapters.ViewBindingsKt.setImageFromName(this.iconView, airlineLogoUrl);
            app.adapters.ViewBindingsKt.setPriceText(this.durationText, flightGetPrice, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTxt, ifIsSelectedFlightInfoTextGetInfoTextElse);
        }
    }

    @Override
    public final void setFlight(uk.co.dalnovan.model.flight.shared.Flight Flight) {
        this.flight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 30 is the property id passed to this binding's listeners, and setVariable matches the
        // same id.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setIsSelected(java.lang.Boolean IsSelected) {
        this.isSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type throws ClassCastException at the cast. Unknown ids return
        // false, telling the caller this binding has no such variable.
        if (variableId == 30) {
            setFlight((uk.co.dalnovan.model.flight.shared.Flight) variable);
        } else if (variableId == 78) {
            setIsSelected((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

}
