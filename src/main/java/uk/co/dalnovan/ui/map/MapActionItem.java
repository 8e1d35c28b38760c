/*
 * Defines the fixed set of action entries offered on the map. Each entry is a subclass that passes
 * a title, a drawable resource id and a bit mask to one shared constructor. The mask decides
 * whether the title and icon are kept and whether the item starts enabled. Title and icon are
 * final, while enabled is the only field that can change after construction.
 */
package uk.co.dalnovan.ui.map;

import uk.co.dalnovan.R;

public abstract class MapActionItem
{

   /**
    * Null for items whose mask drops the title, such as icon-only entries.
    */
   public final String title;
   /**
    * Boxed so that a dropped icon can be null; check it before using it as a resource id.
    */
   public final Integer iconRes;
   /**
    * Set only from the mask's bit 4. Every subclass here passes 4, 5 or 7, so all start enabled.
    */
   public boolean enabled;


   // Bits of the mask: 1 drops the title, 2 drops the icon, 4 sets enabled.
   public MapActionItem(String title, Integer iconRes, int mask) {
      // Example: mask 5 is 1|4, so the title becomes null, the icon is kept and the item is
      // enabled. Mask 4 keeps both and enables.
      String resolvedTitle = (mask & 1) != 0 ? null : title;
      Integer resolvedIcon = (mask & 2) != 0 ? null : iconRes;
      // Without bit 4, an item would start disabled.
      boolean resolvedEnabled = (mask & 4) != 0;
      this.title = resolvedTitle;
      this.iconRes = resolvedIcon;
      this.enabled = resolvedEnabled;
   }


   public static final class AddWaypoint extends MapActionItem {

      public AddWaypoint() {
         super("Add Waypoint", R.drawable.ic_round_add_24, 4);
      }
   }

   public static final class BlankItem extends MapActionItem {

      public BlankItem() {
         // Mask 7 sets all three bits, so title and icon are both forced to null whatever is
         // passed, and the item is enabled.
         super(null, null, 7);
      }
   }

   public static final class BookTour extends MapActionItem {

      public BookTour() {
         super("Book Tour", R.drawable.ic_arrow_right, 4);
      }
   }

   public static final class DownloadRoute extends MapActionItem {

      public DownloadRoute() {
         super("Download Route", R.drawable.ic_download, 4);
      }
   }

   public static final class EditStops extends MapActionItem {

      public EditStops() {
         super("Edit Stops", R.drawable.ic_edit, 4);
      }
   }

   public static final class GetVisa extends MapActionItem {

      public GetVisa() {
         super("Get Visa", R.drawable.ic_passport, 4);
      }
   }

   public static final class ManageDownload extends MapActionItem {

      public ManageDownload() {
         super("Manage Download", R.drawable.ic_save_24, 4);
      }
   }

   public static final class NoTitleDownloading extends MapActionItem {

      public NoTitleDownloading() {
         // Mask 5 drops the title, which is null here anyway, and keeps the downloading icon.
         super(null, R.drawable.ic_downloading, 5);
      }
   }

   public static final class PlanActivity extends MapActionItem {

      public PlanActivity() {
         super("Plan Activity", R.drawable.ic_hiking, 4);
      }
   }

   public static final class PlanTripPlane extends MapActionItem {

      public PlanTripPlane() {
         // Shares its title with PlanTripTrain; only the icon tells the two apart.
         super("Plan Trip", R.drawable.ic_plane, 4);
      }
   }

   public static final class PlanTripTrain extends MapActionItem {

      public PlanTripTrain() {
         // Same title as PlanTripPlane, with a train icon instead.
         super("Plan Trip", R.drawable.ic_train, 4);
      }
   }

   public static final class RemoveWaypoint extends MapActionItem {

      public RemoveWaypoint() {
         super("Remove Waypoint", R.drawable.ic_delete, 4);
      }
   }

   public static final class SeeMore extends MapActionItem {

      public SeeMore() {
         super("See More", R.drawable.information, 4);
      }
   }

   public static final class StartExploring extends MapActionItem {

      public StartExploring() {
         super("Start Exploring", R.drawable.ic_walking, 4);
      }
   }

   public static final class StopItem extends MapActionItem {

      public StopItem() {
         // Icon-only: mask 5 clears the title and keeps the stop icon.
         super(null, R.drawable.ic_stop, 5);
      }
   }

   public static final class ViewExploration extends MapActionItem {

      public ViewExploration() {
         super("View Exploration", R.drawable.ic_walking, 4);
      }
   }

   public static final class WalkingPlaceholder extends MapActionItem {

      public WalkingPlaceholder() {
         // Icon-only like StopItem, reusing the walking icon that StartExploring and
         // ViewExploration show with titles.
         super(null, R.drawable.ic_walking, 5);
      }
   }
}
