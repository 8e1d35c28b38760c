/*
 * Applies each observed MapActionItem to the extended floating action button. The item sets the
 * button's visibility, text, icon, enabled state, whether it is extended or shrunk, and its click
 * listener. A null title or icon leaves the previous text or icon in place.
 */
package app.map.tasks;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import uk.co.dalnovan.ui.map.MapActionItem;
import uk.co.dalnovan.ui.map.MapsFragment;
import app.databinding.MapScreenBinding;

import java.util.Locale;

public final class CtaObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  public final MapsFragment fragment;

  @Override
  public final kotlin.Unit invoke(Object obj) {
    // A null item fails the not-null check with an exception before the button changes.
    MapActionItem mapActionItem = (MapActionItem) obj;
    MapsFragment mapsFragment = fragment;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapActionItem, "it");
    MapScreenBinding mapScreenBinding = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding);
    // BlankItem hides the button (8, View.GONE); every other subtype shows it (0, View.VISIBLE).
    mapScreenBinding.extendedFab.setVisibility(
        !(mapActionItem instanceof MapActionItem.BlankItem) ? 0 : 8);
    // The text is replaced only when the item has a title, so a titleless item keeps the old text
    // while the button shrinks below.
    String str = mapActionItem.title;
    if (str != null) {
      MapScreenBinding mapScreenBinding2 = mapsFragment.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding2);
      ExtendedFloatingActionButton extendedFab = mapScreenBinding2.extendedFab;
      // The remote config flag "cta_text_capitals" decides the case: with the flag set, "Start
      // exploring" becomes "START EXPLORING" using the default locale's rules.
      boolean z = mapsFragment.getMapViewModel().getRemoteConfig().getBoolean("cta_text_capitals");
      if (z) {
        Locale locale = Locale.getDefault();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        str = str.toUpperCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toUpperCase(locale)");
      }
      extendedFab.setText(str);
    }
    // With no icon resource, the previously set icon stays.
    Number number = mapActionItem.iconRes;
    if (number != null) {
      int intValue = number.intValue();
      MapScreenBinding mapScreenBinding3 = mapsFragment.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding3);
      mapScreenBinding3.extendedFab.setIconResource(intValue);
    }
    MapScreenBinding mapScreenBinding4 = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding4);
    // The enabled state is applied for every item, BlankItem included.
    mapScreenBinding4.extendedFab.setEnabled(mapActionItem.enabled);
    String str2 = mapActionItem.title;
    // Four cases. With no title and not extended, nothing changes. With no title and extended, it
    // shrinks. With a title and not extended, it extends. With a title and extended, nothing
    // changes.
    if (str2 == null || (mapsFragment.binding != null && mapScreenBinding4.extendedFab.isExtended())) {
      MapScreenBinding mapScreenBinding5 = mapsFragment.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding5);
      if (mapScreenBinding5.extendedFab.isExtended() && str2 == null) {
        MapScreenBinding mapScreenBinding6 = mapsFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding6);
        ExtendedFloatingActionButton extendedFab2 = mapScreenBinding6.extendedFab;
        extendedFab2.shrink();
      }
    } else {
      MapScreenBinding mapScreenBinding7 = mapsFragment.binding;
      kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding7);
      ExtendedFloatingActionButton extendedFab3 = mapScreenBinding7.extendedFab;
      extendedFab3.extend();
    }
    // Each non-blank subtype maps to one listener field of the fragment, and BlankItem clears the
    // listener with null. A subtype with no branch throws NoWhenBranchMatchedException after the
    // visual changes have been applied, so adding a MapActionItem subtype needs a branch here.
    android.view.View.OnClickListener clickListener;
    if (!(mapActionItem instanceof MapActionItem.BlankItem)) {
      if (mapActionItem instanceof MapActionItem.StartExploring) {
        clickListener = mapsFragment.searchListener;
      } else if (mapActionItem instanceof MapActionItem.StopItem) {
        clickListener = mapsFragment.mapStyleListener;
      } else if (mapActionItem instanceof MapActionItem.AddWaypoint) {
        clickListener = mapsFragment.planListener;
      } else if (mapActionItem instanceof MapActionItem.WalkingPlaceholder) {
        clickListener = mapsFragment.settingsListener;
      } else if (mapActionItem instanceof MapActionItem.ViewExploration) {
        clickListener = mapsFragment.settingsListener;
      } else if (mapActionItem instanceof MapActionItem.RemoveWaypoint) {
        clickListener = mapsFragment.discoveryListener;
      } else if (mapActionItem instanceof MapActionItem.PlanTripTrain) {
        clickListener = mapsFragment.activeTripListener;
      } else if (mapActionItem instanceof MapActionItem.PlanTripPlane) {
        clickListener = mapsFragment.activityListener;
      } else if (mapActionItem instanceof MapActionItem.PlanActivity) {
        clickListener = mapsFragment.dashboardListener;
      } else if (mapActionItem instanceof MapActionItem.EditStops) {
        clickListener = mapsFragment.profileListener;
      } else if (mapActionItem instanceof MapActionItem.BookTour) {
        clickListener = mapsFragment.visaListener;
      } else if (mapActionItem instanceof MapActionItem.GetVisa) {
        clickListener = mapsFragment.stopListener;
      } else if (mapActionItem instanceof MapActionItem.SeeMore) {
        clickListener = mapsFragment.tripListener;
      } else if (mapActionItem instanceof MapActionItem.DownloadRoute) {
        clickListener = mapsFragment.downloadRouteListener;
      } else if (mapActionItem instanceof MapActionItem.NoTitleDownloading) {
        clickListener = mapsFragment.zoomOutListener;
      } else if (mapActionItem instanceof MapActionItem.ManageDownload) {
        clickListener = mapsFragment.zoomInListener;
      } else {
        throw new kotlin.NoWhenBranchMatchedException();
      }
    } else {
      clickListener = null;
    }
    MapScreenBinding mapScreenBinding8 = mapsFragment.binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(mapScreenBinding8);
    mapScreenBinding8.extendedFab.setOnClickListener(clickListener);
    return kotlin.Unit.INSTANCE;
  }

  public CtaObserver(MapsFragment mapsFragment) {
    super(1);
    this.fragment = mapsFragment;
  }
}
