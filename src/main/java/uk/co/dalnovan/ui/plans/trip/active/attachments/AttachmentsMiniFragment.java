/*
 * Shows the attachments of the trip's stop for today, but only on transit days. onCreateView
 * inflates the layout and stores the holder in binding. onViewCreated then puts the adapter on the
 * recycler and observes the activity-scoped trip LiveData. Every update runs TodaysStopHandler,
 * which shows or hides the layout and launches loadAttachments for the stop in the fragment's
 * lifecycle scope. Tapped attachments are opened through AttachmentSelectedListener, while the
 * adapter's second callback does nothing. binding must be set before onViewCreated or any trip
 * update runs, otherwise an uninitialized-property exception is thrown.
 */
package uk.co.dalnovan.ui.plans.trip.active.attachments;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ui.AttachmentsLoadCoroutineKt;
import app.attachments.ui.HiltAttachmentsFragment;

import app.databinding.LayoutHolder;
import app.velrinex.AttachmentAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel;
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class AttachmentsMiniFragment extends HiltAttachmentsFragment {
    public static final int NO_STOP_INDEX;
    /**
     * Set in onCreateView; onViewCreated and TodaysStopHandler read it and throw if it is still
     * null.
     */
    public LayoutHolder binding;
    /**
     * Resolved on the first getValue from the activity's store, extras and factory, so it is the
     * activity-wide ActiveTripViewModel rather than one owned by this fragment.
     */
    public final ViewModelLazy tripViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActiveTripViewModel.class), new ActivityViewStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));
    public final ViewModelLazy todoViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TodoViewModel.class), new TodoViewStoreProvider(this), new TodoCreationExtrasProvider(this), new TodoViewModelFactoryProvider(this));
    /**
     * Starts with an empty list, a bound listener that opens a tapped attachment, and the shared
     * no-op two-argument listener.
     */
    public final AttachmentAdapter attachmentAdapter = new AttachmentAdapter(new ArrayList<>(), new AttachmentSelectedListener(this), NoOpAttachmentListener.instance);

    static {
        NO_STOP_INDEX = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_mini_attachments, container, false);
        // Binds the layout's views and fails with the id of the first required one that is missing
        int missingId = R.id.attachment_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.attachment_recycler);
        if (recyclerView != null) {
            missingId = R.id.title_txt;
            // The title view is only checked for presence; the holder keeps just the root layout
            // and the recycler.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.title_txt) != null) {
                LayoutHolder inflate = new LayoutHolder((LinearLayout) view, recyclerView, 1);
                this.binding = inflate;
                LinearLayout layout = inflate.getLayout();
                return layout;
            }
        }
        // missingId names the first lookup that failed: if the recycler is found but the title is
        // not, it is title_txt.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutHolder layoutHolder = this.binding;
        if (layoutHolder != null) {
            // Observing with getViewLifecycleOwner ties updates to the view's lifetime, so the
            // handler is not called after the view is destroyed.
            layoutHolder.recyclerView.setAdapter(this.attachmentAdapter);
            ((ActiveTripViewModel) this.tripViewModel.getValue()).trip.observe(getViewLifecycleOwner(), new ObserverWrapper(new TodaysStopHandler()));
            return;
        }
        // Reached only if onCreateView did not assign binding; the call always throws, and throw
        // null only satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** Shows the attachments of today's stop on transit days and hides the view otherwise. */
    final class TodaysStopHandler extends Lambda<Unit> implements Function1<Trip, Unit> {
        TodaysStopHandler() {
            super(1);
        }

        @Override
        public final Unit invoke(Trip it) {
            AttachmentsMiniFragment attachmentsMiniFragment = AttachmentsMiniFragment.this;
            int noStopIndex = AttachmentsMiniFragment.NO_STOP_INDEX;
            Objects.requireNonNull(attachmentsMiniFragment);
            Stop todaysStop;
            // A null trip, no stop today, or a non-transit day all yield null. For example, a
            // non-transit day hides the view even when today has a stop.
            if (it == null || (todaysStop = it.getTodaysStop()) == null || !it.isTransitDay()) {
                todaysStop = null;
            }
            LayoutHolder layoutHolder = attachmentsMiniFragment.binding;
            if (layoutHolder != null) {
                View layout = layoutHolder.getLayout();
                boolean hasStop = todaysStop != null;
                // 0 is View.VISIBLE and 8 is View.GONE, so the layout takes no space when there is
                // nothing to show.
                layout.setVisibility(hasStop ? 0 : 8);
                if (todaysStop != null) {
                    // Copied into an effectively final local so that the coroutine lambda can
                    // capture it.
                    final Stop loadStop = todaysStop;
                    // Launched in the fragment's lifecycle scope, so the load is cancelled when
                    // the fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(attachmentsMiniFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> AttachmentsLoadCoroutineKt.loadAttachments(attachmentsMiniFragment, loadStop, (kotlin.coroutines.Continuation) c));
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
