/*
 * Binds a full things-to-do product to a detail screen. The constructor maps the layout's views
 * into a 40-slot array, hands some of them to the ThingsToDoProductBinding parent, clears their
 * tags and schedules a first bind. setProduct and invalidateAll set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits, reads the product
 * once, and sets the text, rating, toolbar title and VISIBLE or GONE state of each section. A null
 * product shows only the progress bar and hides the coordinator layout.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

import app.adapters.ViewBindingsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.responses.product.AdditionalInfo;
import uk.co.dalnovan.model.thingstodo.responses.product.CancellationPolicy;
import uk.co.dalnovan.model.thingstodo.responses.product.End;
import uk.co.dalnovan.model.thingstodo.responses.product.FullThingsToDoProduct;
import uk.co.dalnovan.model.thingstodo.responses.product.Itinerary;
import uk.co.dalnovan.model.thingstodo.responses.product.ItineraryItem;
import uk.co.dalnovan.model.thingstodo.responses.product.Logistics;
import uk.co.dalnovan.model.thingstodo.responses.product.Reviews;
import uk.co.dalnovan.model.thingstodo.responses.product.Start;
import uk.co.dalnovan.model.thingstodo.responses.shared.Duration;

/**
 * Eleven of its view fields hold views that the parent constructor also receives, kept here under
 * their own names for executeBindings.
 */
public final class ThingsToDoDetailBinding extends ThingsToDoProductBinding {
    /**
     * Views without binding expressions are found by resource id and stored at slots 29 to 39 of
     * the array that mapBindings fills. The lower slots come from the tags the layout puts on
     * bound views, which the constructor clears afterwards.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final TextView additionalInfoText;
    public final TextView additionalInfoTitle;
    public final ProgressBar loadingProgress;
    public final TextView languageGuideTitle;
    public final TextView languageGuideText;
    public final TextView startLabel;
    public final TextView endLabel;
    public final TextView cancellationText;
    public final ConstraintLayout itineraryLayout;
    public final TextView cancellationTitle;
    public final TextView descriptionText;
    public final TextView pickupTitle;
    public final TextView pickupText;
    public final TextView inclusionsText;
    /**
     * Bit 0 (value 1) is set by setProduct and bit 1 (value 2) by invalidateAll. Every read and
     * write in this class after the constructor's first assignment holds the lock on this.
     */
    public long mDirtyFlags;
    public final TextView itineraryText;
    public final TextView endingPointText;
    public final RecyclerView inclusionsRecycler;
    public final RecyclerView itineraryRecycler;
    public final TextView durationView;
    public final TextView meetingPointText;
    public final View durationTitle;
    public final View durationLabel;
    public final TextView reviewCountText;
    public final Toolbar collapsingToolbar;
    public final View reviewsContainer;
    public final MaterialButton moreItineraryButton;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appbarlayout, 29);
        VIEWS_WITH_IDS.put(R.id.collapsingtoolbarlayout, 30);
        VIEWS_WITH_IDS.put(R.id.nestedScrollView, 31);
        VIEWS_WITH_IDS.put(R.id.price_txt, 32);
        VIEWS_WITH_IDS.put(R.id.image_recycler, 33);
        VIEWS_WITH_IDS.put(R.id.indicator, 34);
        VIEWS_WITH_IDS.put(R.id.container_1, 35);
        VIEWS_WITH_IDS.put(R.id.reviews_fragment_container, 36);
        VIEWS_WITH_IDS.put(R.id.disclaimer_txt, 37);
        VIEWS_WITH_IDS.put(R.id.view2, 38);
        VIEWS_WITH_IDS.put(R.id.book_btn, 39);
    }
    public ThingsToDoDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root and fills a 40-element array, so every slot index up to 39
        // used by the private constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, ThingsToDoDetailBinding.VIEWS_WITH_IDS));
    }

    /**
     * Each slot is cast to its view type, so a slot holding another kind of view throws
     * ClassCastException here. A null slot throws NullPointerException at its setTag call.
     */
    private ThingsToDoDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Besides views also kept in this class's fields, such as slots 20, 8 and 15, the parent
        // receives the book button, coordinator layout, disclaimer, image recycler, indicator,
        // price text, rating bar and reviews fragment container.
        super(bindingComponent, root, (MaterialButton) bindings[39], (CoordinatorLayout) bindings[2], (TextView) bindings[37], (TextView) bindings[20], (RecyclerView) bindings[33], (RecyclerView) bindings[8], (CircleIndicator2) bindings[34], (RecyclerView) bindings[15], (TextView) bindings[13], (TextView) bindings[18], (TextView) bindings[32], (RatingBar) bindings[4], (FragmentContainerView) bindings[36], (View) bindings[12], (TextView) bindings[14], (TextView) bindings[5], (Toolbar) bindings[3], (View) bindings[11], (MaterialButton) bindings[16]);
        // These all-set bits are replaced by 2 when invalidateAll runs at the end of this
        // constructor, so the first pass is a full rebind.
        this.mDirtyFlags = -1L;
        this.endingPointText = (TextView) bindings[20];
        this.inclusionsRecycler = (RecyclerView) bindings[8];
        this.itineraryRecycler = (RecyclerView) bindings[15];
        this.durationView = (TextView) bindings[13];
        this.meetingPointText = (TextView) bindings[18];
        this.durationTitle = (View) bindings[11];
        this.durationLabel = (View) bindings[12];
        this.reviewCountText = (TextView) bindings[5];
        this.collapsingToolbar = (Toolbar) bindings[3];
        this.reviewsContainer = (View) bindings[14];
        this.moreItineraryButton = (MaterialButton) bindings[16];
        // Each bound view's tag is cleared once the view has been found, so the layout's binding
        // tags do not stay on the views.
        this.coordinatorLayout.setTag(null);
        this.endingPointText.setTag(null);
        this.inclusionsRecycler.setTag(null);
        this.itineraryRecycler.setTag(null);
        this.durationView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingProgress = (ProgressBar) bindings[1];
        this.loadingProgress.setTag(null);
        (this.itineraryLayout = (ConstraintLayout) bindings[10]).setTag(null);
        (this.startLabel = (TextView) bindings[17]).setTag(null);
        (this.endLabel = (TextView) bindings[19]).setTag(null);
        (this.pickupTitle = (TextView) bindings[21]).setTag(null);
        (this.pickupText = (TextView) bindings[22]).setTag(null);
        (this.languageGuideTitle = (TextView) bindings[23]).setTag(null);
        (this.languageGuideText = (TextView) bindings[24]).setTag(null);
        (this.additionalInfoTitle = (TextView) bindings[25]).setTag(null);
        (this.additionalInfoText = (TextView) bindings[26]).setTag(null);
        (this.cancellationTitle = (TextView) bindings[27]).setTag(null);
        (this.cancellationText = (TextView) bindings[28]).setTag(null);
        (this.descriptionText = (TextView) bindings[6]).setTag(null);
        (this.inclusionsText = (TextView) bindings[7]).setTag(null);
        (this.itineraryText = (TextView) bindings[9]).setTag(null);
        this.meetingPointText.setTag(null);
        this.ratingBar.setTag(null);
        this.durationLabel.setTag(null);
        this.durationTitle.setTag(null);
        this.reviewCountText.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.reviewsContainer.setTag(null);
        this.moreItineraryButton.setTag(null);
        // Stores the binding on the root under R.id.dataBinding so the data binding library can
        // look it up from that view.
        root.setTag(R.id.dataBinding, this);
        // This runs last, so the rebind it requests sees every field assigned; it sets the bits to
        // 2 and schedules executeBindings.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The bits are copied and cleared inside the lock, so a setProduct that arrives during
        // this pass sets bit 0 again and causes a further pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The product is read once, after the lock is released, and every value below comes from
        // this local, so all views show the same product even if the field changes meanwhile.
        final FullThingsToDoProduct product = this.product;
        // Bit 0 marks a new product, bit 1 a full rebind.
        final long n3 = mDirtyFlags & 0x3L;
        // These are defaults for when neither bit is set. The write block at the end runs under
        // the same bit test, so these defaults never reach a view.
        float combinedAverageRating = 0.0f;
        CharSequence endingPoint = null;
        CharSequence durationText = null;
        Spannable meetingPointDescription = null;
        String title = null;
        String description = null;
        String cancellationDescription = null;
        String languageGuideText = null;
        String additionalInfoText = null;
        String pickupDescription = null;
        String reviewCount = null;
        // Visibility values follow View: 0 is VISIBLE and 8 is GONE.
        int contentVisibility = 0;
        int loadingVisibility = 0;
        int inclusionsVisibility = 0;
        int pickupVisibility = 0;
        int startVisibility = 0;
        int endVisibility = 0;
        int itineraryVisibility = 0;
        int itineraryItemsVisibility = 0;
        int durationVisibility = 0;
        int moreItineraryVisibility = 0;
        int languageGuideVisibility = 0;
        int additionalInfoVisibility = 0;
        int cancellationVisibility = 0;
        if (n3 != 0L) {
            CancellationPolicy cancellationPolicy = null;
            boolean hasInclusions = false;
            boolean hasPickup = false;
            List<AdditionalInfo> additionalInfo = null;
            Logistics logistics = null;
            Reviews reviews = null;
            Itinerary itinerary = null;
            // When product is null, every value read here stays null or false. For example,
            // hasInclusions stays false, which gives inclusionsVisibility 8, and totalReviews
            // stays 0, which later gives reviewCount "0".
            if (product != null) {
                endingPoint = product.getEndingPoint();
                cancellationPolicy = product.getCancellationPolicy();
                hasInclusions = product.getHasInclusions();
                hasPickup = product.getHasPickup();
                meetingPointDescription = product.getMeetingPointDescription();
                title = product.getTitle();
                additionalInfo = product.getAdditionalInfo();
                logistics = product.getLogistics();
                languageGuideText = product.getLanguageGuideText();
                reviews = product.getReviews();
                additionalInfoText = product.getAdditionalInfoText();
                description = product.getDescription();
                itinerary = product.getItinerary();
                pickupDescription = product.getPickupDescription();
            }
            if (n3 != 0L) {
                mDirtyFlags |= (hasInclusions ? 33554432L : 16777216L);
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (hasPickup ? 128L : 64L);
            }
            final boolean productMissing = product == null;
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                long flagBit;
                if (productMissing) {
                    mDirtyFlags |= 0x20L;
                    flagBit = 8192L;
                }
                else {
                    mDirtyFlags |= 0x10L;
                    flagBit = 4096L;
                }
                mDirtyFlags |= flagBit;
            }
            if (cancellationPolicy != null) {
                cancellationDescription = cancellationPolicy.getDescription();
            }
            // The cancellation title and text show whenever the policy object exists, even if its
            // description is null, in which case a null description is passed on.
            final boolean hasCancellation = cancellationPolicy != null;
            if (hasInclusions) {
                inclusionsVisibility = 0;
            }
            else {
                inclusionsVisibility = 8;
            }
            if (hasPickup) {
                pickupVisibility = 0;
            }
            else {
                pickupVisibility = 8;
            }
            // Only a null list hides additional info; an empty list still counts as present and
            // leaves both views VISIBLE.
            final boolean hasAdditionalInfo = additionalInfo != null;
            // The flag is inverted: a null language guide text gives 8 for both its title and
            // text, and any non-null string gives 0.
            final boolean noLanguageGuide = languageGuideText == null;
            // With productMissing true, contentVisibility is 8 and loadingVisibility is 0, so only
            // the progress bar shows; a product gives the reverse.
            contentVisibility = productMissing ? 8 : 0;
            loadingVisibility = productMissing ? 0 : 8;
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (hasCancellation ? 131072L : 65536L);
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (hasAdditionalInfo ? 8L : 4L);
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (noLanguageGuide ? 32768L : 16384L);
            }
            List<Start> start = null;
            List<End> end = null;
            // Start and end come only from logistics. A null logistics leaves both null, which
            // hides the start label, meeting point, end label and ending point.
            if (logistics != null) {
                start = logistics.getStart();
                end = logistics.getEnd();
            }
            // A missing reviews object leaves totalReviews at 0 and the rating at 0.0, so the bar
            // shows no stars and the count reads "0".
            int totalReviews = 0;
            if (reviews != null) {
                totalReviews = reviews.getTotalReviews();
                combinedAverageRating = reviews.getCombinedAverageRating();
            }
            List<ItineraryItem> itineraryItems = null;
            boolean noItineraryOrDuration = false;
            Duration duration = null;
            // With a null itinerary, noItineraryOrDuration stays false, so itineraryLayout and
            // itineraryText stay VISIBLE. The item list and the duration views are hidden, because
            // the items and the duration are null.
            if (itinerary != null) {
                itineraryItems = itinerary.getItineraryItems();
                noItineraryOrDuration = itinerary.getNoItineraryOrDuration();
                duration = itinerary.getDuration();
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (noItineraryOrDuration ? 524288L : 262144L);
            }
            if (hasCancellation) {
                cancellationVisibility = 0;
            }
            else {
                cancellationVisibility = 8;
            }
            if (hasAdditionalInfo) {
                additionalInfoVisibility = 0;
            }
            else {
                additionalInfoVisibility = 8;
            }
            if (noLanguageGuide) {
                languageGuideVisibility = 8;
            }
            else {
                languageGuideVisibility = 0;
            }
            // Only null lists count as missing; an empty start or end list keeps its views
            // VISIBLE.
            final boolean noStart = start == null;
            final boolean noEnd = end == null;
            // String.valueOf turns the count into text; for example, 12 becomes "12".
            reviewCount = String.valueOf(totalReviews);
            final boolean noItineraryItems = itineraryItems == null;
            if (noItineraryOrDuration) {
                itineraryVisibility = 8;
            }
            else {
                itineraryVisibility = 0;
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (noStart ? 2048L : 1024L);
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (noEnd ? 8388608L : 4194304L);
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (noItineraryItems ? 2097152L : 1048576L);
            }
            // size stays 0 for a null item list, which later hides the more-itinerary button.
            int size = 0;
            if (itineraryItems != null) {
                size = itineraryItems.size();
            }
            if (duration != null) {
                durationText = duration.getText();
            }
            if (noStart) {
                startVisibility = 8;
            }
            else {
                startVisibility = 0;
            }
            if (noEnd) {
                endVisibility = 8;
            }
            else {
                endVisibility = 0;
            }
            if (noItineraryItems) {
                itineraryItemsVisibility = 8;
            }
            else {
                itineraryItemsVisibility = 0;
            }
            // The more-itinerary button shows only when there are more than two items: 3 items
            // give true and visibility 0, while 2 items give false and 8.
            final boolean hasMoreItineraryItems = size > 2;
            // Duration visibility depends on the text, not the duration object. A duration whose
            // getText returns null hides the duration views just as a missing duration does.
            final boolean noDurationText = durationText == null;
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (hasMoreItineraryItems ? 512L : 256L);
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (noDurationText ? 134217728L : 67108864L);
            }
            if (noDurationText) {
                durationVisibility = 8;
            }
            else {
                durationVisibility = 0;
            }
            if (hasMoreItineraryItems) {
                moreItineraryVisibility = 0;
            }
            else {
                moreItineraryVisibility = 8;
            }
        }
        // This is the same bit test as the compute block, since the branch ORs only add bits above
        // bit 1. So the views are written exactly when the values above were computed.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // Every bound view is written in one pass, and several views share one value.
            // durationVisibility drives durationView, durationLabel, durationTitle and
            // reviewsContainer; startVisibility also drives meetingPointText; endVisibility drives
            // both endingPointText and endLabel.
            this.coordinatorLayout.setVisibility(contentVisibility);
            this.endingPointText.setVisibility(endVisibility);
            ViewBindingsKt.setTruncatedText(this.endingPointText, endingPoint);
            this.inclusionsRecycler.setVisibility(inclusionsVisibility);
            this.itineraryRecycler.setVisibility(itineraryItemsVisibility);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // the current one.
            TextViewBindingAdapter.setText(this.durationView, durationText);
            this.durationView.setVisibility(durationVisibility);
            this.loadingProgress.setVisibility(loadingVisibility);
            this.itineraryLayout.setVisibility(itineraryVisibility);
            this.startLabel.setVisibility(startVisibility);
            this.endLabel.setVisibility(endVisibility);
            this.pickupTitle.setVisibility(pickupVisibility);
            this.pickupText.setVisibility(pickupVisibility);
            ViewBindingsKt.setTruncatedText(this.pickupText, pickupDescription);
            this.languageGuideTitle.setVisibility(languageGuideVisibility);
            this.languageGuideText.setVisibility(languageGuideVisibility);
            ViewBindingsKt.setTruncatedText(this.languageGuideText, languageGuideText);
            this.additionalInfoTitle.setVisibility(additionalInfoVisibility);
            this.additionalInfoText.setVisibility(additionalInfoVisibility);
            ViewBindingsKt.setTruncatedText(this.additionalInfoText, additionalInfoText);
            this.cancellationTitle.setVisibility(cancellationVisibility);
            this.cancellationText.setVisibility(cancellationVisibility);
            ViewBindingsKt.setTruncatedText(this.cancellationText, cancellationDescription);
            ViewBindingsKt.setTruncatedText(this.descriptionText, description);
            this.inclusionsText.setVisibility(inclusionsVisibility);
            this.itineraryText.setVisibility(itineraryVisibility);
            this.meetingPointText.setVisibility(startVisibility);
            ViewBindingsKt.setTruncatedText(this.meetingPointText, meetingPointDescription);
            // RatingBarBindingAdapter.setRating calls setRating only when the value differs from
            // the bar's current rating.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, combinedAverageRating);
            this.durationLabel.setVisibility(durationVisibility);
            this.durationTitle.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.reviewCountText, reviewCount);
            // A null product passes a null title to the toolbar.
            this.collapsingToolbar.setTitle(title);
            this.reviewsContainer.setVisibility(durationVisibility);
            this.moreItineraryButton.setVisibility(moreItineraryVisibility);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit is set, including right after construction and after
            // setProduct until executeBindings clears the bits.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops a pending bit 0, but bit 1 alone still makes
            // executeBindings rebuild every view from the current product.
            this.mDirtyFlags = 2L;
        }
        // The rebind is requested outside the synchronized block, so the lock is held only while
        // the bits change.
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so no field change marks this binding dirty; only
        // setProduct and invalidateAll do.
        return false;
    }
    
    @Override
    public final void setProduct(final FullThingsToDoProduct product) {
        // The field is written before bit 0 is set, so the pass that sees the bit also sees this
        // product.
        super.product = product;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with id 74 before the rebind is requested.
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids here: the screens call the typed setters.
        return false;
    }
}
