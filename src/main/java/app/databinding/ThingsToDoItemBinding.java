/*
 * Binds one ThingsToDoProduct to a card layout. setProduct or setVariable stores the product,
 * marks it dirty and requests a rebind. executeBindings then takes and clears the dirty flags
 * under the object lock, reads the title, price and reviews, and pushes them to the views. The
 * constructor resolves the views through mapBindings and sViewIds, then calls invalidateAll so the
 * first bind always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.dalnovan.R;

public final class ThingsToDoItemBinding extends ProductCardBinding  {

    // Views that have an id but no binding expression, mapped to their binding index
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cardView, 5);
        sViewIds.put(R.id.img, 6);
        sViewIds.put(R.id.hours_txt, 7);
    }

    /**
     * Starting at all bits set means the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ThingsToDoItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, bindingObjects(bindingComponent, root));
    }

    private ThingsToDoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow sViewIds for the views without expressions (5 to 7); the remaining
        // slots, 1 to 4, hold the views that do have expressions.
        super(bindingComponent, root, (TextView) bindings[7], (ImageView) bindings[6], (TextView) bindings[4]
            , (RatingBar) bindings[2], (TextView) bindings[1]
            , (TextView) bindings[3]);
        CardView cardView = (CardView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewCountText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindingObjects(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover index 0 for the root ConstraintLayout through index 7 for the hours
        // text.
        return ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This uses bit 1 rather than bit 0, which setProduct uses; executeBindings tests mask
            // 0x3, so either bit alone triggers a full bind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void setProduct(uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 0 is OR-ed in, so an invalidateAll still pending is kept. For example, flags of
            // 2 become 3, which still passes the 0x3 test.
            mDirtyFlags |= 1L;
        }
        // binding id of the product property
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct Product = this.product;
        float productCombinedAverageRating = 0f;
        java.lang.String stringValueOfProductReviewsTotalReviews = null;
        java.lang.String productTitle = null;
        uk.co.dalnovan.model.thingstodo.responses.search.Reviews productReviews = null;
        double productPrice = 0.0;
        int productReviewsTotalReviews = 0;

        // If the product is null, reviews stay null, so the rating is 0, the count is 0 and the
        // count text is "0".
        if ((dirtyFlags & 0x3L) != 0) {
                if (Product != null) {
                    productTitle = Product.getTitle();
                    productReviews = Product.getReviews();
                    productPrice = Product.getPrice();
                }

                if (productReviews != null) {
                    productReviewsTotalReviews = productReviews.getTotalReviews();
                    productCombinedAverageRating = productReviews.getCombinedAverageRating();
                }
            stringValueOfProductReviewsTotalReviews = java.lang.String.valueOf(productReviewsTotalReviews);
        }
        // The title goes to reviewCountText and the review count goes to priceText, while the
        // price is formatted into subtitleText.
        if ((dirtyFlags & 0x3L) != 0) {
            app.adapters.ViewBindingsKt.setPriceText(this.subtitleText, productPrice, java.lang.Boolean.FALSE);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, productCombinedAverageRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountText, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringValueOfProductReviewsTotalReviews);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 74 is the same product id that setProduct passes to notifyPropertyChanged; any other id
        // is reported as unhandled by returning false.
        if (variableId == 74) {
            setProduct((uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct) variable);
            return true;
        }
        return false;
    }
}
