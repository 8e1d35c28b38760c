/*
 * Maps a layout resource id and a tagged root view to a data binding for thirteen layouts. A
 * static SparseIntArray turns R.layout ids into local ids, and the switch picks the binding class
 * for each one. Layouts outside the table get null, so another mapper can answer for them. The
 * multi-view, tag and BR lookups return null or 0 for every input.
 */
package uk.co.dalnovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ColorChipBinding;
import app.databinding.ImageCardBinding;
import app.databinding.MiniMapBinding2;
import app.databinding.PlaceHeaderBinding;
import app.databinding.PlaceInfoSheetBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.StatusBannerBinding;
import app.databinding.ToggleBinding;
import databinding.ListItemCountryModeBinding;
import databinding.ListItemExpertFeature2Binding;
import databinding.ListItemExplorationMiniBinding;

/**
 * The cases of DataBinderMapperImpl.getDataBinder whose binding classes are not in the build yet,
 * moved here word for word (a second mapper of this module, as the data binding library merges one
 * per module). It stays on build/excluded.txt until they compile; then androidx.databinding.
 * DataBinderMapperImpl adds it after the main mapper (or its cases move back).
 */
public class DataBinderMapperPending extends DataBinderMapper {
  /**
   * Local ids must be distinct and above zero, because getDataBinder reads 0 as "not in the
   * table". Each one must also match exactly one case label below.
   */
  private static final int LAYOUT_ACTIVITYPLAN = 1;
  private static final int LAYOUT_FRAGMENTDISCOVERED = 11;
  private static final int LAYOUT_FRAGMENTPATHINFO = 41;
  private static final int LAYOUT_ITEMSINGLEPLACE = 80;
  private static final int LAYOUT_ITEMSUBSCRIPTION = 81;
  private static final int LAYOUT_LISTITEMCOUNTRYMODE = 89;
  private static final int LAYOUT_LISTITEMEXPERTFEATURE = 91;
  private static final int LAYOUT_LISTITEMEXPERTFEATURE2 = 92;
  private static final int LAYOUT_LISTITEMEXPLORATIONMINI = 93;
  private static final int LAYOUT_LISTITEMMINIMAPPLANDETAILS = 102;
  private static final int LAYOUT_LISTITEMSTOPIMAGE = 114;
  private static final int LAYOUT_LISTITEMTUTORIAL = 122;
  private static final int LAYOUT_PREFGRIDITEM = 123;

  /**
   * The capacity of 13 matches the thirteen puts in the static block. The static block fills the
   * table once, when the class loads, before any lookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are the app's R.layout ids and values are the local constants above. Adding a layout
    // needs a put here, a constant and a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan, LAYOUT_ACTIVITYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovered, LAYOUT_FRAGMENTDISCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_path_info, LAYOUT_FRAGMENTPATHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_place, LAYOUT_ITEMSINGLEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_country_mode, LAYOUT_LISTITEMCOUNTRYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_expert_feature, LAYOUT_LISTITEMEXPERTFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_expert_feature_2, LAYOUT_LISTITEMEXPERTFEATURE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_exploration_mini, LAYOUT_LISTITEMEXPLORATIONMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mini_map_plan_details, LAYOUT_LISTITEMMINIMAPPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stop_image, LAYOUT_LISTITEMSTOPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tutorial, LAYOUT_LISTITEMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pref_grid_item, LAYOUT_PREFGRIDITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. For example, an id not put above yields 0
    // and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null once, before the switch, so every case can assume a tag is
      // present.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the table has a case here, so a positive local id always reaches
      // one. There is no default branch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAN: {
          // The string literal sits on the left of equals, so a null tag or a tag that is not a
          // String simply fails the match and the case throws. No cast or extra null check is
          // needed. The expected tag is the layout file name written as "layout/<name>_0", and
          // the binding is built only on an exact match.
          if ("layout/activity_plan_0".equals(tag)) {
            return new SingleLayoutBinding(component, view);
          }
          // A mismatched tag means the view did not come from this layout. Throwing with the
          // received tag in the message reports the mix-up at once instead of constructing this
          // binding class against the wrong view.
          throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
        }
        // Worked case: R.layout.fragment_discovered maps to 11. A view tagged
        // "layout/fragment_discovered_0" then gets a PlaceInfoSheetBinding, and any other tag
        // throws.
        case  LAYOUT_FRAGMENTDISCOVERED: {
          if ("layout/fragment_discovered_0".equals(tag)) {
            return new PlaceInfoSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATHINFO: {
          if ("layout/fragment_path_info_0".equals(tag)) {
            return new SimpleContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_path_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEPLACE: {
          if ("layout/item_single_place_0".equals(tag)) {
            return new PlaceHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTION: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOUNTRYMODE: {
          if ("layout/list_item_country_mode_0".equals(tag)) {
            return new ListItemCountryModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_country_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXPERTFEATURE: {
          if ("layout/list_item_expert_feature_0".equals(tag)) {
            return new StatusBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_expert_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXPERTFEATURE2: {
          if ("layout/list_item_expert_feature_2_0".equals(tag)) {
            return new ListItemExpertFeature2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_expert_feature_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXPLORATIONMINI: {
          if ("layout/list_item_exploration_mini_0".equals(tag)) {
            return new ListItemExplorationMiniBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_exploration_mini is invalid. Received: " + tag);
        }
        // Local id 102 builds a MiniMapBinding2 only for the tag
        // "layout/list_item_mini_map_plan_details_0". The tag string always repeats the layout
        // name followed by "_0".
        case  LAYOUT_LISTITEMMINIMAPPLANDETAILS: {
          if ("layout/list_item_mini_map_plan_details_0".equals(tag)) {
            return new MiniMapBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_mini_map_plan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTOPIMAGE: {
          if ("layout/list_item_stop_image_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTUTORIAL: {
          if ("layout/list_item_tutorial_0".equals(tag)) {
            return new ColorChipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFGRIDITEM: {
          if ("layout/pref_grid_item_0".equals(tag)) {
            return new ToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pref_grid_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. Every matched layout either returns a
    // binding or throws.
    return null;
  }

  /**
   * This mapper has no binding built from several root views, so this overload returns null for
   * every layout id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Returns 0 for every tag, so this mapper resolves no tag to a layout id.
   */
  @Override
  public final int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for any id, so this mapper names no BR fields.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
