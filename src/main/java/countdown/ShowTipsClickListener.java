/*
 * Opens tips when the mini tips card's "more" is tapped. receiver is the fragment, primary the
 * text and secondary the fallback text. The work runs as ShowTipsCoroutine in the fragment's
 * lifecycle scope, so it is cancelled when that lifecycle is destroyed.
 */
package countdown;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;

import app.tips.ShowTipsCoroutine;

import uk.co.dalnovan.ui.plans.trip.stop.tips.MiniTipsFragment;

/** ActionClickListener's type 1, the mini tips card's "more" (hub split, body moved word for word). */
public final class ShowTipsClickListener implements View.OnClickListener {
    public final Object receiver;
    public final Object primary;
    public final Object secondary;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                MiniTipsFragment fragment = (MiniTipsFragment) this.receiver;
                String text = (String) this.primary;
                String fallbackText = (String) this.secondary;
                // Throws if the fragment is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null text falls back to the second string; if both are null the query is null.
                String query = text == null ? fallbackText : text;
                // The returned Job is not kept, so nothing here can cancel the coroutine after
                // launch.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ShowTipsCoroutine(fragment, query).invoke(cont));
                return;
    }

    public ShowTipsClickListener(Object receiver, Object primary, Object secondary) {
        this.receiver = receiver;
        this.primary = primary;
        this.secondary = secondary;
    }
}
