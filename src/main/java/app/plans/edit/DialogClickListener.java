package app.plans.edit;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import databinding.MiniDiseaseBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import maps.LatLngUtils;
import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.model.map.MapMarker;
import uk.co.dalnovan.model.openroute.route.Route;
import uk.co.dalnovan.ui.sheet.exploring.NearbyPlanFragment;

/**
 * Shared dialog click handler chosen by kind. 0 passes a new name and 1 passes a day count. Any
 * other value applies owner's plan on the nearby-plan fragment.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                EditText editText = (EditText) owner;
                Function1 function1 = (Function1) argument;
                Intrinsics.checkNotNullParameter(function1, "$nameChanged");
                // Surrounding whitespace is trimmed before the name is passed on. A blank entry
                // still reaches the callback as an empty string.
                function1.invoke(StringsKt.trim(editText.getText().toString()).toString());
                return;
            }
            case 1: {
                TextInputLayout input = (TextInputLayout) owner;
                Function1 function1 = (Function1) argument;
                Intrinsics.checkNotNullParameter(input, "$input");
                Intrinsics.checkNotNullParameter(function1, "$daysChanged");
                EditText editText = input.getEditText();
                // If there is no EditText, String.valueOf turns the null into "null". That fails
                // to parse, so the callback is skipped.
                CharSequence text = editText != null ? editText.getText() : null;
                // Blank, non-numeric or out-of-range input gives null and no callback. For
                // example, " 12 " gives 12.
                Integer days = StringsKt.toIntOrNull(StringsKt.trim(String.valueOf(text)).toString());
                if (days != null) {
                    function1.invoke(days.intValue());
                }
                return;
            }
        }
        NearbyPlanFragment fragment = (NearbyPlanFragment) owner;
        ActivityPlan plan = (ActivityPlan) argument;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(plan, "$plan");
        fragment.getActivityViewModel().selectPlan(plan, false);
        fragment.getMapViewModel().setRoute(plan.getRoute());
        Route route = plan.getRoute();
        // The plan must carry a route. If it is null, this throws after the view model has already
        // taken the plan and route.
        Intrinsics.checkNotNull(route);
        List<LatLng> list = CollectionsKt.toMutableList(route.getWaypointLatLngs());
        LatLng location = fragment.getMapViewModel().getLocation();
        // When the current location is known, it is added so the marker bounds cover the user as
        // well as the waypoints.
        if (location != null) {
            list.add(location);
        }
        fragment.getMapViewModel().setMarker(new MapMarker(LatLngUtils.fromLatLngs(list), false, null, false, false, false, null, null, null, false, true, false, null, 7166, null));
        MiniDiseaseBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // 8 is View.GONE, so the fragment's bound view is hidden once the plan is applied.
        root.setVisibility(8);
    }

    public DialogClickListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    public final int kind;
    public final Object owner;
    public final Object argument;
}
