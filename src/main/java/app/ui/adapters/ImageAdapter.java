/*
 * Shows a list of image URLs in a RecyclerView, one row per URL. onCreateViewHolder inflates the
 * image_view_wrap_dimensions data-binding layout and wraps it in an ImageViewHolder.
 * onBindViewHolder then asks Picasso to fetch the URL at that position into the row's imageView. A
 * default background drawable shows until the image arrives.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ImageViewWrapDimensionsBinding;

import java.util.List;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import uk.co.dalnovan.R;

public final class ImageAdapter extends RecyclerView.Adapter {

    /**
     * Read directly by getItemCount and onBindViewHolder, so a caller that replaces or changes
     * this list has to notify the adapter itself.
     */
    public List<String> urls;

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public final ImageViewWrapDimensionsBinding binding;

        public ImageViewHolder(ImageViewWrapDimensionsBinding imageCardBinding) {
            super(imageCardBinding.getRoot());
            this.binding = imageCardBinding;
        }
    }

    public ImageAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.urls.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) baseHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Throws if the list holds null at this position, before Picasso is ever called.
        String url = this.urls.get(position);
        Intrinsics.checkNotNullParameter(url, "url");
        RequestCreator builder = Picasso.get().load(url);
        builder.placeholder(R.drawable.ic_default_background);
        // The callback is null, so no code is told when loading finishes or fails.
        builder.into(holder.binding.imageView, null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageViewWrapDimensionsBinding imageCardBinding = (ImageViewWrapDimensionsBinding) DataBindingUtil.inflate(inflater, R.layout.image_view_wrap_dimensions, parent, false);
        Intrinsics.checkNotNullExpressionValue(imageCardBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ImageViewHolder(imageCardBinding);
    }
}
