/*
 * Binds an activity-plan screen. mapBindings places the layout's views in a 13-slot array, and
 * three included layouts become child bindings. The setters for partner, title and view model each
 * store a value, mark a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, pushes only the affected values into views and children, and
 * then lets each child run its own pending bindings. The view model's selected-plan LiveData is
 * observed as local field 0, so a new plan value comes back in through onFieldChange.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.affiliate.Partner;
import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel;

public final class ActivityPlanBinding extends ActivityBinding {
    /**
     * Slot 2 holds two item_big_stat includes in slots 5 and 6, and slot 3 holds a layout_partner
     * include in slot 7. The 13 is the total slot count that mapBindings also receives.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    /**
     * Views that have an id but no binding expression, keyed by view id, each with its slot in the
     * mapped array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Shown and hidden together with the partner include, using the same visibility value.
     */
    public final TextView mboundView4;
    /**
     * Dirty bits are 0x1 for a new selected-plan value, 0x2 for partner, 0x4 for title, 0x8 for
     * view model and 0x10 for full invalidation.
     */
    public long mDirtyFlags;
    public final BigStatBinding hoursStat;
    public final BigStatBinding distanceStat;
    public final PartnerItemBinding partnerInfo;

    static {
        sIncludes.setIncludes(2, new String[] {"item_big_stat", "item_big_stat"}, new int[] {5, 6}, new int[] {R.layout.item_big_stat, R.layout.item_big_stat});
        sIncludes.setIncludes(3, new String[] {"layout_partner"}, new int[] {7}, new int[] {R.layout.layout_partner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_title_txt, 8);
        sViewsWithIds.put(R.id.fragment_route_summary, 9);
        sViewsWithIds.put(R.id.surface_fragment, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.cta_btn, 12);
    }

    public ActivityPlanBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, ActivityPlanBinding.sIncludes, ActivityPlanBinding.sViewsWithIds));
    }

    private ActivityPlanBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots 12, 2, 8 and 1 go to the superclass constructor as its button, linear layout and
        // two text views.
        super(dataBindingComponent, view, (MaterialButton) array[12], (LinearLayout) array[2], (TextView) array[8], (TextView) array[1]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) array[0]).setTag((Object) null);
        this.hoursStat = (BigStatBinding) array[5];
        // A contained child routes its rebind requests through this binding, which runs the child
        // at the end of executeBindings.
        setContainedBinding(this.hoursStat);
        this.distanceStat = (BigStatBinding) array[6];
        setContainedBinding(this.distanceStat);
        ((LinearLayout) array[3]).setTag((Object) null);
        this.partnerInfo = (PartnerItemBinding) array[7];
        setContainedBinding(this.partnerInfo);
        (this.mboundView4 = (TextView) array[4]).setTag((Object) null);
        this.container.setTag((Object) null);
        this.dateText.setTag((Object) null);
        // Storing the binding on the root under R.id.dataBinding lets the library find it again
        // from the view.
        view.setTag(R.id.dataBinding, (Object) this);
        // Replaces the -1 set above with the single full-invalidation bit and schedules the first
        // bind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Taking and clearing the bits under the lock means a setter that marks a bit after this
        // point causes another pass rather than being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Partner partner = this.partner;
        final String partnerTitle = this.title;
        final ActivityViewModel mViewModel = this.viewModel;
        // 0x12 means the partner changed or the whole binding was invalidated.
        final long n = mDirtyFlags & 0x12L;
        int visibility;
        if (n != 0L) {
            final boolean hasPartner = partner != null;
            if (n != 0L) {
                long n2;
                if (hasPartner) {
                    n2 = 64L;
                } else {
                    n2 = 32L;
                }
                mDirtyFlags |= n2;
            }
            // VISIBLE (0) when a partner is set, and GONE (8) when it is null.
            visibility = hasPartner ? 0 : 8;
        } else {
            visibility = 0;
        }
        // 0x14 means a title change or full invalidation. 0x19 means full invalidation, a new view
        // model or a new selected-plan value.
        final long titleFlags = mDirtyFlags & 0x14L;
        final long planFlags = mDirtyFlags & 0x19L;
        String s2 = null;
        String s3;
        String s;
        if (planFlags != 0L) {
            final LiveData<ActivityPlan> selectedPlan = (mViewModel != null) ? mViewModel.selectedPlan : null;
            // Registers the observer on the current view model's LiveData as local field 0, so
            // replacing the view model moves the observation to the new LiveData.
            this.updateLiveDataRegistration(0, selectedPlan);
            final ActivityPlan activityPlan = (selectedPlan != null) ? selectedPlan.getValue() : null;
            Route route;
            if (activityPlan != null) {
                route = activityPlan.getRoute();
                s = activityPlan.getTitle();
            } else {
                s = null;
                route = null;
            }
            // Without a route both stat units stay null. Without a plan the date text is also set
            // to null.
            if (route != null) {
                s3 = route.getDistanceKilometers();
                s2 = route.getDurationHours();
            } else {
                s3 = null;
            }
        } else {
            s3 = null;
            s = null;
        }
        if (planFlags != 0L) {
            this.hoursStat.setUnit(s2);
            this.distanceStat.setUnit(s3);
            TextViewBindingAdapter.setText(this.dateText, s);
        }
        // The stat titles come from fixed string resources, so they are set only on full
        // invalidation.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.hoursStat.setTitle(this.getRoot().getResources().getString(R.string.hours));
            this.distanceStat.setTitle(this.getRoot().getResources().getString(R.string.kilometers));
        }
        if ((mDirtyFlags & 0x12L) != 0x0L) {
            // Example: setPartner(null) sets 0x2, so visibility becomes 8 and both the partner
            // include and mboundView4 are hidden.
            this.partnerInfo.getRoot().setVisibility(visibility);
            this.partnerInfo.setPartner(partner);
            this.mboundView4.setVisibility(visibility);
        }
        if (titleFlags != 0L) {
            // The title is only forwarded into the partner include, which uses it there.
            this.partnerInfo.setTitle(partnerTitle);
        }
        // Children run after the setters above, so they bind the values passed to them in this
        // same pass.
        executeBindingsOn(this.hoursStat);
        executeBindingsOn(this.distanceStat);
        executeBindingsOn(this.partnerInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any child counts too, because this binding is the one that executes the
        // children.
        if (this.hoursStat.hasPendingBindings()) {
            return true;
        }
        if (this.distanceStat.hasPendingBindings()) {
            return true;
        }
        if (this.partnerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every mask tested by executeBindings, so this one bit refreshes
            // every view and child.
            this.mDirtyFlags = 16L;
        }
        this.hoursStat.invalidateAll();
        this.distanceStat.invalidateAll();
        this.partnerInfo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // Only a change to the whole LiveData value (field id 0) marks the plan bit.
                // Returning true makes the library schedule a rebind.
                if (n2 != 0) {
                    return b;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    b = true;
                }
                return b;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Children receive the same owner, so their observers follow this screen's lifecycle. The
        // selected-plan LiveData is only observed while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.hoursStat.setLifecycleOwner(lifecycleOwner);
        this.distanceStat.setLifecycleOwner(lifecycleOwner);
        this.partnerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            // Each setter stores its value, marks its own bit, notifies property observers and
            // schedules a rebind. The views change only when executeBindings runs.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(84);
        this.requestRebind();
    }

    @Override
    public final void setPartner(final Partner partner) {
        this.partner = partner;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(102);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final ActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(107);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
