/*
 * Concrete binding for a tour card showing a tour's texts, rating and prices, plus a mini map of
 * the trip route. setTour, setTrip and setShowDetails set dirty bits 1, 2 and 4, and invalidateAll
 * sets bit 8. executeBindings derives texts and visibilities from the tour and the details flag,
 * draws the trip points on the map and writes only the view groups whose bits are set. Price,
 * rating and discount views appear only when details are shown and the tour has that value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import app.adapters.ViewBindingsKt;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.model.tour.model.Tour;
import uk.co.dalnovan.ui.map.mapview.google.MiniMapView;

public final class TourCardBinding extends ListItemPlanWithMapBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * The starting -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 10 to 12 are found by id; slots 0 to 9 are located through their binding tags.
        VIEW_IDS.put(R.id.foreground_view, 10);
        VIEW_IDS.put(R.id.map_holder, 11);
        VIEW_IDS.put(R.id.constraintLayout, 12);
    }

    public TourCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    private TourCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows the parent constructor: slot 10 is the foreground view and
        // slot 1 the mini map. Slots 11 and 12 are read into locals but not kept.
        super(bindingComponent, view, (View) bindings[10], (TextView) bindings[4], (TextView) bindings[2], (MiniMapView) bindings[1], (RatingBar) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7]);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[12];
        ConstraintLayout mapHolder = (ConstraintLayout) bindings[11];

        // The binding tags that let mapBindings locate each bound view are cleared once they have
        // served that purpose.
        this.titleText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.miniMap.setTag((Object) null);
        ((CardView) bindings[0]).setTag((Object) null);
        this.ratingBar.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.reviewText.setTag((Object) null);
        this.addressText.setTag((Object) null);
        this.phoneText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        Tour mTour = tour;
        Trip mTrip = trip;
        Boolean mShowDetails = showDetails;

        // Mask 13 means tour, showDetails or invalidation changed; mask 9 means tour or
        // invalidation; mask 10 means trip or invalidation.
        long tourOrDetailsDirty = dirty & 13;
        float rating = 0.0f;
        boolean hasRating;
        boolean hasDiscount;
        boolean hasPrice;
        boolean noDiscount;
        String fromToTxt;
        Double priceWithDiscount;
        String infoTxt;
        String discountTxt;
        String ratingTxt;
        String title;
        Double price;
        if (tourOrDetailsDirty != 0) {
            // Texts and rating are read from the tour only when the tour or everything changed. A
            // change to showDetails alone skips this step and also the text writes below, which
            // use the same mask.
            if ((dirty & 9) != 0) {
                Float overallRating;
                if (mTour != null) {
                    fromToTxt = mTour.getFromToTxt();
                    priceWithDiscount = mTour.getPriceWithDiscount();
                    infoTxt = mTour.getInfoTxt();
                    discountTxt = mTour.getDiscountTxt();
                    overallRating = mTour.getOverallRating();
                    title = mTour.getTitle();
                } else {
                    fromToTxt = null;
                    priceWithDiscount = null;
                    infoTxt = null;
                    discountTxt = null;
                    overallRating = null;
                    title = null;
                }
                // A missing tour or a null overall rating leaves rating at 0.0f, so ratingTxt
                // becomes "0.0".
                if (overallRating != null) {
                    rating = overallRating;
                }
                ratingTxt = String.valueOf(rating);
            } else {
                fromToTxt = null;
                priceWithDiscount = null;
                infoTxt = null;
                discountTxt = null;
                ratingTxt = null;
                title = null;
            }

            // The has-flags and the price also feed the visibilities, so they are read whenever
            // the tour or the details flag changed.
            if (mTour != null) {
                price = mTour.getPrice();
                hasRating = mTour.getHasRating();
                hasDiscount = mTour.getHasDiscount();
            } else {
                hasDiscount = false;
                price = null;
                hasRating = false;
            }

            if (tourOrDetailsDirty != 0) {
                dirty = hasRating ? dirty | 512 : dirty | 256;
            }

            if ((dirty & 13) != 0) {
                dirty = hasDiscount ? dirty | 8192 : dirty | 4096;
            }

            // A tour whose getPrice returns null counts as having no price, which later hides
            // reviewText.
            hasPrice = price != null;

            if ((dirty & 13) != 0) {
                dirty = hasPrice ? dirty | 32 : dirty | 16;
            }

            if ((dirty & 9) != 0) {
                noDiscount = !hasDiscount;
            } else {
                noDiscount = false;
            }
        } else {
            hasDiscount = false;
            hasPrice = false;
            fromToTxt = null;
            priceWithDiscount = null;
            hasRating = false;
            noDiscount = false;
            infoTxt = null;
            discountTxt = null;
            ratingTxt = null;
            title = null;
            price = null;
        }

        List<LatLng> points;
        // Trip points are read only when the trip or everything changed; a null trip gives null
        // points, and the map step below then does nothing.
        if ((dirty & 10) != 0 && mTrip != null) {
            points = mTrip.getPoints();
        } else {
            points = null;
        }

        // 8736 is 8192 + 512 + 32, the bits set above for hasDiscount, hasRating and hasPrice. So
        // showDetails is unboxed only when the tour has at least one of these, and a null
        // showDetails unboxes to false.
        boolean detailsShown = (dirty & 8736) != 0 ? ViewDataBinding.safeUnbox(mShowDetails) : false;

        long visibilityDirty = dirty & 13;
        int priceVisibility;
        int discountVisibility;
        int ratingVisibility;
        if (visibilityDirty != 0) {
            // Example: a tour with a price and a rating but no discount, with showDetails true,
            // gets VISIBLE price and rating views and GONE discount views; with showDetails false,
            // all three groups are GONE.
            boolean showPrice = hasPrice ? detailsShown : false;
            boolean showRating = hasRating ? detailsShown : false;
            // from here on the flag means "show the discount views"
            if (!hasDiscount) {
                detailsShown = false;
            }

            if (visibilityDirty != 0) {
                dirty = showPrice ? dirty | 32768 : dirty | 16384;
            }

            if ((dirty & 13) != 0) {
                dirty = showRating ? dirty | 2048 : dirty | 1024;
            }

            if ((dirty & 13) != 0) {
                dirty = detailsShown ? dirty | 128 : dirty | 64;
            }

            priceVisibility = showPrice ? View.VISIBLE : View.GONE;
            discountVisibility = detailsShown ? View.VISIBLE : View.GONE;
            ratingVisibility = showRating ? View.VISIBLE : View.GONE;
        } else {
            ratingVisibility = 0;
            discountVisibility = 0;
            priceVisibility = 0;
        }

        // Going by the code, titleText gets getFromToTxt, dateText gets getTitle, priceText gets
        // getInfoTxt, durationText gets getDiscountTxt and phoneText gets the rating string.
        if ((9 & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fromToTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, title);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, infoTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, discountTxt);
            // reviewText is filled by setPriceText from the discounted price with TRUE as the
            // flag; addressText is filled by setFromPrice from the base price and noDiscount.
            ViewBindingsKt.setPriceText(this.reviewText, priceWithDiscount, Boolean.TRUE);
            ViewBindingsKt.setFromPrice(this.addressText, price, noDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, ratingTxt);
        }

        if ((dirty & 10) != 0) {
            MiniMapView miniMapView = this.miniMap;
            // checkNotNullParameter throws NullPointerException if miniMap is null; null points
            // skip showPoints, so the map is not redrawn.
            Intrinsics.checkNotNullParameter(miniMapView, "mapView");
            if (points != null) {
                miniMapView.showPoints(points, points);
            }
        }

        // ratingBar and phoneText share ratingVisibility, durationText and addressText share
        // discountVisibility, and reviewText uses priceVisibility.
        if ((dirty & 13) != 0) {
            this.ratingBar.setVisibility(ratingVisibility);
            this.durationText.setVisibility(discountVisibility);
            this.reviewText.setVisibility(priceVisibility);
            this.addressText.setVisibility(discountVisibility);
            this.phoneText.setVisibility(ratingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches masks 9, 10 and 13, so the next pass refreshes every view from
            // the current variables.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void setTour(Tour tour) {
        this.tour = tour;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 98, 99 and 103 are the variable ids that setVariable maps back to these three setters.
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void setShowDetails(Boolean visible) {
        this.showDetails = visible;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public final void setTrip(Trip trip) {
        this.trip = trip;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type for a known id throws ClassCastException; unknown ids return
        // false, which tells the caller the variable is not part of this layout.
        if (variableId == 98) {
            setTour((Tour) variable);
        } else if (variableId == 99) {
            setShowDetails((Boolean) variable);
        } else if (variableId == 103) {
            setTrip((Trip) variable);
        } else {
            return false;
        }
        return true;
    }
}
