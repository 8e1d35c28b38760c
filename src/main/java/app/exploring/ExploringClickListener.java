/*
 * One click listener shared by two controls of the exploring sheet, chosen by type. Type 0 clears
 * the map view model's waypoints. Any other value opens BrowseActivity through the fragment's
 * intentLauncher, passing the last known location and browse options as extras.
 */
package app.exploring;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.location.utils.LocationUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.ui.browse.BrowseActivity;
import uk.co.dalnovan.ui.sheet.exploring.ExploringFragment;

public final class ExploringClickListener implements View.OnClickListener {
    public final int type;
    public final ExploringFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                final ExploringFragment exploringFragment = this.fragment;
                Intrinsics.checkNotNullParameter(exploringFragment, "this$0");
                // Posts a new empty list rather than clearing the old one, so observers receive a
                // fresh value. postValue also allows the call off the main thread.
                exploringFragment.getMapViewModel().waypoints.postValue(new ArrayList<>());
                break;
            default:
                final ExploringFragment exploringFragment1 = this.fragment;
                Intrinsics.checkNotNullParameter(exploringFragment1, "this$0");
                ActivityResultLauncher<Intent> launcher = exploringFragment1.intentLauncher;
                Intent intent = new Intent(exploringFragment1.getContext(), BrowseActivity.class);
                LatLng latLng = exploringFragment1.getMapViewModel().getLastLocation();
                // With no last known location, NearbyLatLng is still put, with a null value.
                intent.putExtra("NearbyLatLng", latLng != null ? LocationUtilsKt.toKeyString(latLng) : null);
                intent.putExtra("BrowseType", 7);
                intent.putExtra("showUndiscovered", true);
                // The launched activity's result comes back through whatever callback
                // intentLauncher was registered with.
                launcher.launch(intent);
                break;
        }
    }

    public ExploringClickListener(ExploringFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
