/*
 * Holds one product card row and fills it from a ThingsToDoProduct: the binding's product, a text
 * taken from the product's duration, an image loaded through Picasso, and a click handler that
 * reports the product to the callback from the adapter.
 */
package thingstodo;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductCardBinding;


import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct;
import uk.co.dalnovan.model.thingstodo.responses.shared.Duration;
import uk.co.dalnovan.model.thingstodo.responses.shared.Variant;

public final class ThingsToDoViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE;
    public final ProductCardBinding binding;
    public final kotlin.jvm.functions.Function1<ThingsToDoProduct, kotlin.Unit> onProductClick;

    public ThingsToDoViewHolder(ProductCardBinding binding, kotlin.jvm.functions.Function1<? super ThingsToDoProduct, kotlin.Unit> productSelected) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productSelected, "productSelected");
        this.binding = binding;
        this.onProductClick = (kotlin.jvm.functions.Function1<ThingsToDoProduct, kotlin.Unit>) productSelected;
    }

    public final void bind(ThingsToDoProduct product) {
        // A null item is still set on the binding. The steps below are then skipped, so the text,
        // image and click listener keep whatever an earlier bind set.
        this.binding.setProduct(product);
        if (product == null) {
            return;
        }
        TextView textView = this.binding.titleText;
        Duration duration = product.getDuration();
        String text;
        if (duration != null) {
            text = duration.getText();
        } else {
            text = null;
        }
        // Both a missing duration and a duration without text fall back to an empty string, so
        // setText never gets null.
        if (text == null) {
            text = "";
        }
        textView.setText(text);
        Variant mainImage = product.getMainImage();
        // Without a main image or a URL, no request is made and the image view keeps its current
        // drawable.
        if (mainImage != null) {
            String url = mainImage.getUrl();
            if (url != null) {
                // Image request with a placeholder, sized to 80x80
                RequestCreator request = Picasso.get().load(url);
                request.placeholder(R.drawable.ic_location_padded);
                // centerCrop needs a target size, so resize has to be set before it and before
                // into.
                request.resize(80, 80);
                request.centerCrop();
                // The image loads asynchronously into the card's image view, with no completion
                // callback.
                request.into(this.binding.image, null);
            }
        }
        // The lambda captures this product, so each bind replaces the listener and a click always
        // reports the item currently shown.
        this.binding.getRoot().setOnClickListener(v -> onProductClick.invoke(product));
    }

    static {
        ITEM_VIEW_TYPE = 0;
    }
}
