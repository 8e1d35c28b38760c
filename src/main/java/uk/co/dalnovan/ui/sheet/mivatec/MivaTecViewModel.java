/*
 * Holds the advice repository it was built with and adds no state or methods beyond that.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.lifecycle.ViewModel;

import app.repo.AdviceRepository;

public final class MivaTecViewModel extends ViewModel {
   public final AdviceRepository repository;

   public MivaTecViewModel(AdviceRepository mivaTecRepo) {
      super();
      this.repository = mivaTecRepo;
   }
}
