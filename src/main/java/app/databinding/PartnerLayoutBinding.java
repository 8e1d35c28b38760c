/*
 * Binds a titled block that shows up to two partners, each drawn by an included PartnerItemBinding
 * card. setPartner, setSecondPartner and setTitle each store a value, set a dirty bit and request
 * a rebind. executeBindings then snapshots the bits, works out which card and whether the root
 * should be visible, and pushes partner and title values down before running each card's own
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner fan out to both cards without
 * null checks, so both includes have to be present in the layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.affiliate.Partner;

public final class PartnerLayoutBinding extends PartnerBaseBinding {
    /**
     * Four slots in the mapped array: the root, the two included cards and the title view.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1 and 2 mark a change in the primary or secondary card, 4 the partner, 8 the second
     * partner, 16 the title and 32 a full invalidate. executeBindings also ORs in higher bits to
     * mark which branch it took.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    static {
        // Both includes sit inside the view at slot 0 and use the same layout; they land in slots
        // 1 and 2.
        sIncludes.setIncludes(0, new String[]{"layout_partner", "layout_partner"}, new int[]{1, 2}, new int[]{R.layout.layout_partner, R.layout.layout_partner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 3);
    }

    public PartnerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private PartnerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots 1 and 2 hold the included card bindings, which the superclass stores as
        // primaryCard and secondaryCard.
        super(bindingComponent, root, (PartnerItemBinding) objects[1], (PartnerItemBinding) objects[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag((Object) null);
        if (this.primaryCard != null) {
            // Registers the card as a child so that its rebinding is coordinated with this
            // binding.
            setContainedBinding(this.primaryCard);
        }
        if (this.secondaryCard != null) {
            setContainedBinding(this.secondaryCard);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings (36, 40, 44, 48), so setting it
            // alone re-runs every branch.
            this.mDirtyFlags = 32;
        }
        // The children get their own full invalidate so that their views are redrawn as well.
        this.primaryCard.invalidateAll();
        this.secondaryCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.primaryCard.hasPendingBindings()) {
            return true;
        }
        if (this.secondaryCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the primary card and 1 the secondary card; any other id is not tracked.
        switch (localFieldId) {
            case 0:
                return onChangePrimaryCard((PartnerItemBinding) object, fieldId);
            case 1:
                return onChangeSecondaryCard((PartnerItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePrimaryCard(PartnerItemBinding PrimaryCard, int fieldId) {
        // Only field id 0, a change to the whole object, marks this binding dirty. Returning true
        // lets the framework schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSecondaryCard(PartnerItemBinding SecondaryCard, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both cards so that anything they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.primaryCard.setLifecycleOwner(lifecycleOwner);
        this.secondaryCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPartner(Partner partner) {
        this.mPartner = partner;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Reports property id 7 to this binding's listeners; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setSecondPartner(Partner secondPartner) {
        this.mSecondPartner = secondPartner;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int partnerVisibility;
        boolean hasPartner;
        int layoutVisibility;
        boolean hideSecond;
        int secondVisibility;
        int secondVisibilityValue;
        synchronized (this) {
            // The flags are read and cleared under the same lock, so a setter that runs mid-bind
            // sets its bit again instead of losing it.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Partner partner = this.mPartner;
        Partner partner2 = this.mSecondPartner;
        String str = this.mTitle;
        boolean hasSecondPartner = false;
        boolean partnerMissing = false;
        int i = 0;
        // 44 is 32|8|4: the first partner's state matters for the root's visibility whenever
        // either partner or a full invalidate is pending.
        if ((44 & dirty) != 0) {
            boolean noPartner = false;
            // This needs bit 4 or 32. With only bit 8 set, hasPartner stays false, but the value
            // is never applied in that case because its mask is 36.
            hasPartner = (dirty & 36) != 0 && partner != null;
            if ((36 & dirty) != 0) {
                if (hasPartner) {
                    dirty |= 128;
                } else {
                    dirty |= 64;
                }
            }
            if (hasPartner) {
                partnerVisibility = 0;
            } else {
                partnerVisibility = 8;
            }
            if (partner == null) {
                noPartner = true;
            }
            if ((dirty & 44) != 0) {
                if (noPartner) {
                    // Bit 512 records that the first partner was null in this pass; it is read
                    // again below to decide whether to hide the root.
                    dirty |= 512;
                } else {
                    dirty |= 256;
                }
            }
            boolean missing = noPartner;
            i = partnerVisibility;
            partnerMissing = missing;
        }
        // 40 is 32|8: the second card's visibility becomes 0 (VISIBLE) when there is a second
        // partner and 8 (GONE) when there is none.
        if ((40 & dirty) != 0) {
            if (partner2 != null) {
                hasSecondPartner = true;
            }
            if ((dirty & 40) != 0) {
                if (hasSecondPartner) {
                    dirty |= 8192;
                } else {
                    dirty |= 4096;
                }
            }
            if (hasSecondPartner) {
                secondVisibilityValue = 0;
            } else {
                secondVisibilityValue = 8;
            }
            secondVisibility = secondVisibilityValue;
        } else {
            secondVisibility = 0;
        }
        // hideSecond starts true only when the first partner was null (bit 512) and there is no
        // second partner. Example: calling only setSecondPartner gives dirty 8. The null first
        // partner sets 512, but partner2 is non-null, so hideSecond is false and the root stays
        // visible.
        if ((dirty & 512) == 0 || partner2 != null) {
            hideSecond = false;
        } else {
            hideSecond = true;
        }
        if ((44 & dirty) != 0) {
            // The whole layout is hidden only when neither partner is set.
            if (!partnerMissing) {
                hideSecond = false;
            }
            if ((dirty & 44) != 0) {
                if (hideSecond) {
                    dirty |= 2048;
                } else {
                    dirty |= 1024;
                }
            }
            if (hideSecond) {
                layoutVisibility = 8;
            } else {
                layoutVisibility = 0;
            }
        } else {
            layoutVisibility = 0;
        }
        // Root visibility is applied only when a partner or a full invalidate was pending; a
        // title-only change (dirty 16) leaves it as it was.
        if ((dirty & 44) != 0) {
            this.mboundView0.setVisibility(layoutVisibility);
        }
        // With bit 4 or 32 set, the primary card's root visibility and its partner are updated
        // together.
        if ((dirty & 36) != 0) {
            this.primaryCard.getRoot().setVisibility(i);
            this.primaryCard.setPartner(partner);
        }
        if ((dirty & 48) != 0) {
            // 48 is 32|16: the same title goes to both cards.
            this.primaryCard.setTitle(str);
            this.secondaryCard.setTitle(str);
        }
        if ((40 & dirty) != 0) {
            this.secondaryCard.getRoot().setVisibility(secondVisibility);
            this.secondaryCard.setPartner(partner2);
        }
        // The cards run after their inputs are set, so the new values show in this same pass.
        executeBindingsOn(this.primaryCard);
        executeBindingsOn(this.secondaryCard);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
