/*
 * Binds the place information sheet. The constructor maps the inflated views into the
 * MapSheetBinding fields, and the only live binding is the delete button's visibility, which
 * follows the TextSpeechViewModel's speaking-state LiveData. Setting the speech model or a change
 * in that LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits and updates the button. The map view model is accepted but not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.history.TextSpeechViewModel;

public final class PlaceInfoSheetBinding extends MapSheetBinding {
    /**
     * Maps view ids to binding-array slots so mapBindings can place each view that has an id;
     * slots 0 and 1 have no entry and are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_tabs, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.container_view, 4);
        sViewsWithIds.put(R.id.main_img, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.discovered_txt, 7);
        sViewsWithIds.put(R.id.points_txt, 8);
        sViewsWithIds.put(R.id.unsplash_credit_txt, 9);
        sViewsWithIds.put(R.id.img_holder, 10);
        sViewsWithIds.put(R.id.img_flag, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.selected_location, 13);
        sViewsWithIds.put(R.id.widget_container, 14);
        sViewsWithIds.put(R.id.top_landmarks_fragment, 15);
        sViewsWithIds.put(R.id.discovery_stats_fragment, 16);
        sViewsWithIds.put(R.id.landmark_stats_fragment, 17);
        sViewsWithIds.put(R.id.discovered_regions_fragment, 18);
        sViewsWithIds.put(R.id.discovered_landmarks_fragment, 19);
        sViewsWithIds.put(R.id.country_facts_fragment, 20);
        sViewsWithIds.put(R.id.travel_advice_fragment, 21);
        sViewsWithIds.put(R.id.visa_info_fragment, 22);
        sViewsWithIds.put(R.id.things_to_do_fragment, 23);
        sViewsWithIds.put(R.id.tips_fragment, 24);
        sViewsWithIds.put(R.id.trails_fragment, 25);
        sViewsWithIds.put(R.id.history_info_fragment, 26);
        sViewsWithIds.put(R.id.delete_discovery_btn, 27);
    }

    public PlaceInfoSheetBinding(DataBindingComponent bindingComponent, View view) {
        // Allocates 28 slots, one more than the highest index used in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, sViewsWithIds));
    }

    private PlaceInfoSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order decides which field each view lands in: the delete_discovery_btn view in slot
        // 27 becomes actionButton, while deleteButton is the view in slot 1, the one whose
        // visibility executeBindings drives.
        super(bindingComponent, view, (ConstraintLayout) bindings[4], (Button) bindings[27], (TextView) bindings[7], (FragmentContainerView) bindings[26], (ImageView) bindings[11], (FrameLayout) bindings[10], (ShapeableImageView) bindings[5], (TextView) bindings[8], (ProgressBar) bindings[12], (NestedScrollView) bindings[3], (TextView) bindings[13], (Button) bindings[1], (FragmentContainerView) bindings[23], (TextView) bindings[9], (FragmentContainerView) bindings[22]);
        // The -1 is overwritten by invalidateAll at the end of the constructor, which leaves only
        // bit 8 set.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.deleteButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means any change that arrives during this
        // pass sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextSpeechViewModel textSpeechViewModel = this.speechViewModel;
        // Mask 11 covers bit 1 (speaking state changed), bit 2 (speech model set) and bit 8 (full
        // invalidate). For example, setSpeechViewModel alone gives 2 & 11 = 2, so the state is
        // read again.
        long speakingDirty = dirtyFlags & 11;
        int visibility = 0;
        if (speakingDirty != 0) {
            LiveData liveData;
            if (textSpeechViewModel != null) {
                liveData = textSpeechViewModel.getSpeakingState();
            } else {
                liveData = null;
            }
            // Points observer slot 0 at the current LiveData, replacing any earlier one, so later
            // value changes arrive in onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, liveData);
            // A missing model, a missing LiveData or a null value all unbox to false, which leaves
            // the button GONE (8); it is VISIBLE (0) only while speaking.
            boolean isSpeaking = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (speakingDirty != 0) {
                if (isSpeaking) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (!isSpeaking) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 11) != 0) {
            this.deleteButton.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside mask 11, so a full rebind always sets the delete button's
            // visibility.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSpeechViewModelSpeakingState((LiveData<Boolean>) (LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSpeechViewModelSpeakingState(LiveData<Boolean> liveData, int fieldId) {
        // fieldId 0 is a whole-value change of the LiveData; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSpeechViewModel(TextSpeechViewModel textSpeechViewModel) {
        this.speechViewModel = textSpeechViewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 11, so the next executeBindings registers on the new model's
            // LiveData.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void setMapViewModel(MapViewModel mapViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screen calls the typed setters.
        return false;
    }
}
