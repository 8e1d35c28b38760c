package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import databinding.ImageCardBinding;

import java.util.List;

import imageloading.ImageLoaderProvider;
import imageloading.ImageRequestBuilder;

import uk.co.dalnovan.R;

/**
 * Shows one image per URL. The list is kept by reference, not copied, so later changes to it
 * appear only after a notify call.
 */
public final class ImageAdapter extends RecyclerView.Adapter {

    public List<String> urls;

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public final ImageCardBinding binding;

        public ImageViewHolder(ImageCardBinding imageCardBinding) {
            super(imageCardBinding.e);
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
        // Safe only because onCreateViewHolder never returns another holder type.
        ImageViewHolder holder = (ImageViewHolder) baseHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        String url = this.urls.get(position);
        // Rejects a null entry in urls before any load is requested.
        Intrinsics.checkNotNullParameter(url, "url");
        ImageRequestBuilder builder = ImageLoaderProvider.get().load(url);
        builder.placeholder(R.drawable.ic_default_background);
        builder.into(holder.binding.imageView, null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultId = ImageCardBinding.DEFAULT_ID;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Passing parent with attachToRoot false gives the row its layout params and leaves
        // attaching to RecyclerView.
        ImageCardBinding imageCardBinding = (ImageCardBinding) ViewDataBinding.i(inflater, R.layout.image_view_wrap_dimensions, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(imageCardBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ImageViewHolder(imageCardBinding);
    }
}
