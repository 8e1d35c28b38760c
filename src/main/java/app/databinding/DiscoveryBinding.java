/*
 * Binds a discovery list item: three nullable inputs (featured, discovery, visited) drive the
 * texts, visibilities and badge tint of the views handed to DiscoveryItemBinding. Each setter
 * stores its value, ORs its own bit into pendingFlags (featured 0x1, discovery 0x2, visited 0x4)
 * and requests a rebind, while invalidateAll sets 0x8, a bit that every mask in executeBindings
 * includes. executeBindings takes and clears the bits under the lock, then recomputes and applies
 * only the groups whose mask overlaps them. Changing one input therefore leaves views that depend
 * only on other inputs untouched.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.place.Discovery;

public final class DiscoveryBinding extends DiscoveryItemBinding {
  /**
   * Maps the ids of layout views that carry no binding expression to slots 10 to 14 of the array
   * mapBindings fills, which is how the constructor reaches the image and its card holder.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.start_line, 10);
    viewIds.put(R.id.img_holder, 11);
    viewIds.put(R.id.info_holder, 12);
    viewIds.put(R.id.place_img_holder, 13);
    viewIds.put(R.id.place_img, 14);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to 0x8.
   */
  public long pendingFlags = -1L;

  public DiscoveryBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings walks the inflated tree into a 15-slot array: index 0 is the root
    // ConstraintLayout, and indices 1 to 9 are the bound views passed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
  }

  private DiscoveryBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
      final Object[] views) {
    super(bindingComponent, root, (TextView) views[9], (View) views[4], (View) views[2],
        (View) views[3], (ImageView) views[14], (CardView) views[13], (TextView) views[7],
        (ImageView) views[5], (TextView) views[8], (TextView) views[6], (View) views[1]);
    // The tags mapBindings matched on are cleared, and the root is then tagged with
    // R.id.dataBinding so the root view can be resolved back to this binding; invalidateAll
    // afterwards forces the first full bind.
    title.setTag(null);
    photoFrame.setTag(null);
    overlay.setTag(null);
    shadow.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
    subtitle.setTag(null);
    badgeImage.setTag(null);
    countText.setTag(null);
    distanceText.setTag(null);
    divider.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags = 0;
    synchronized (this) {
      // Snapshotting and zeroing under the same lock means a setter that runs during the bind
      // re-marks its bit for the next pass instead of being lost.
      flags = pendingFlags;
      pendingFlags = 0;
    }
    java.lang.Boolean enabledValue = this.featured;
    Discovery discoveryValue = this.discovery;
    java.lang.Boolean highlightedValue = this.visited;
    boolean notEnabled;
    int dividerVisibility;
    // Mask 0x9 is featured or invalidate-all; a null featured unboxes to false, so the divider
    // shows when featured is null or false.
    if ((flags & 0x9L) != 0) {
      // read !enabled
      notEnabled = !ViewDataBinding.safeUnbox(enabledValue);
      if((flags & 0x9L) != 0) {
        if(notEnabled) {
          flags |= 0x8000L;
        } else {
          flags |= 0x4000L;
        }
      }
      // read !enabled ? View.VISIBLE : View.GONE
      dividerVisibility = notEnabled ? View.VISIBLE : View.GONE;
    } else {
      dividerVisibility = 0;
      notEnabled = false;
    }
    java.lang.Integer discoveryPoints = null;
    int countTextVisibility;
    int titleVisibility;
    java.lang.String discoveryDescription;
    java.lang.String countTextTextValue;
    java.lang.String discoveryTitle;
    java.lang.String discoveryTime;
    // Mask 0xa is discovery or invalidate-all. A null discovery leaves all four values null, which
    // hides both the count and the title view; the points string is still formatted when points is
    // null, but its view is then GONE.
    if ((flags & 0xaL) != 0) {
      if (discoveryValue != null) {
        // read discovery.title
        discoveryTitle = discoveryValue.getTitle();
        // read discovery.time
        discoveryTime = discoveryValue.getTime();
        // read discovery.points
        discoveryPoints = discoveryValue.getPoints();
        // read discovery.description
        discoveryDescription = discoveryValue.getDescription();
      } else {
        discoveryDescription = null;
        discoveryTitle = null;
        discoveryTime = null;
      }
      boolean discoveryPointsIsNull = discoveryPoints == null;
      countTextTextValue = this.countText.getResources().getString(R.string.plus_points, discoveryPoints);
      boolean discoveryDescriptionIsNull = discoveryDescription == null;
      if((flags & 0xaL) != 0) {
        if(discoveryPointsIsNull) {
          flags |= 0x800L;
        } else {
          flags |= 0x400L;
        }
      }
      if((flags & 0xaL) != 0) {
        if(discoveryDescriptionIsNull) {
          flags |= 0x20000L;
        } else {
          flags |= 0x10000L;
        }
      }
      // read discovery.points == null ? View.GONE : View.VISIBLE
      countTextVisibility = discoveryPointsIsNull ? View.GONE : View.VISIBLE;
      // read discovery.description == null ? View.GONE : View.VISIBLE
      titleVisibility = discoveryDescriptionIsNull ? View.GONE : View.VISIBLE;
    } else {
      titleVisibility = 0;
      countTextVisibility = 0;
      discoveryTitle = null;
      discoveryTime = null;
      countTextTextValue = null;
      discoveryDescription = null;
    }
    boolean highlighted;
    int badgeImageTint;
    int photoFrameVisibility;
    // Mask 0xd is featured, visited or invalidate-all, because the shadow depends on both inputs;
    // the tint and the photo visibilities need only 0xc, which is visited or invalidate-all.
    if ((flags & 0xdL) != 0) {
      highlighted = ViewDataBinding.safeUnbox(highlightedValue);
      if((flags & 0xcL) != 0) {
        if(highlighted) {
          flags |= 0x20L | 0x2000L;
        } else {
          flags |= 0x10L | 0x1000L;
        }
      }
      if((flags & 0xdL) != 0) {
        if(highlighted) {
          flags |= 0x80L;
        } else {
          flags |= 0x40L;
        }
      }
      if ((flags & 0xcL) != 0) {
        // read highlighted ? @color/timeline_color : @color/timeline_path_color
        badgeImageTint = ViewDataBinding.getColorFromResource(this.badgeImage,
            highlighted ? R.color.timeline_color : R.color.timeline_path_color);
        // read highlighted ? View.VISIBLE : View.GONE
        photoFrameVisibility = highlighted ? View.VISIBLE : View.GONE;
      } else {
        badgeImageTint = 0;
        photoFrameVisibility = 0;
      }
    } else {
      highlighted = false;
      badgeImageTint = 0;
      photoFrameVisibility = 0;
    }
    // Bit 0x80 is set above only when visited is true. featured is re-read here because when only
    // visited changed (flags 0x4) the first block was skipped and notEnabled was left false; with
    // visited true and featured null, notEnabled becomes true and the shadow shows.
    if ((flags & 0x80L) != 0) {
      notEnabled = !ViewDataBinding.safeUnbox(enabledValue);
      if((flags & 0x9L) != 0) {
        if(notEnabled) {
          flags |= 0x8000L;
        } else {
          flags |= 0x4000L;
        }
      }
    }
    int shadowVisibility;
    // A null visited counts as false here, just as a null featured does.
    if ((flags & 0xdL) != 0) {
      // the shadow shows only when highlighted and not enabled
      if (!highlighted) {
        notEnabled = false;
      }
      if((flags & 0xdL) != 0) {
        if(notEnabled) {
          flags |= 0x200L;
        } else {
          flags |= 0x100L;
        }
      }
      shadowVisibility = notEnabled ? View.VISIBLE : View.GONE;
    } else {
      shadowVisibility = 0;
    }
    // The title view shows the description and the subtitle view shows the discovery title; the
    // title's visibility follows whether the description is non-null.
    if ((flags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.title, discoveryDescription);
      this.title.setVisibility(titleVisibility);
      TextViewBindingAdapter.setText(this.subtitle, discoveryTitle);
      TextViewBindingAdapter.setText(this.countText, countTextTextValue);
      this.countText.setVisibility(countTextVisibility);
      TextViewBindingAdapter.setText(this.distanceText, discoveryTime);
    }
    if ((flags & 0xcL) != 0) {
      this.photoFrame.setVisibility(photoFrameVisibility);
      this.overlay.setVisibility(photoFrameVisibility);
      // The tint is applied only when the resolved color int is non-zero, so a color whose value
      // is 0 keeps whatever tint the image already has; checkNotNullParameter throws if the image
      // view is null.
      ImageView imgView = this.badgeImage;
      Integer tint = badgeImageTint;
      Intrinsics.checkNotNullParameter(imgView, "imgView");
      if (tint != null && tint.intValue() != 0) {
        imgView.setImageTintList(ColorStateList.valueOf(tint));
      }
    }
    if ((flags & 0xdL) != 0) {
      this.shadow.setVisibility(shadowVisibility);
    }
    if ((flags & 0x9L) != 0) {
      this.divider.setVisibility(dividerVisibility);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 0x8 replaces any pending bits, which loses nothing because every group in
      // executeBindings includes that bit.
      pendingFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setFeatured(@Nullable final Boolean featured) {
    this.featured = featured;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }

  @Override
  public final void setDiscovery(@Nullable final Discovery discovery) {
    this.discovery = discovery;
    synchronized(this) {
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public final void setVisited(@Nullable final Boolean visited) {
    this.visited = visited;
    synchronized(this) {
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids here: the screens call the typed setters.
    return false;
  }
}
