/*
 * Abstract binding for the fragment_post_exploration layout. It holds typed references to the
 * layout's views and three nullable variables, and leaves applying them to a concrete subclass
 * that implements the setters. inflate goes through DataBindingUtil, which picks that subclass for
 * the layout and constructs it with the views already located.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import uk.co.dalnovan.ui.map.mapview.MiniMapView;
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel;

public abstract class ExploringBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BigStatBinding startButtonHolder;

  @NonNull
  public final BigStatBinding endButtonHolder;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final MiniMapView miniMapView;

  @NonNull
  public final TextView titleText3;

  @NonNull
  public final BigStatBinding closeButtonHolder;

  @NonNull
  public final MaterialButton primaryButton2;

  @NonNull
  public final MaterialButton secondaryButton2;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView countText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * These variable values live on the base class; a concrete setter stores into them before
   * scheduling a rebind, as DiscoveryBinding does for its own variables.
   */
  @Nullable
  public ExploringViewModel viewModel;

  @Nullable
  public Boolean visible;

  @Nullable
  public Boolean expanded;

  public ExploringBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      @NonNull final FrameLayout frameLayout,
      final BigStatBinding startButtonHolder, final BigStatBinding endButtonHolder,
      @NonNull final RecyclerView resultsList, @NonNull final LinearLayout bottomSheetContainer,
      @NonNull final MiniMapView miniMapView, @NonNull final TextView titleText3,
      final BigStatBinding closeButtonHolder, @NonNull final MaterialButton primaryButton2,
      @NonNull final MaterialButton secondaryButton2, @NonNull final RecyclerView suggestionsList,
      @NonNull final EditText searchInput, @NonNull final TextView countText,
      @NonNull final MaterialToolbar toolbar) {
    // 7 is the number of local observable fields the subclass may listen to; ViewDataBinding sizes
    // its listener array from it.
    super(_bindingComponent, _root, 7);
    this.frameLayout = frameLayout;
    this.startButtonHolder = startButtonHolder;
    this.endButtonHolder = endButtonHolder;
    this.resultsList = resultsList;
    this.bottomSheetContainer = bottomSheetContainer;
    this.miniMapView = miniMapView;
    this.titleText3 = titleText3;
    this.closeButtonHolder = closeButtonHolder;
    this.primaryButton2 = primaryButton2;
    this.secondaryButton2 = secondaryButton2;
    this.suggestionsList = suggestionsList;
    this.searchInput = searchInput;
    this.countText = countText;
    this.toolbar = toolbar;
  }

  public static ExploringBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether root becomes the parent; the binding type
    // is inferred from the return type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, uk.co.dalnovan.R.layout.fragment_post_exploration, root, attachToRoot);
  }

  /**
   * All three setters are abstract, so which dirty bit each one marks and how its value reaches
   * the views is decided by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable final ExploringViewModel viewModel);

  public abstract void setVisible(@Nullable final Boolean visible);

  public abstract void setExpanded(@Nullable final Boolean expanded);
}
