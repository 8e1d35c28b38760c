/*
 * Resume object for the suspend function SearchViewModel.searchForFlights. It keeps the owning
 * view model in this$0, a saved SearchViewModel in L$0, the state label and the last result; on
 * resumption, invokeSuspend records the result and re-enters the static searchForFlights with the
 * view model, a null argument and itself.
 */
package app.search.listeners;

import uk.co.dalnovan.ui.search.SearchViewModel;

@wf.e(c = "uk.co.dalnovan.ui.search.SearchViewModel", f = "SearchViewModel.kt", l = 138, m = "searchForFlights")
public final class SearchFlightsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SearchViewModel L$0;
    public int label;
    public Object result;
    public final SearchViewModel this$0;

    public SearchFlightsContinuation(SearchViewModel searchViewModel, kotlin.coroutines.Continuation<? super SearchFlightsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.searchForFlights(this.this$0, null, this);
    }
}
