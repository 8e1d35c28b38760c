/*
 * Runnable that performs one of three updates on MapsFragment's sheet area or status message,
 * chosen by a kind fixed at construction, so the same class can be posted for different jobs.
 */
package app.map.tasks;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import uk.co.dalnovan.ui.map.MapsFragment;

import app.databinding.MapScreenBinding;

/**
 * kind 0 removes the bottom container, kind 1 expands the sheet (setState(3)), and any other
 * value passes null to the user repository's live data.
 */
public final class SheetRunnable implements Runnable {
    public final int kind;
    public final MapsFragment fragment;

    public SheetRunnable(MapsFragment mapsFragment, int i) {
        this.kind = i;
        this.fragment = mapsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                MapsFragment mapsFragment = this.fragment;
                int initMarker = MapsFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
                // The binding must still exist when the runnable runs; a null binding throws
                // NullPointerException.
                MapScreenBinding mapScreenBinding = mapsFragment.binding;
                Intrinsics.checkNotNull(mapScreenBinding);
                // GONE, not INVISIBLE, so the container also stops taking layout space.
                mapScreenBinding.bottomContainer.setVisibility(View.GONE);
                return;
            case 1:
                MapsFragment mapsFragment2 = this.fragment;
                int initMarker2 = MapsFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mapsFragment2, "this$0");
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = mapsFragment2.sheetBehavior;
                // sheetBehavior is a late-initialised property; running this before it is assigned
                // throws UninitializedPropertyAccessException instead of doing nothing.
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sheetBehavior");
                    throw null;
                }
            default:
                MapsFragment mapsFragment3 = this.fragment;
                int initMarker3 = MapsFragment.INIT_MARKER;
                // postValue hands the null to the main thread, so this kind can run on any thread,
                // and observers see the cleared message after the post, not during run.
                mapsFragment3.getMapViewModel().getUserRepository().getStatusMessage().postValue(null);
                return;
        }
    }
}
