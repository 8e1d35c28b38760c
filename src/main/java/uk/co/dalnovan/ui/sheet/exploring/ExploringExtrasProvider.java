/*
 * Supplies the hosting activity's default CreationExtras to ExploringFragment's lazy
 * ExploringViewModel, so the ViewModel is built with the same extras as the activity's own
 * ViewModels.
 */
package uk.co.dalnovan.ui.sheet.exploring;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ExploringExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Runs on first access to the ViewModel; requireActivity throws IllegalStateException if
        // the fragment is not attached at that moment.
        CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
        return extras;
    }

    public ExploringExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
