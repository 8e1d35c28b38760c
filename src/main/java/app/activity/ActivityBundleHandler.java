/*
 * Callback that takes a string key and a Bundle, reads the int under "ActivityType" and sets the
 * edit fragment's map icon to that type's icon. It then reposts the current waypoints value of the
 * map view model. If the fragment's binding is null it throws instead.
 */
package app.activity;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.os.Bundle;

import app.databinding.FragmentEditActivityBinding;

import uk.co.dalnovan.model.activity.ActivityType;
import uk.co.dalnovan.ui.plans.activity.EditActivityFragment;

public final class ActivityBundleHandler extends Lambda implements Function2 {
    public final EditActivityFragment fragment;

    public ActivityBundleHandler(EditActivityFragment editActivityFragment) {
        super(2);
        fragment = editActivityFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        // Both arguments are checked first, so a null key or bundle throws before any view is
        // touched.
        Intrinsics.checkNotNullParameter(str, "s");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        FragmentEditActivityBinding mapBinding2 = fragment.binding;
        if (mapBinding2 != null) {
            // Bundle.getInt returns 0 when "ActivityType" is missing, so a bundle without the key
            // still resolves to whatever type getType gives for 0.
            mapBinding2.mapIcon.setImageResource(ActivityType.Companion.getType(bundle.getInt("ActivityType")).getIcon());
            // Re-emit the current value so observers pick up the new activity type
            MutableLiveData liveData = fragment.getMapViewModel().waypoints;
            liveData.postValue(liveData.getValue());
            return Unit.INSTANCE;
        }
        // This is reached only when binding is null. The throw null after it is never reached and
        // only ends the method for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
