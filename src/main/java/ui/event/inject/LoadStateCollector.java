/*
 * Receives each PagingData and launches a coroutine in the fragment's lifecycle scope that runs
 * LoadStateCollectorBlock with it, so the work is cancelled when that lifecycle is destroyed.
 */
package ui.event.inject;

import androidx.paging.PagingData;

import uk.co.dalnovan.ui.event.ListOfEventsFragment;

public final class LoadStateCollector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ListOfEventsFragment fragment;

    public LoadStateCollector(ListOfEventsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PagingData loadStates = (PagingData) obj;
        // EmptyCoroutineContext keeps the scope's own dispatcher, and CoroutineStart.DEFAULT
        // schedules the block right away.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadStateCollectorBlock(fragment, loadStates));
        return kotlin.Unit.INSTANCE;
    }

}
