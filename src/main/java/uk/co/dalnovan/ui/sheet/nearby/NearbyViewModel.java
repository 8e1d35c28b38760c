/*
 * Holds no state; the constructor only checks that a WikiRepo is passed and throws on null.
 */
package uk.co.dalnovan.ui.sheet.nearby;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.repo.WikiRepo;

public final class NearbyViewModel extends ViewModel {
    public NearbyViewModel(WikiRepo wikiRepo) {
        Intrinsics.checkNotNullParameter(wikiRepo, "wikiRepo");
    }
}
