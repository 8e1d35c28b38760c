/*
 * Declares the map screen binding: typed references to its list, container, title and button, plus
 * slots for a map view model, a city and a country. The getters only read the fields; storing new
 * values and updating the views is left to the subclass's implementations of the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.model.city.City;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.ui.map.MapViewModel;

public abstract class CityMapBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final RecyclerView recycler;

  public final FrameLayout container;

  public final TextView titleText;

  public final MaterialButton button;

  public MapViewModel mMapViewModel;

  public City mCity;

  public Country mCountry;

  public CityMapBinding(Object _bindingComponent, View _root, RecyclerView recycler,
      FrameLayout container, TextView titleText, MaterialButton button) {
    // The 1 reserves one local field id for change observation in the subclass.
    super(_bindingComponent, _root, 1);
    this.recycler = recycler;
    this.container = container;
    this.titleText = titleText;
    this.button = button;
  }

  /**
   * Abstract, so the subclass decides how a new view model reaches the views.
   */
  public abstract void setMapViewModel(MapViewModel mapViewModel);

  public MapViewModel getMapViewModel() {
    return mMapViewModel;
  }

  public City getCity() {
    return mCity;
  }

  public Country getCountry() {
    return mCountry;
  }

  public abstract void setCity(City city);

  public abstract void setCountry(Country country);
}
