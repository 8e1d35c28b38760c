package app.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenHolder {

  /**
   * The root layout of the screen.
   */
  public final CoordinatorLayout rootLayout;

  /**
   * The recycler view contains list of items.
   */
  public final RecyclerView list;

  /**
   * The toolbar of the screen.
   */
  public final Toolbar toolbar;

  /**
   * Stored as given. Nothing in this class checks or reads it.
   */
  public final int layoutMode;

  public ListScreenHolder(CoordinatorLayout rootLayout, RecyclerView list, Toolbar toolbar,
      int layoutMode) {
    this.layoutMode = layoutMode;
    this.rootLayout = rootLayout;
    this.list = list;
    this.toolbar = toolbar;
  }
}
