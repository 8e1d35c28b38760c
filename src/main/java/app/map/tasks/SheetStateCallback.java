/*
 * Connects the maps fragment to its bottom sheet. Slide offsets go straight to onBottomSheetSlide,
 * and the map buttons are shown once the sheet settles collapsed and hidden as soon as the user
 * starts dragging it.
 */
package app.map.tasks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import uk.co.dalnovan.ui.map.MapsFragment;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MapsFragment fragment;

    public SheetStateCallback(MapsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        fragment.onBottomSheetSlide(slideOffset);
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Expanded, settling and hidden states leave the buttons as they were, so the buttons stay
        // hidden after a drag that ends anywhere but collapsed.
        switch (newState) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                fragment.showMapButtons(true);
                break;
            case BottomSheetBehavior.STATE_DRAGGING:
                fragment.showMapButtons(false);
                break;
            default:
                // Ignore other sheet states.
                break;
        }
    }
}
