/*
 * Takes an integer update and posts a ToolbarUpdateRunnable with mode 1 to the toolbar's message
 * queue. The toolbar change therefore runs later on the UI thread, not inside this callback.
 */
package app.map.tasks;

import app.databinding.MapScreenBinding;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class IntPostAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public IntPostAction(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // Unboxing a null value throws NullPointerException.
        int intValue = (Integer) obj;
        MapsFragment fragment = this.fragment;
        MapScreenBinding binding = fragment.binding;
        binding.toolbar.post(new ToolbarUpdateRunnable(fragment, intValue, 1));
        return kotlin.Unit.INSTANCE;
    }

    public final MapsFragment fragment;

}
