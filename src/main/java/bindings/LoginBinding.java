/*
 * Holds the views of the tips screen. Each field is set once in the constructor and never changes.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of fragment_tips (written from its callers, TipsFragment and app/tips/TipsFetchCoroutine):
 * the scrolling root, the place header, and the loading, error and tips-list containers.
 */
public final class LoginBinding {
    /**
     * The root and scrollView are separate fields of the same type, filled from separate
     * constructor arguments.
     */
    public final NestedScrollView rootView;
    public final ConstraintLayout containerView;
    public final TextView descriptionTxt;
    /**
     * The loading, error and tipsRecycler containers are the parts the tips fetch is expected to
     * show and hide.
     */
    public final LinearLayout errorContainer;
    public final LinearLayout loadingContainer;
    public final ShapeableImageView mainImg;
    public final NestedScrollView scrollView;
    public final TextView selectedLocation;
    public final RecyclerView tipsRecycler;

    public LoginBinding(NestedScrollView rootView, ConstraintLayout containerView, TextView descriptionTxt,
            LinearLayout errorContainer, LinearLayout loadingContainer, ShapeableImageView mainImg,
            NestedScrollView scrollView, TextView selectedLocation, RecyclerView tipsRecycler) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.descriptionTxt = descriptionTxt;
        this.errorContainer = errorContainer;
        this.loadingContainer = loadingContainer;
        this.mainImg = mainImg;
        this.scrollView = scrollView;
        this.selectedLocation = selectedLocation;
        this.tipsRecycler = tipsRecycler;
    }

    /**
     * This class does not implement ViewBinding. getRoot is a plain method returning the
     * NestedScrollView rather than a View.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }
}
