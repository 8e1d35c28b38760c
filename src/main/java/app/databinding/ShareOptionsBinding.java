/*
 * Concrete binding for a sharing options screen: a toolbar, a url field, three share checkboxes, a
 * progress bar and a scroll view. Two Boolean variables drive it. The first switches the button
 * text and shows or hides the option views, and the second swaps the progress bar with the scroll
 * view. Each setter sets one dirty bit and requests a rebind, and executeBindings writes only the
 * views whose inputs changed.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.dalnovan.R;

public final class ShareOptionsBinding extends FilterOptionsBinding {
    /**
     * Slots 6 to 12 are found by id; slots 0 to 5 have no entry here and are located through their
     * binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    /**
     * Bit 1 is the first variable, bit 2 the second and bit 4 a full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.appbarlayout, 6);
        VIEW_IDS.put(R.id.collapsingtoolbarlayout, 7);
        VIEW_IDS.put(R.id.toolbar, 8);
        VIEW_IDS.put(R.id.url_txt, 9);
        VIEW_IDS.put(R.id.share_route_checkbox, 10);
        VIEW_IDS.put(R.id.share_dates_checkbox, 11);
        VIEW_IDS.put(R.id.share_progress_checkbox, 12);
    }

    public ShareOptionsBinding(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots, with no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    private ShareOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[4], (CheckBox) bindings[11], (CheckBox) bindings[12], (TextInputLayout) bindings[3], (MaterialButton) bindings[5], (Toolbar) bindings[8], (EditText) bindings[9]);

        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[7];
        CheckBox shareRouteCheckBox = (CheckBox) bindings[10];

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        this.progressBar = progressBar;
        progressBar.setTag((Object) null);
        ScrollView scrollView = (ScrollView) bindings[2];
        this.scrollView = scrollView;
        scrollView.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.searchLayout.setTag((Object) null);
        this.applyButton.setTag((Object) null);
        // Lets DataBindingUtil.getBinding return this object for the root view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int optionsVisibility;
        int progressVisibility;
        String buttonText;
        int contentVisibility;
        // Reading and zeroing the flags together under the lock means a setter running at the same
        // time leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean first = mFirstChecked;
        Boolean second = mSecondChecked;

        // Mask 5 means the first variable changed or everything was invalidated; mask 6 means the
        // same for the second variable.
        long firstDirty = dirty & 5;
        long secondDirty = dirty & 6;
        if (firstDirty != 0) {
            // safeUnbox turns a null Boolean into false, so an unset first variable gives "Share"
            // with the option views GONE, while true gives "Update privacy options" with them
            // VISIBLE.
            boolean firstSet = ViewDataBinding.safeUnbox(first);
            if (firstDirty != 0) {
                dirty = firstSet ? dirty | 64 : dirty | 32;
                dirty |= firstSet ? 1024 : 512;
            }

            buttonText = firstSet ? "Update privacy options" : "Share";
            optionsVisibility = firstSet ? View.VISIBLE : View.GONE;
        } else {
            // These are placeholders only: whenever this branch runs, the matching view writes
            // below are skipped, because the same mask gates them.
            buttonText = null;
            optionsVisibility = 0;
        }

        if (secondDirty != 0) {
            boolean secondSet = ViewDataBinding.safeUnbox(second);
            if (secondDirty != 0) {
                dirty = secondSet ? dirty | 16 : dirty | 8;
                dirty |= secondSet ? 256 : 128;
            }

            // Example: a true second variable shows the progress bar and hides the scroll view,
            // while false or null does the reverse.
            progressVisibility = secondSet ? View.VISIBLE : View.GONE;
            contentVisibility = secondSet ? View.GONE : View.VISIBLE;
        } else {
            progressVisibility = 0;
            contentVisibility = 0;
        }

        if ((dirty & 6) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.scrollView.setVisibility(contentVisibility);
        }
        if ((dirty & 5) != 0) {
            // cancelButton's text follows the first variable, while searchLayout and applyButton
            // share one visibility.
            TextViewBindingAdapter.setText(this.cancelButton, buttonText);
            this.searchLayout.setVisibility(optionsVisibility);
            this.applyButton.setVisibility(optionsVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the invalidation bit is set, and both masks 5 and 6 include it, so the next
            // pass refreshes every bound view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setFirstChecked(Boolean firstChecked) {
        this.mFirstChecked = firstChecked;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 45 and 50 are the property ids announced to observers of this binding; setVariable
        // returns false for every id, so they cannot be set through it.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setSecondChecked(Boolean secondChecked) {
        this.mSecondChecked = secondChecked;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
