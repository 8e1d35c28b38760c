/*
 * Handles a tap on a row of CountryDiseaseFragment's list. It takes the tapped TravelStyleItem,
 * looks up a link for its title and asks the navigation utility to open it with the fragment's
 * context.
 */
package uk.co.dalnovan.ui.sheet.disease;

import android.content.Context;

import app.location.utils.NavigationUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import links.Links;

import lists.TravelStyleItem;

import kotlin.Unit;

public final class DiseaseClickHandler extends Lambda implements Function1 {
    /**
     * The fragment whose context is used to open links. It is held for as long as the adapter
     * keeps this handler.
     */
    public final CountryDiseaseFragment fragment;

    public DiseaseClickHandler(CountryDiseaseFragment countryDiseaseFragment) {
        super(1);
        this.fragment = countryDiseaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TravelStyleItem travelStyleItem = (TravelStyleItem) obj;
        Intrinsics.checkNotNullParameter(travelStyleItem, "it");
        // requireContext throws if the fragment is no longer attached when the tap arrives.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The looked-up link goes straight to openUrl with false as the last argument. The Unit
        // returned below meets the Function1 contract.
        NavigationUtilsKt.openUrl(context, Links.linkFor(travelStyleItem.title), false);
        return Unit.INSTANCE;
    }
}
