/*
 * Shows a list of image URLs in a RecyclerView, loading each into its row with Picasso.
 * onCreateViewHolder inflates the row and builds its binding by hand, throwing at once if the
 * image view is absent. onBindViewHolder loads the URL at that position with a placeholder and
 * attaches a ClickDispatcher that carries this adapter and the URL. The urls list is public and
 * can be replaced, and RecyclerView must then be notified of the change.
 */
package lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickDispatcher;
import app.databinding.FullScreenImageBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import uk.co.dalnovan.R;

public final class ImageListAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount and onBindViewHolder both read this list, so its size must not change between
     * them unless the adapter is notified.
     */
    public List<String> urls;
    public final Function1<String, kotlin.Unit> onClick;

    public ImageListAdapter(List<String> urls, Function1<? super String, kotlin.Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.urls = urls;
        // The unchecked cast narrows the wildcard so the stored callback can be invoked with a
        // String.
        this.onClick = (Function1<String, kotlin.Unit>) onClick;
    }

    @Override
    public final int getItemCount() {
        return this.urls.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image_caption, parent, false);
        int id = R.id.img;
        ImageView findViewById = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img);
        if (findViewById != null) {
            FullScreenImageBinding binding = new FullScreenImageBinding((ConstraintLayout) rootView, findViewById);
            return new ImageViewHolder(binding);
        }
        // Reached only when R.id.img is absent from the inflated row; the message names the
        // missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        String imgUrl = this.urls.get(position);
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        RequestCreator request = Picasso.get().load(imgUrl);
        // The placeholder shows while loading, which also hides a recycled row's previous image
        // until the new one arrives.
        request.placeholder(R.drawable.ic_default_background);
        // With a null callback, load success or failure is not reported back to the adapter.
        request.into(imageViewHolder.binding.image, null);
        ((ConstraintLayout) imageViewHolder.binding.root).setOnClickListener(new ClickDispatcher(this, imgUrl, 1));
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final FullScreenImageBinding binding;

        public ImageViewHolder(FullScreenImageBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }
}
