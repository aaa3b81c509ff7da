/*
 * Static setters for the five dependency fields of FilterTypeListPresenterImpl, each of which
 * overwrites its field with the given value. FilterTypeListPresenterImpl_Factory.get uses four of
 * them and leaves out only injectView.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes;

import renteto.randstad_candidates.interactor.FiltersInteractorImpl;
import renteto.randstad_candidates.interactor.FiltersTypesInteractorImpl;
import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class FilterTypeListPresenterImpl_MembersInjector {
  /**
   * FilterTypeListPresenterImpl_Factory does not call this. It is the only way in this code to set
   * the presenter's view field.
   */
  public static void injectView(FilterTypeListPresenterImpl instance,
      FilterTypeListContract.View view) {
    instance.view = view;
  }

  public static void injectFiltersInteractor(FilterTypeListPresenterImpl instance,
      FiltersInteractorImpl filtersInteractor) {
    // The factory calls this first.
    instance.filtersInteractor = filtersInteractor;
  }

  public static void injectFilterTypesInteractor(FilterTypeListPresenterImpl instance,
      FiltersTypesInteractorImpl filterTypesInteractor) {
    instance.filterTypesInteractor = filterTypesInteractor;
  }

  public static void injectProfileInteractor(FilterTypeListPresenterImpl instance,
      ProfileInteractorImpl profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectStringManager(FilterTypeListPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
