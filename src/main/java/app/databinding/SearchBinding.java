/*
 * Abstract binding for the activity_search layout. It holds eighteen typed view references (chips,
 * recyclers, buttons, the search field and the toolbar) and two variables, query and viewModel,
 * whose setters a concrete subclass implements. inflate creates the binding without a parent, so
 * the caller must attach the returned root view itself.
 */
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

public abstract class SearchBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Chip countryChip;

  @NonNull
  public final RecyclerView secondaryPlacesRecycler;

  @NonNull
  public final Chip recommendedChip;

  @NonNull
  public final RecyclerView linksRecycler;

  @NonNull
  public final MaterialButton linksButton;

  @NonNull
  public final Chip thingsToDoChip;

  @NonNull
  public final RecyclerView flightsRecycler;

  @NonNull
  public final MaterialButton flightsButton;

  @NonNull
  public final TextView offlineView;

  @NonNull
  public final Chip eventsChip;

  @NonNull
  public final TextView recentTitleTxt;

  @NonNull
  public final RecyclerView recentRecycler;

  /**
   * searchEditText and the query variable are separate, and nothing in this class connects the typed
   * text to query.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final RecyclerView placesRecycler;

  @NonNull
  public final Chip flightsChip;

  @NonNull
  public final RecyclerView thingsToDoRecycler;

  @NonNull
  public final MaterialButton thingsToDoButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * query is nullable and is written by the concrete setQuery; since it is a plain field,
   * assigning it directly does not schedule a rebind from this class.
   */
  @Nullable
  public String query;

  /**
   * viewModel is nullable; the concrete setViewModel decides which views it feeds.
   */
  @Nullable
  public SearchViewModel viewModel;

  public SearchBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final Chip countryChip,
      @NonNull final RecyclerView secondaryPlacesRecycler, @NonNull final Chip recommendedChip,
      @NonNull final RecyclerView linksRecycler, @NonNull final MaterialButton linksButton,
      @NonNull final Chip thingsToDoChip, @NonNull final RecyclerView flightsRecycler,
      @NonNull final MaterialButton flightsButton, @NonNull final TextView offlineView,
      @NonNull final Chip eventsChip, @NonNull final TextView recentTitleTxt,
      @NonNull final RecyclerView recentRecycler, @NonNull final TextInputEditText searchEditText,
      @NonNull final RecyclerView placesRecycler, @NonNull final Chip flightsChip,
      @NonNull final RecyclerView thingsToDoRecycler,
      @NonNull final MaterialButton thingsToDoButton, @NonNull final MaterialToolbar toolbar) {
    // 12 is the number of local observable field slots, fixed at construction, that the concrete
    // subclass may register listeners in.
    super(_bindingComponent, _root, 12);
    this.countryChip = countryChip;
    this.secondaryPlacesRecycler = secondaryPlacesRecycler;
    this.recommendedChip = recommendedChip;
    this.linksRecycler = linksRecycler;
    this.linksButton = linksButton;
    this.thingsToDoChip = thingsToDoChip;
    this.flightsRecycler = flightsRecycler;
    this.flightsButton = flightsButton;
    this.offlineView = offlineView;
    this.eventsChip = eventsChip;
    this.recentTitleTxt = recentTitleTxt;
    this.recentRecycler = recentRecycler;
    this.searchEditText = searchEditText;
    this.placesRecycler = placesRecycler;
    this.flightsChip = flightsChip;
    this.thingsToDoRecycler = thingsToDoRecycler;
    this.thingsToDoButton = thingsToDoButton;
    this.toolbar = toolbar;
  }

  /**
   * Both setters are abstract; a value reaches the views only through the subclass's
   * implementation.
   */
  public abstract void setQuery(@Nullable final String query);

  public abstract void setViewModel(@Nullable final SearchViewModel viewModel);

  /**
   * With a null parent and attachToRoot false, no parent layout params are applied to the root,
   * and the view stays detached until the caller adds it.
   */
  public static SearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, uk.co.dalnovan.R.layout.activity_search, null, false);
  }
}
