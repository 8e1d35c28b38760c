/*
 * Binds one TravelStyleItem into a reward row. setItem stores the item and marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings derives every view's text, image, progress and
 * visibility from the item in a single pass. Null fields switch views between VISIBLE, INVISIBLE
 * and GONE. The item's reward state decides whether the date view is enabled and whether it shows
 * a plain points number or the formatted plus_points string.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import lists.TravelStyleItem;
import uk.co.dalnovan.R;

public final class RewardItemBinding extends DetailHeaderBinding {
    /**
     * 0x1 means the item changed and 0x2 means full invalidation. Higher bits are only set on the
     * local copy during executeBindings, where 0x100 and 0x200 pick the points text.
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public final ImageView logoImage;

    public RewardItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, null));
    }

    private RewardItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots 1, 5, 6, 7, 3, 8 and 9 are passed to the superclass constructor in that order.
        // Slots 2 and 4 are the progress bar and logo kept here.
        super(dataBindingComponent, view, (View) array[1], (TextView) array[5], (TextView) array[6], (TextView) array[7], (ImageView) array[3], (TextView) array[8], (TextView) array[9]);
        this.dirtyFlags = -1L;
        this.divider.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        (this.progressBar = (ProgressBar)array[2]).setTag((Object)null);
        (this.logoImage = (ImageView)array[4]).setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.priceText.setTag((Object)null);
        this.durationText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TravelStyleItem item = this.item;
        // 0x3 means the item changed or the whole binding was invalidated. Every value is
        // recomputed in either case.
        final long n = dirtyFlags & 0x3L;
        int backgroundTint;
        TravelStyleItem.RewardItemState rewardItemState;
        String subtitle;
        String title;
        int progress;
        boolean showPoints;
        int logoImageVisibility;
        int imageVisibility;
        int progressBarVisibility;
        String duration;
        String priceText;
        Integer imageResId;
        int subtitleVisibility;
        int dividerVisibility;
        int dateTextVisibility;
        int priceVisibility;
        boolean enabled;
        String flagUrl;
        if (n != 0L) {
            Integer progressValue;
            if (item != null) {
                // The country code goes to setFlagImage for the logo view, and the logo is hidden
                // when the code is null.
                flagUrl = item.countryCode;
                duration = item.dates;
                imageResId = item.icon;
                backgroundTint = item.color;
                priceText = item.text;
                rewardItemState = item.rewardState;
                subtitle = item.subtitle;
                progressValue = item.progress;
                title = item.title;
            }
            else {
                title = null;
                progressValue = null;
                backgroundTint = 0;
                priceText = null;
                rewardItemState = null;
                subtitle = null;
                imageResId = null;
                flagUrl = null;
                duration = null;
            }
            final boolean hasFlag = flagUrl != null;
            final boolean hasImage = imageResId != null;
            final boolean noRewardState = rewardItemState == null;
            final boolean hasRewardState = rewardItemState != null;
            final boolean noProgress = progressValue == null;
            // safeUnbox turns a null progress into 0, so the progress bar is reset even when it is
            // hidden.
            progress = ViewDataBinding.safeUnbox(progressValue);
            if (n != 0L) {
                dirtyFlags |= hasFlag ? 32L : 16L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasImage ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= noRewardState ? 8L : 4L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasRewardState ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (noProgress) {
                    dirtyFlags |= 0x2000L | 131072L;
                }
                else {
                    dirtyFlags |= 0x1000L | 65536L;
                }
            }
            final int length = priceText != null ? priceText.length() : 0;
            if (rewardItemState != null) {
                // Without a reward state the points are hidden and the date view is disabled.
                showPoints = rewardItemState.showPoints;
                // The date view is enabled only when a reward state exists and is not claimed.
                enabled = !rewardItemState.claimed;
            }
            else {
                showPoints = false;
                enabled = false;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (showPoints) {
                    // 0x200 selects the plus_points text and 0x100 selects the plain number, and
                    // only the selected text is built below.
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            logoImageVisibility = hasFlag ? 0 : 8;
            imageVisibility = hasImage ? 0 : 8;
            // The subtitle becomes INVISIBLE (4) rather than GONE when there is a reward state, so
            // it keeps its space in the layout. The date view is GONE without a reward state.
            subtitleVisibility = noRewardState ? 0 : 4;
            dateTextVisibility = hasRewardState ? 0 : 8;
            // Example: progress 40 shows the bar at 40 and makes the divider INVISIBLE. A null
            // progress hides the bar with progress 0 and shows the divider.
            progressBarVisibility = noProgress ? 8 : 0;
            // The divider stays visible only while there is no progress to show.
            dividerVisibility = noProgress ? 0 : 4;
            final boolean noPrice = length == 0;
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= noPrice ? 128L : 64L;
            }
            // A null or empty price text has length 0, so the price view becomes GONE.
            priceVisibility = noPrice ? 8 : 0;
        }
        else {
            title = null;
            progress = 0;
            logoImageVisibility = 0;
            showPoints = false;
            enabled = false;
            progressBarVisibility = 0;
            backgroundTint = 0;
            dateTextVisibility = 0;
            rewardItemState = null;
            subtitle = null;
            dividerVisibility = 0;
            flagUrl = null;
            subtitleVisibility = 0;
            duration = null;
            priceText = null;
            imageResId = null;
            imageVisibility = 0;
            priceVisibility = 0;
        }
        String plusPointsText;
        String pointsText;
        if ((dirtyFlags & 0x300L) != 0x0L) {
            // Example: 50 points with showPoints gives plus_points formatted with 50; without
            // showPoints it gives "50".
            final int points = rewardItemState != null ? rewardItemState.points : 0;
            if ((dirtyFlags & 0x200L) != 0x0L) {
                plusPointsText = this.dateText.getResources().getString(R.string.plus_points, Integer.valueOf(points));
            }
            else {
                plusPointsText = null;
            }
            if ((dirtyFlags & 0x100L) != 0x0L) {
                pointsText = String.valueOf(points);
            }
            else {
                pointsText = null;
            }
        }
        else {
            plusPointsText = null;
            pointsText = null;
        }
        final long bindFlags = dirtyFlags & 0x3L;
        // Outside a 0x3 pass no text is chosen, and the guarded block below is skipped anyway.
        final String dateTextValue = bindFlags != 0L ? (showPoints ? plusPointsText : pointsText) : null;
        if (bindFlags != 0L) {
            this.divider.setVisibility(dividerVisibility);
            // The item's color tints the divider even when the divider is INVISIBLE.
            ViewBindingsKt.setBackgroundTint(this.divider, backgroundTint);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
            this.progressBar.setProgress(progress);
            this.progressBar.setVisibility(progressBarVisibility);
            this.logoImage.setVisibility(logoImageVisibility);
            ViewBindingsKt.setFlagImage(this.logoImage, flagUrl);
            this.dateText.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
            this.dateText.setVisibility(dateTextVisibility);
            this.imageView.setVisibility(imageVisibility);
            // The icon id may be null; that case is passed straight to setImageResourceSafe after
            // the view is hidden.
            ViewBindingsKt.setImageResourceSafe(this.imageView, imageResId);
            TextViewBindingAdapter.setText(this.priceText, priceText);
            this.priceText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.durationText, duration);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this binding's own bits count.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside the 0x3 mask, so one bit rebinds every view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setItem(final TravelStyleItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(40);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so nothing comes back in through this method.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 40 is the id that setItem notifies. A variable that is not a TravelStyleItem fails the
        // cast.
        if (40 == variableId) {
            this.setItem((TravelStyleItem) variable);
            return true;
        }
        return false;
    }
}
