/*
 * Receives the nearby items list and hands it to the fragment's nearbyAdapter. It then shows the
 * list size as the sheet's badge count. A null list leaves both unchanged.
 */
package app.exploring;

import app.databinding.ExploreSheetBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import uk.co.dalnovan.ui.sheet.exploring.ExploringFragment;

public final class ItemsCountHandler extends Lambda implements Function1 {
    public final ExploringFragment fragment;

    public ItemsCountHandler(ExploringFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object list) {
        List items = (List) list;
        if (items != null) {
            ExploringFragment fragment = this.fragment;
            fragment.nearbyAdapter.submitList(items);
            ExploreSheetBinding binding = fragment.binding;
            // Reading binding before it is assigned throws UninitializedPropertyAccessException.
            // The following throw null is never reached, because that call always throws.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The badge shows the full list size, for example 5 items give 5 and an empty list
            // gives 0.
            binding.setBadgeCount(items.size());
        }
        return Unit.INSTANCE;
    }
}
