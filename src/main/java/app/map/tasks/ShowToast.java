/*
 * Shows a long toast with the given message. A null message is skipped. The fragment's context is
 * read at call time and is null if the fragment is detached.
 */
package app.map.tasks;

import android.widget.Toast;

import uk.co.dalnovan.ui.map.MapsFragment;

public final class ShowToast extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public ShowToast(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            Toast.makeText(this.fragment.getContext(), str, 1).show();
        }
        return kotlin.Unit.INSTANCE;
    }

    public final MapsFragment fragment;
}
