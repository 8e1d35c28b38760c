/*
 * Binds a stop-editing card to three typed variables and one LiveData. The partner's title, logo,
 * URL and description fill statusText, iconImage, confirmButton and dateText. The view model's
 * arrival and departure dates fill nameInput and notesInput, and the selected stop's city name
 * fills cityInput. The holder frame is hidden when there is no partner, or when a partner exists
 * and visible is true. The selected-stop LiveData is registered in local slot 0, so a change to it
 * comes back through onFieldChange as dirty bit 0x1 and leads to another executeBindings pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.ViewBindingsKt;

import com.google.android.material.button.MaterialButton;

import java.util.Date;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.affiliate.Partner;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public final class PartnerStopBinding extends StopEditBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Maps four view ids to slots 8 to 11 of the twelve-slot array; the views the constructor
        // keeps come from slots 0 to 7.
        viewIdMap.put(R.id.holder, 8);
        viewIdMap.put(R.id.from_txt_holder, 9);
        viewIdMap.put(R.id.checkin_date_holder, 10);
        viewIdMap.put(R.id.checkout_date_holder, 11);
    }
    // views
    public final FrameLayout holder;

    // Dirty bits: 0x1 selected stop, 0x2 partner, 0x4 stopViewModel, 0x8 visible, 0x10 full rebind.
    public long dirtyFlags = -1L;
    public PartnerStopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private PartnerStopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[2]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[3]
            );
        this.nameInput.setTag(null);
        this.notesInput.setTag(null);
        this.statusText.setTag(null);
        this.cityInput.setTag(null);
        this.holder = (FrameLayout) bindings[0];
        this.holder.setTag(null);
        this.iconImage.setTag(null);
        this.confirmButton.setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies inside every mask used in executeBindings
                // (0x1a, 0x15, 0x14, 0x12), so the next pass sets all views.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStopViewModel(StopViewModel StopViewModel) {
        this.mStopViewModel = StopViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }
    @Override
    public final void setPartner(Partner Partner) {
        this.mPartner = Partner;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }
    @Override
    public final void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local slot 0, the selected-stop LiveData registered in executeBindings, is watched.
        // fieldId 0 (BR._all) marks bit 0x1, and returning true asks for a rebind of the city
        // text.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Partner partner = this.mPartner;
        StopViewModel stopViewModel = this.mStopViewModel;
        Boolean visible = this.mVisible;
        // Mask 0x1a is partner, visible or full rebind. The partner's fields are read only under
        // 0x12 (partner or full), but noPartner is worked out for all three because the holder
        // visibility needs it.
        long partnerFlags = flags & 0x1aL;
        int partnerDescription;
        int partnerLogo;
        int partnerTitle;
        boolean noPartner;
        String partnerUrl;
        if (partnerFlags != 0L) {
            if ((flags & 0x12L) != 0L && partner != null) {
                partnerUrl = partner.getUrl();
                partnerDescription = partner.getDescription();
                partnerLogo = partner.getLogo();
                partnerTitle = partner.getTitle();
            } else {
                // A null partner gives resource ids of 0 and a null URL, and these are what the
                // four partner views receive.
                partnerDescription = 0;
                partnerLogo = 0;
                partnerTitle = 0;
                partnerUrl = null;
            }
            noPartner = partner == null;
            if (partnerFlags != 0L) {
                if (noPartner) {
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
        } else {
            noPartner = false;
            partnerDescription = 0;
            partnerLogo = 0;
            partnerTitle = 0;
            partnerUrl = null;
        }
        String partnerDestination;
        Date stopViewModelSelectedDate;
        Date stopViewModelDepartureDate;
        // Mask 0x15 is selected stop, view model or full rebind. The dates are read only under
        // 0x14, because a change to the selected stop alone does not alter them.
        if ((flags & 0x15L) != 0L) {
            if ((flags & 0x14L) != 0L && stopViewModel != null) {
                stopViewModelSelectedDate = stopViewModel.getArrivalDate();
                stopViewModelDepartureDate = stopViewModel.getDepartureDate();
            } else {
                stopViewModelSelectedDate = null;
                stopViewModelDepartureDate = null;
            }
            LiveData stopViewModelSelectedStop;
            if (stopViewModel != null) {
                stopViewModelSelectedStop = stopViewModel.getSelectedStop();
            } else {
                stopViewModelSelectedStop = null;
            }
            // Runs on every pass that reaches here, so slot 0 follows the LiveData of whichever
            // view model is current, or null when there is none.
            updateLiveDataRegistration(0, stopViewModelSelectedStop);
            Stop selectedStop;
            if (stopViewModelSelectedStop != null) {
                // A LiveData that has no value yet yields a null stop, which leaves the city text
                // null.
                selectedStop = (Stop) stopViewModelSelectedStop.getValue();
            } else {
                selectedStop = null;
            }
            partnerDestination = selectedStop != null ? selectedStop.getCityName() : null;
        } else {
            stopViewModelSelectedDate = null;
            partnerDestination = null;
            stopViewModelDepartureDate = null;
        }
        // 0x20 is set above only when a partner exists, and in that case the holder hides when
        // visible is true. For example, a partner with visible false gives 0 (VISIBLE), while no
        // partner gives 8 (GONE) whatever visible is.
        boolean hidden = (0x20L & flags) != 0L ? ViewDataBinding.safeUnbox(visible) : false;
        long holderFlags = flags & 0x1aL;
        int holderVisibility;
        if (holderFlags != 0L) {
            if (noPartner) {
                hidden = true;
            }
            if (holderFlags != 0L) {
                flags |= hidden ? 256L : 128L;
            }
            if (hidden) {
                holderVisibility = 8;
            } else {
                holderVisibility = 0;
            }
        } else {
            holderVisibility = 0;
        }
        if ((flags & 0x14L) != 0L) {
            ViewBindingsKt.setDateText(this.nameInput, stopViewModelSelectedDate);
            ViewBindingsKt.setDateText(this.notesInput, stopViewModelDepartureDate);
        }
        if ((flags & 0x12L) != 0L) {
            ViewBindingsKt.setTextFromResource(this.statusText, partnerTitle);
            ViewBindingsKt.setImageResourceSafe(this.iconImage, partnerLogo);
            ViewBindingsKt.setOnClickAction(this.confirmButton, partnerUrl);
            ViewBindingsKt.setTextFromResource(this.dateText, partnerDescription);
        }
        if ((flags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, partnerDestination);
        }
        // Bit 0x8 (visible) sits only in this mask, so a pass caused by visible alone changes
        // nothing but the holder's visibility.
        if ((flags & 0x1aL) != 0L) {
            this.holder.setVisibility(holderVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
