/*
 * Handles each tour result for the trip screen. It extracts the tour's images, shows up to twenty
 * of their URLs in the first image list, and sets the binding's selected flag according to whether
 * any image exists.
 */
package app.trip;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
public final class TripImagesCallback extends Lambda implements Function1 {
    public final app.trip.TripViewFragment owner;

    public TripImagesCallback(app.trip.TripViewFragment tripViewFragment) {
        super(1);
        this.owner = tripViewFragment;
    }

    @Override // Function1
    public final java.lang.Object invoke(java.lang.Object o) {
        app.repo.ApiResult result = (app.repo.ApiResult) o;
        app.repo.ApiResult.ApiSuccess success;
        uk.co.dalnovan.model.tour.product.FullTour fullTour;
        java.util.Collection images;
        if (result instanceof app.repo.ApiResult.ApiSuccess) {
            success = (app.repo.ApiResult.ApiSuccess) result;
        } else {
            success = null;
        }
        // Any non-success result, missing data or null image list becomes an empty list, so the
        // list clears and the flag turns false.
        if (success == null || (fullTour = (uk.co.dalnovan.model.tour.product.FullTour) success.data) == null || (images = fullTour.getImages()) == null) {
            images = EmptyList.INSTANCE;
        }
        app.databinding.TripSummaryBinding tripSummaryBinding = this.owner.binding;
        Intrinsics.checkNotNull(tripSummaryBinding);
        androidx.recyclerview.widget.RecyclerView recyclerView = tripSummaryBinding.firstRecycler;
        // take keeps the order and caps the count at 20: 35 images give 20 URLs, and 5 give 5. The
        // list capacity is sized from that capped list.
        java.lang.Iterable firstImages = kotlin.collections.CollectionsKt.take(images, 20);
        java.util.ArrayList<java.lang.String> arrayList = new java.util.ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(firstImages, 10));
        java.util.Iterator it = firstImages.iterator();
        while (it.hasNext()) {
            arrayList.add(((uk.co.dalnovan.model.tour.shared.Image) it.next()).getUrl());
        }
        recyclerView.setAdapter(new app.ui.adapters.ImageAdapter(arrayList));
        app.databinding.TripSummaryBinding tripSummaryBinding2 = this.owner.binding;
        Intrinsics.checkNotNull(tripSummaryBinding2);
        // The flag tests the full list, not the capped one, so it is true whenever at least one
        // image exists.
        tripSummaryBinding2.setSelectedFlag(Boolean.valueOf(!images.isEmpty()));
        return Unit.INSTANCE;
    }
}
