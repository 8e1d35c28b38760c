/*
 * Shows up to three nearby landmarks that are not yet discovered. It toggles the landmarks title
 * by whether the incoming list has entries. It then filters out discovered landmarks and submits
 * the first three remaining to placesAdapter. A null list is treated as empty.
 */
package app.exploring;

import android.view.View;

import app.databinding.ExploreSheetBinding;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import results.ResultsAdapter;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import uk.co.dalnovan.ui.sheet.exploring.ExploringFragment;
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel;

public final class LandmarksHandler extends Lambda implements Function1 {
    public final ExploringFragment fragment;

    public LandmarksHandler(ExploringFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List items = (List) obj;
        ExploringFragment fragment = this.fragment;

        ExploreSheetBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View textView = binding.titleTxt;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.landmarksTitleTxt");
        // Visibility 0 is VISIBLE and 8 is GONE. The test uses the unfiltered list, so the title
        // shows whenever the list has entries, even if every one is discovered and the adapter
        // receives nothing.
        boolean collapsed = items != null ? !items.isEmpty() : false;
        textView.setVisibility(collapsed ? 0 : 8);
        ResultsAdapter landmarksAdapter = fragment.placesAdapter;
        ExploringViewModel exploringViewModel = fragment.getExploringViewModel();
        List source = items == null ? kotlin.collections.EmptyList.INSTANCE : items;
        Objects.requireNonNull(exploringViewModel);
        // Keep only the landmarks not discovered yet
        Collection destination$iv$iv = new ArrayList();
        Iterator it = source.iterator();
        while (it.hasNext()) {
            Object item$iv$iv = it.next();
            // Every element is cast to NearbyLandmark, so the list may hold only that type.
            if (!((NearbyLandmark) item$iv$iv).getDiscovered()) {
                destination$iv$iv.add(item$iv$iv);
            }
        }
        List share$iv = (List) destination$iv$iv;
        // Keeps source order. Five undiscovered landmarks submit the first three; two submit both;
        // none submits an empty list.
        landmarksAdapter.submitList(kotlin.collections.CollectionsKt.take(share$iv, 3));
        return Unit.INSTANCE;
    }
}
