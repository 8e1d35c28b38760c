package thingstodo;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductCardBinding;

import app.fragment.ActionClickListener;

import ue.t_2;
import ue.x_2;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct;
import uk.co.dalnovan.model.thingstodo.responses.shared.Duration;
import uk.co.dalnovan.model.thingstodo.responses.shared.Variant;

public final class ThingsToDoViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE;
    public final ProductCardBinding binding;
    public final bg.l_2<ThingsToDoProduct, qf.l_2> onProductClick;

    public ThingsToDoViewHolder(ProductCardBinding binding, bg.l_2<? super ThingsToDoProduct, qf.l_2> productSelected) {
        super(binding.getRoot());
        b0.j_2.k(productSelected, "productSelected");
        this.binding = binding;
        this.onProductClick = (bg.l_2<ThingsToDoProduct, qf.l_2>) productSelected;
    }

    /**
     * The product is set even when null. Title, image and click listener from an earlier bind then
     * stay as they were.
     */
    public final void bind(ThingsToDoProduct product) {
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
        // A missing duration or duration text shows as empty rather than "null". titleText shows
        // the duration text.
        if (text == null) {
            text = "";
        }
        textView.setText(text);
        Variant mainImage = product.getMainImage();
        // No request is made without a main image URL, so a recycled row keeps its previous image.
        if (mainImage != null) {
            String url = mainImage.getUrl();
            if (url != null) {
                // Image request with a placeholder, sized to 80x80
                x_2 request = t_2.d().e(url);
                request.f(R.drawable.ic_location_padded);
                request.b.a(80, 80);
                request.a();
                request.e(this.binding.image, null);
            }
        }
        // A new listener is set on each bind so that it holds the current product.
        this.binding.getRoot().setOnClickListener(new ActionClickListener(this, product, 18));
    }

    static {
        // Only one view type is used.
        ITEM_VIEW_TYPE = 0;
    }
}
