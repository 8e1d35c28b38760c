package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

import uk.co.dalnovan.ui.search.SearchViewModel;

/**
 * Abstract base that exposes the search layout's chips, lists, titles and buttons for each
 * category. A subclass implements setQuery and setViewModel.
 */
public abstract class SearchBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final RecyclerView allList;

  @NonNull
  public final Chip chipPlaces;

  @NonNull
  public final RecyclerView placesList;

  @NonNull
  public final MaterialButton placesButton;

  @NonNull
  public final Chip chipThings;

  @NonNull
  public final RecyclerView thingsList;

  @NonNull
  public final MaterialButton thingsButton;

  @NonNull
  public final TextView thingsTitle;

  @NonNull
  public final Chip chipEvents;

  @NonNull
  public final TextView eventsTitle;

  @NonNull
  public final RecyclerView eventsList;

  /**
   * searchEdit and the query variable are separate, and nothing in this class connects the typed
   * text to query.
   */
  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final RecyclerView flightsList;

  @NonNull
  public final Chip chipFlights;

  @NonNull
  public final RecyclerView recommendedList;

  @NonNull
  public final MaterialButton recommendedButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * query and viewModel stay null until set, so subclass binding code has to handle null values.
   */
  @Nullable
  public String query;

  @Nullable
  public SearchViewModel viewModel;

  public SearchBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final Chip chipAll,
      @NonNull final RecyclerView allList, @NonNull final Chip chipPlaces,
      @NonNull final RecyclerView placesList, @NonNull final MaterialButton placesButton,
      @NonNull final Chip chipThings, @NonNull final RecyclerView thingsList,
      @NonNull final MaterialButton thingsButton, @NonNull final TextView thingsTitle,
      @NonNull final Chip chipEvents, @NonNull final TextView eventsTitle,
      @NonNull final RecyclerView eventsList, @NonNull final TextInputEditText searchEdit,
      @NonNull final RecyclerView flightsList, @NonNull final Chip chipFlights,
      @NonNull final RecyclerView recommendedList,
      @NonNull final MaterialButton recommendedButton, @NonNull final MaterialToolbar toolbar) {
    // Reserves 12 local observable field slots, which a subclass can use to register observers.
    super(_bindingComponent, _root, 12);
    this.chipAll = chipAll;
    this.allList = allList;
    this.chipPlaces = chipPlaces;
    this.placesList = placesList;
    this.placesButton = placesButton;
    this.chipThings = chipThings;
    this.thingsList = thingsList;
    this.thingsButton = thingsButton;
    this.thingsTitle = thingsTitle;
    this.chipEvents = chipEvents;
    this.eventsTitle = eventsTitle;
    this.eventsList = eventsList;
    this.searchEdit = searchEdit;
    this.flightsList = flightsList;
    this.chipFlights = chipFlights;
    this.recommendedList = recommendedList;
    this.recommendedButton = recommendedButton;
    this.toolbar = toolbar;
  }

  public abstract void setQuery(@Nullable final String query);

  public abstract void setViewModel(@Nullable final SearchViewModel viewModel);
}
