/*
 * Click handler that opens the weather breakdown fragment's info list for one stored list. The
 * variant selects a switch branch, and every branch, including default, passes the same list to
 * openInfoList. Only the local name differs between branches.
 */
package app.trip.weather;

import android.view.View;

import java.util.List;

import uk.co.dalnovan.ui.plans.trip.weather.TripWeatherBreakdownFragment;

public final class WeatherBreakdownClickListener implements View.OnClickListener {
  public final int variant;

  public final TripWeatherBreakdownFragment fragment;

  public final List list;

  public WeatherBreakdownClickListener(TripWeatherBreakdownFragment fragment, List list, int switchingField) {
    this.variant = switchingField;
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public final void onClick(View view) {
    // Example: variant 2 takes the wettest branch; variant 7 falls to default. Both call
    // openInfoList with this.list.
    switch (this.variant) {
      case 0: {
        TripWeatherBreakdownFragment owner = this.fragment;
        List warmest = this.list;
        owner.openInfoList(warmest);
        break;
      }
      case 1: {
        TripWeatherBreakdownFragment owner = this.fragment;
        List coldest = this.list;
        owner.openInfoList(coldest);
        break;
      }
      case 2: {
        TripWeatherBreakdownFragment owner = this.fragment;
        List wettest = this.list;
        owner.openInfoList(wettest);
        break;
      }
      default: {
        TripWeatherBreakdownFragment owner = this.fragment;
        List driest = this.list;
        owner.openInfoList(driest);
        break;
      }
    }
  }
}
