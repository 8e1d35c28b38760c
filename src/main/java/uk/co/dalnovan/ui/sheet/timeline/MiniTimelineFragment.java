/*
 * Shows a short preview of the timeline under an action button. The timeline view model is scoped
 * to this fragment through FragmentProvider and ViewModelStoreOwnerProvider. Each emission of its
 * LiveData gets date headers and loses items dated at the epoch. The first four remaining rows are
 * kept, and the whole view is hidden when none remain. A new adapter is built only when at least
 * one non-header row is left, with a trailing header dropped. binding is set in onCreateView and
 * read in onViewCreated and in the observer.
 */
package uk.co.dalnovan.ui.sheet.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.ListButtonBinding;

import kotlin.jvm.internal.Reflection;


import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import timeline.Header;
import timeline.TimelineItem;

import explorer.ui.timeline.MiniTimelineFragmentBase;
import explorer.ui.timeline.MiniTimelineSelectionHandler;
import explorer.ui.timeline.TimelineAdapter;

import uk.co.dalnovan.R;

public final class MiniTimelineFragment extends MiniTimelineFragmentBase {
    public static final int initialIndex = 0;
    /**
     * Set in onCreateView; any read before that throws an uninitialized-property exception instead
     * of a plain null pointer error.
     */
    public ListButtonBinding binding;
    public final ViewModelLazy timelineViewModel;

    public MiniTimelineFragment() {
        FragmentProvider fragment = new FragmentProvider(this);
        // No locking is used, so the owner must first be read from one thread; the three providers
        // below then share that same owner.
        Lazy timelineViewModel$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragment));
        this.timelineViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimelineViewModel.class), new OwnerViewModelStoreProvider(timelineViewModel$delegate), new OwnerCreationExtrasProvider(timelineViewModel$delegate), new OwnerViewModelFactoryProvider(this, timelineViewModel$delegate));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated against the container for layout parameters but not attached, since the
        // fragment attaches the returned root itself.
        ListButtonBinding it = (ListButtonBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_mini_timeline, container, false);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this.binding = it;
        View root = it.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026lso { binding = it }.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getValue creates the view model on first use; the observer follows the view lifecycle,
        // so updates stop when the view is destroyed.
        LiveData timeline = ((TimelineViewModel) this.timelineViewModel.getValue()).timeline;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        timeline.observe(lifecycleOwner, new MiniTimelineObserver(o -> {
            List list = (List) o;
            TimelineViewModel viewModel = (TimelineViewModel) timelineViewModel.getValue();
            Intrinsics.checkNotNullExpressionValue(list, "it");
            Iterable withHeaders = viewModel.insertDateHeaders(list);
            ArrayList x = new ArrayList<>();
            Iterator iterator = withHeaders.iterator();

            // items whose date is the epoch are left out
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Date date = ((TimelineItem) element).getDate();
                // Items with a null date are kept; only an exact time of 0 milliseconds is
                // dropped.
                boolean atEpoch = date != null && date.getTime() == 0L;

                if (!atEpoch) {
                    x.add(element);
                }
            }

            // Headers count toward the four. For example, [H, a, b, H, c] becomes [H, a, b, H].
            List x0 = CollectionsKt.take(x, 4);
            ListButtonBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so an empty preview hides the whole root.
            currentBinding.getRoot().setVisibility(!x0.isEmpty() ? 0 : 8);

            if (!x0.isEmpty()) {
                // Checks whether any row is a real entry. When all rows are headers, the old
                // adapter is left in place.
                boolean hasEntry = false;

                for (Iterator entries = x0.iterator(); entries.hasNext();) {
                    if (!(((TimelineItem) entries.next()) instanceof Header)) {
                        hasEntry = true;
                        break;
                    }
                }

                if (hasEntry) {
                    // Drops a header left with no entries under it. For example, [H, a, b, H]
                    // becomes [H, a, b]. subList is a view over x0, not a copy.
                    List items = CollectionsKt.last(x0) instanceof Header ? x0.subList(0, x0.size() - 1) : x0;
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // A new adapter is built on every emission instead of updating one.
                    currentBinding.recyclerView.setAdapter(new TimelineAdapter(items, true, false, new MiniTimelineSelectionHandler(this)));
                }
            }

            return Unit.INSTANCE;
        }));
        ListButtonBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The click listener is set once per view, after the observer is registered.
        currentBinding.actionButton.setOnClickListener(new app.ui.click.TimelineClickListener(this));
    }
}
