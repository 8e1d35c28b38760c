/*
 * Shows a full list of landmarks passed to the fragment as a JSON string argument. onCreateView
 * inflates the layout and fails fast if the recycler is missing. onViewCreated then parses the
 * argument with Gson into NearbyLandmark objects and gives them to a LandmarkAdapter whose tap
 * opens that landmark's discovery details. Without the argument, the recycler gets no adapter and
 * the list stays empty.
 */
package uk.co.dalnovan.ui.sheet.discovered;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContainerHolder;
import app.discovered.LandmarkAdapter;
import app.discovered.TopLandmarksFragmentBase;
import app.location.utils.NavigationUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

import androidx.viewbinding.ViewBindings;

/**
 * The [TopLandmarksFragment] lists all top landmarks passed in the "listOfItems" argument.
 */
public final class TopLandmarksFragment extends TopLandmarksFragmentBase {
    /**
     * Set in onCreateView and read in onViewCreated; it holds the root container and the recycler.
     */
    public ContainerHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(
                R.layout.fragment_all_top_landmarks,
                container,
                false
        );
        // Searches the inflated view's descendants, so the layout must contain a RecyclerView with
        // the id landmarks_recycler.
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(
                view, R.id.landmarks_recycler
        );
        if (recycler == null) {
            // The error names the missing id by its resource name, which makes a broken layout
            // easy to trace.
            String id = view.getResources().getResourceName(R.id.landmarks_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        } else {
            // The cast requires the layout's root element to be a FrameLayout.
            this.binding = new ContainerHolder(
                    (FrameLayout) view,
                    recycler,
                    2
            );
            FrameLayout root = this.binding.getContainer();
            Intrinsics.checkNotNullExpressionValue(
                    root, "inflate(inflater, contai…lso { binding = it }.root"
            );
            return (View) root;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getArguments is null when the fragment was made without a bundle. That case, like a
        // missing key, leaves the list empty.
        String listOfItems = this.getArguments() != null
                ? this.getArguments().getString("listOfItems")
                : null;
        if (listOfItems != null) {
            // Parses the argument as a JSON array. Malformed JSON makes Gson throw here, which
            // fails view creation.
            Object landmarks = new Gson().fromJson(
                    listOfItems, NearbyLandmark[].class
            );
            // A JSON literal null yields null from Gson, which this check turns into a
            // NullPointerException.
            Intrinsics.checkNotNullExpressionValue(
                    landmarks, "Gson().fromJson(it, Arra…rbyLandmark>::class.java)"
            );
            // Wraps the parsed array as a fixed-size list backed by it, without copying.
            List landmarkList = kotlin.collections.ArraysKt.asList((Object[]) landmarks);
            ContainerHolder holder = this.binding;
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final class LandmarkClickListener extends Lambda implements Function1 {
                public Object invoke(Object value) {
                    this.invoke((NearbyLandmark) value);
                    return Unit.INSTANCE;
                }

                /**
                 * Rejects a null item, then opens the tapped landmark's discovery details with
                 * this fragment as the origin.
                 */
                public final void invoke(NearbyLandmark it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    NavigationUtilsKt.showDiscoveryDetails(
                            TopLandmarksFragment.this,
                            it,
                            false
                    );
                }

                LandmarkClickListener() {
                    super(1);
                }
            }
            // A new adapter is built on each onViewCreated, so a recreated view parses the
            // argument again and gets a fresh list.
            holder.recycler.setAdapter(new LandmarkAdapter(landmarkList,
                    new LandmarkClickListener()));
        }
    }
}
