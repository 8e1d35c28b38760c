/*
 * Holds the country and visa repositories for the country facts sheet, and the constructor rejects
 * a null for either argument.
 */
package uk.co.dalnovan.ui.sheet.country;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import app.repo.CountryRepo;
import app.repo.VisaRepo;


public final class CountryViewModel extends ViewModel {
    public final CountryRepo countryRepo;
    public final VisaRepo visaRepo;

    public CountryViewModel(CountryRepo countryRepo, VisaRepo visaRepo) {
        super();
        Intrinsics.checkNotNullParameter(countryRepo, "countryRepo");
        Intrinsics.checkNotNullParameter(visaRepo, "visaRepo");
        this.countryRepo = countryRepo;
        this.visaRepo = visaRepo;
    }
}
