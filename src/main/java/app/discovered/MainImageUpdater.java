/*
 * Function that takes a Float and animates the corner radius of DiscoveryFragment's main image to
 * that value, returning Unit.
 */
package app.discovered;

import com.google.android.material.imageview.ShapeableImageView;

import app.adapters.ImageUtilsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment;

public final class MainImageUpdater extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    public MainImageUpdater(DiscoveryFragment discoveryFragment) {
        super(1);
        this.fragment = discoveryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Float f = (Float) obj;
        DiscoveryFragment discoveryFragment = this.fragment;
        // Reads the binding directly, so this must only run while the fragment's view exists; an
        // argument other than a Float fails the cast above.
        ShapeableImageView shapeableImageView = discoveryFragment._binding.mainImage;
        ImageUtilsKt.animateCornerRadius(shapeableImageView, f);
        return Unit.INSTANCE;
    }
}
