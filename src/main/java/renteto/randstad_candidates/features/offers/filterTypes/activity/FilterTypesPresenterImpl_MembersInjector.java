/*
 * Static setters, one per dependency, that write straight into FilterTypesPresenterImpl's view,
 * searchHistoryManager, stringManager and alertsInteractor fields.
 * FilterTypesPresenterImpl_Factory.get calls all four after construction.
 */
package renteto.randstad_candidates.features.offers.filterTypes.activity;

import renteto.randstad_candidates.interactor.AlertsInteractorImpl;
import renteto.randstad_candidates.utils.managers.SearchHistoryManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class FilterTypesPresenterImpl_MembersInjector {
  /**
   * Injects the view into the renteto.randstad_candidates.features.offers.filterTypes.activity.FilterTypesPresenterImpl.view field.
   */
  public static void injectView(FilterTypesPresenterImpl instance, FilterTypesContract.View view) {
    // Overwrites the field with no null check, using whatever viewProvider.get() returned in the
    // factory.
    instance.view = view;
  }

  /**
   * Injects the searchHistoryManager into the renteto.randstad_candidates.features.offers.filterTypes.activity.FilterTypesPresenterImpl.searchHistoryManager field.
   */
  public static void injectSearchHistoryManager(FilterTypesPresenterImpl instance,
      SearchHistoryManager searchHistoryManager) {
    // The factory calls this second, after injectView.
    instance.searchHistoryManager = searchHistoryManager;
  }

  /**
   * Injects the stringManager into the renteto.randstad_candidates.features.offers.filterTypes.activity.FilterTypesPresenterImpl.stringManager field.
   */
  public static void injectStringManager(FilterTypesPresenterImpl instance,
      StringManager stringManager) {
    // The factory calls this third, after the search history manager.
    instance.stringManager = stringManager;
  }

  /**
   * Injects the alertsInteractor into the renteto.randstad_candidates.features.offers.filterTypes.activity.FilterTypesPresenterImpl.alertsInteractor field.
   */
  public static void injectAlertsInteractor(FilterTypesPresenterImpl instance,
      AlertsInteractorImpl alertsInteractor) {
    // The factory calls this last, so once it returns all four fields of the presenter are set.
    instance.alertsInteractor = alertsInteractor;
  }
}
