/*
 * Binds a Partner, a label and an enabled flag to a container that includes layout_partner and a
 * booked button. Each setter stores its value, sets its dirty bit (0x2 partner, 0x4 label, 0x8
 * flag) and requests a rebind. invalidateAll sets 0x10 and also invalidates the included binding.
 * executeBindings passes the label and partner to the included binding, sets the container's
 * visibility from the partner and the flag, and then runs the included binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.affiliate.Partner;

public final class PartnerBookingBindingImpl extends PartnerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public final ConstraintLayout container;

    static {
        // Four slots: the include sits inside slot 0, the container, and its binding fills slot 1,
        // while title_txt and booked_btn are found by id at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_partner"},
                new int[]{1},
                new int[]{R.layout.layout_partner});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.booked_btn, 3);
    }

    public PartnerBookingBindingImpl(final DataBindingComponent bindings, final View root) {
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private PartnerBookingBindingImpl(final DataBindingComponent bindings, final View root, final Object[] views) {
        super(bindings, root,
                (PartnerItemBinding) views[1],
                (Button) views[3]);

        dirtyFlags = -1L;

        // Making this the containing binding routes the included binding's rebind requests through
        // this one. The null check skips an include that mapBindings left empty.
        ViewDataBinding layoutPartnerBinding = layoutPartner;

        if (layoutPartnerBinding != null) {
            setContainedBinding(layoutPartnerBinding);
        }

        container = (ConstraintLayout) views[0];
        container.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
            // 0x10 lies in all three masks executeBindings checks (0x1A, 0x14 and 0x12), so a full
            // refresh reapplies the title, the partner and the visibility.
            dirtyFlags = 0x10L;
        }

        layoutPartner.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {

            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (layoutPartner.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        switch(localFieldId) {

            case 0: {
                // Local field 0 is the included binding; any other id is ignored.
                return onChangeLayoutPartner((PartnerItemBinding) object, fieldId);
            }

            default:
            {
                return false;
            }
        }
    }

    private boolean onChangeLayoutPartner(final PartnerItemBinding binding, final int fieldId) {

        // field id 0 stands for a change of every property
        if (fieldId != 0) {
            // Returning false schedules no rebind; returning true lets the caller request one.
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }

        return true;
    }

    @Override
    public final void setEnabledFlag(final Boolean enabledFlag) {
        this.mEnabledFlag = enabledFlag;

        synchronized(this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setLabel(final String label) {
        this.mLabel = label;

        synchronized(this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setPartner(final Partner partner) {
        this.mPartner = partner;

        synchronized(this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final Partner partner = this.mPartner;
        final String label = this.mLabel;
        final Boolean enabledFlag = this.mEnabledFlag;

        boolean partnerNull = false;
        boolean booleanSafeUnboxEnabledFlag = false;

        // 0x1A covers the flag, the partner and a full refresh, which are the inputs of the
        // container's visibility. Bit 0x20 marks the non-null partner case, and the flag is
        // unboxed only then.
        if ((dirtyFlags & 0x1AL) != 0L) {

            partnerNull = partner == null;

            if ((dirtyFlags & 0x1AL) != 0L) {

                if (partnerNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0L) {
            booleanSafeUnboxEnabledFlag = safeUnbox(enabledFlag);
        }

        int containerVis = 0;

        if ((dirtyFlags & 0x1AL) != 0L) {
            // A null partner counts as enabled. Worked cases: a null partner gives GONE (8), and a
            // partner with the flag true also gives GONE. A partner with the flag false or null
            // gives 0, visible, because safeUnbox turns null into false.
            booleanSafeUnboxEnabledFlag = partnerNull ? true : booleanSafeUnboxEnabledFlag;

            if ((dirtyFlags & 0x1AL) != 0L) {
                dirtyFlags = booleanSafeUnboxEnabledFlag
                        ? (dirtyFlags | 0x100L) : (dirtyFlags | 0x80L);
            }

            containerVis = booleanSafeUnboxEnabledFlag ? 8 : 0;
        }

        if ((dirtyFlags & 0x14L) != 0L) {
            // The label and the partner reach the included binding only when their own bit or the
            // full-refresh bit is set.
            layoutPartner.setTitle(label);
        }

        if ((dirtyFlags & 0x12L) != 0L) {
            layoutPartner.setPartner(partner);
        }

        if ((dirtyFlags & 0x1AL) != 0L) {
            container.setVisibility(containerVis);
        }

        // Runs the included binding's pending pass now, after the setters above, so its views show
        // the new title and partner in this same pass.
        executeBindingsOn(layoutPartner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
