/*
 * Shows one image full screen. onCreateView inflates the layout and stores a binding to its image
 * view; onViewCreated, which runs after it, then loads the URL passed as the imgUrl argument into
 * that view with Picasso. The binding field is the state linking the two calls.
 */
package uk.co.dalnovan.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.BaseFullScreenImageFragment;

import androidx.viewbinding.ViewBindings;

import app.databinding.FullScreenImageBinding;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import uk.co.dalnovan.R;

public final class FullScreenImageFragment extends BaseFullScreenImageFragment {

    public FullScreenImageBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_full_screen_image, container, false);
        // A layout without the image view fails at once, naming the resource in the message,
        // instead of failing later on a null access.
        ImageView fullscreenImg = (ImageView) ViewBindings.findChildViewById(view, R.id.fullscreen_img);
        if (fullscreenImg == null) {
            String resourceName = view.getResources().getResourceName(R.id.fullscreen_img);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be a CardView for this cast to succeed.
        CardView root = (CardView) view;
        this.binding = new FullScreenImageBinding(root, fullscreenImg);
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai… this.binding = it }.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // No arguments or no imgUrl leaves the image view empty.
            String imgUrl = arguments.getString("imgUrl");
            if (imgUrl != null) {
                RequestCreator request = Picasso.get().load(imgUrl);
                // Picasso loads asynchronously, and the null callback means success and failure
                // are not reported.
                request.into(this.binding.image, null);
            }
        }
    }
}
