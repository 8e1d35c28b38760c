/*
 * RecyclerView adapter that shows a list of photo URIs as thumbnails. Each row inflates the
 * photo-addition layout through data binding and loads its image with Picasso. The row background
 * gets a PhotoClickListener carrying this adapter and the URI. The adapter keeps the list
 * reference it was given, so counts and binds follow whatever uris points to at call time.
 */
package app.exploring;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemPhotoAdditionBinding;
import androidx.databinding.DataBindingUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;


import app.fragment.PhotoClickListener;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import uk.co.dalnovan.R;

public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    /**
     * Public and reassignable. Changing it without a notify call leaves the RecyclerView showing
     * stale rows.
     */
    public List<Uri> uris;

    public PhotoAdapter(List<Uri> photos) {
        this.uris = photos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        ListItemPhotoAdditionBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_photo_addition, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Load image using ImageLoader
        Uri uri = uris.get(position);
        Intrinsics.checkNotNullParameter(uri, "uri");

        RequestCreator imageOptions = Picasso.get().load(uri.toString());
        imageOptions.placeholder(R.drawable.ic_default_background);
        // Picasso resizes to 164 by 164 pixels before display, whatever the source size.
        imageOptions.resize(164, 164);

        // The null callback means no success or error notification is delivered.
        imageOptions.into(holder.binding.imageView, null);

        View backgroundView = holder.binding.backgroundView;
        // A new listener is set on each bind, so a recycled row always carries the URI of its
        // current position.
        backgroundView.setOnClickListener(
                new PhotoClickListener(this, uri));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final ListItemPhotoAdditionBinding binding;

        public ViewHolder(ListItemPhotoAdditionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return uris.size();
    }
}
