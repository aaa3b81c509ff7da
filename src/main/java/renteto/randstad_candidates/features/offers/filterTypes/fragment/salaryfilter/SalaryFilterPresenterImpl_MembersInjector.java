/*
 * Fills a SalaryFilterPresenterImpl's view, filters interactor and string manager fields through
 * three independent static setters. None depends on another's having run; each overwrites its
 * field unchecked, and a null instance raises NullPointerException.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter;

import renteto.randstad_candidates.interactor.FiltersInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class SalaryFilterPresenterImpl_MembersInjector {
  public static void injectView(SalaryFilterPresenterImpl instance, SalaryFilterContract.View view) {
    instance.view = view;
  }

  public static void injectFiltersInteractor(SalaryFilterPresenterImpl instance,
      FiltersInteractorImpl filtersInteractor) {
    instance.filtersInteractor = filtersInteractor;
  }

  public static void injectStringManager(SalaryFilterPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
