/*
 * Click handler for the mini weather fragment. It moves to the weather breakdown destination with
 * navigateWithAnim, using fixed option arguments. The variant field selects a switch branch, and
 * each branch, including default, performs the same navigation.
 */
package app.trip.weather;

import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import app.location.utils.NavigationUtilsKt;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.weather.TripMiniWeatherFragment;

public final class MiniWeatherClickListener implements View.OnClickListener {
  public final int variant;

  public final TripMiniWeatherFragment fragment;

  public MiniWeatherClickListener(TripMiniWeatherFragment fragment, int switchingField) {
    this.variant = switchingField;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.variant) {
      case 0: {
        TripMiniWeatherFragment owner = this.fragment;
        // findNavController needs the fragment to sit in a navigation host at click time, or it
        // throws.
        NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(owner), R.id.nav_weather_breakdown_fragment, null, false, true, null, true, false);
        break;
      }
      default: {
        TripMiniWeatherFragment owner = this.fragment;
        NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(owner), R.id.nav_weather_breakdown_fragment, null, false, true, null, true, false);
        break;
      }
    }
  }
}
