/*
 * Lazily supplies the host activity's view model store, so a view model obtained through it is
 * shared with other users of that store; requireActivity throws when detached.
 */
package uk.co.dalnovan.ui.sheet.nearby;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }
}
