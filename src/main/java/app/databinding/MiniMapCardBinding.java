/*
 * Binds a card that shows either a path's cover photo or a mini map with the path drawn on it,
 * plus a points caption. The superclass holds the points and path values. The caption is rebound
 * under mask 5 and the photo and map under mask 6, with bit 4 from invalidateAll common to both.
 * executeBindings snapshots and clears these bits under a lock before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingsKt;
import app.map.MapDefaults;
import app.widgets.TextViewBindings;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.map.mapview.google.MiniMapView;

public final class MiniMapCardBinding extends CardItemBinding {
   public final MiniMapView miniMap;
   public final ImageView photoImage;
   public long dirtyFlags = -1L;

   public MiniMapCardBinding(DataBindingComponent bindingComponent, View view) {
      // Four slots: the root, the photo, the mini map and the caption. None are looked up by id.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
   }

   private MiniMapCardBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      super(bindingComponent, view, (TextView)views[3]);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.photoImage = (ImageView)views[1];
      this.photoImage.setTag((Object)null);
      this.miniMap = (MiniMapView)views[2];
      this.miniMap.setTag((Object)null);
      this.primaryText.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFieldMask;
      synchronized(this) {
         dirtyFieldMask = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Integer points = (Integer)this.points;
      Path path = (Path)this.path;
      String plusPointsLength = null;

      if ((dirtyFieldMask & 5L) != 0) {
         // For example, points 12 fills the plus_points string with 12.
         plusPointsLength = this.primaryText.getResources().getString(R.string.plus_points, points);
      }

      boolean usingRawPathMap = false;
      int mapVisibility = 0;
      String pathCover = null;
      int photoVisibility = 0;

      if ((dirtyFieldMask & 6L) != 0) {
         if (path != null) {
            pathCover = path.getCoverPhoto();
         }

         // A cover photo replaces the drawn path on the mini map
         usingRawPathMap = pathCover != null;
         if ((dirtyFieldMask & 6L) != 0) {
            if (usingRawPathMap) {
               dirtyFieldMask |= 16L | 64L;
               dirtyFieldMask |= 256L;
            } else {
               dirtyFieldMask |= 8L | 32L;
               dirtyFieldMask |= 128L;
            }
         }

         // With a cover, the photo is VISIBLE (0) and the map GONE (8); without one, the reverse.
         // A null path counts as having no cover, so the map shows but draws nothing.
         photoVisibility = usingRawPathMap ? 0 : 8;
         mapVisibility = usingRawPathMap ? 8 : 0;
      }

      Path pathForMap = null;

      if ((dirtyFieldMask & 6L) != 0) {
         // pathForMap follows path only when there is no cover; otherwise it stays null and no
         // poly is loaded below.
         pathForMap = usingRawPathMap ? null : path;
      }

      if ((dirtyFieldMask & 6L) != 0) {
         this.photoImage.setVisibility(photoVisibility);
         // This call runs even when pathCover is null, so in the map case the photo view is also
         // given null.
         ViewBindingsKt.setImageFromName(this.photoImage, pathCover);
         this.miniMap.setVisibility(mapVisibility);
         MiniMapView miniMap = this.miniMap;
         // Padding is set to zero before the poly is loaded and to -128 top and bottom afterwards.
         // This happens on every path rebind, whether or not a poly was loaded.
         miniMap.setPadding(0);
         if (pathForMap != null) {
            miniMap.loadRawPathPoly(pathForMap.getPoints(), MapDefaults.POLY_DEFAULT);
         }
         miniMap.setPadding(0, -128, 0, -128);
      }

      if ((dirtyFieldMask & 5L) != 0) {
         TextViewBindings.setTextIfChanged(this.primaryText, plusPointsLength);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      return false;
   }
}
