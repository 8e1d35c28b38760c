/*
 * Receives each new PagingData and starts a coroutine in the fragment's lifecycle scope, built by
 * SubmitPagingDataCoroutine from the fragment and that data.
 */
package thingstodo;

import androidx.paging.PagingData;

import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment;

public final class LoadStateListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ListOfThingsToDoFragment fragment;

    public LoadStateListener(ListOfThingsToDoFragment listOfThingsToDoFragment) {
        super(1);
        this.fragment = listOfThingsToDoFragment;
    }

    @Override
    public final Object invoke(Object o) {
        PagingData pagingData = (PagingData) o;
        // Because the coroutine runs in the lifecycle scope, it is cancelled when the fragment's
        // lifecycle is destroyed, and this call returns without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitPagingDataCoroutine(this.fragment, pagingData));
        return kotlin.Unit.INSTANCE;
    }
}
