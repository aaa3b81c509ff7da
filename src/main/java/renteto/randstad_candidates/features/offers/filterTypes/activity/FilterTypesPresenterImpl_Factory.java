/*
 * Creates a FilterTypesPresenterImpl through its no-argument constructor, then fills all four of
 * its fields from the stored providers. Each get() call returns a new presenter and asks every
 * provider once, in the order view, search history, strings, alerts.
 */
package renteto.randstad_candidates.features.offers.filterTypes.activity;

import javax.inject.Provider;

import renteto.randstad_candidates.interactor.AlertsInteractorImpl;
import renteto.randstad_candidates.utils.managers.SearchHistoryManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class FilterTypesPresenterImpl_Factory implements Provider {
  private final Provider<FilterTypesContract.View> viewProvider;

  private final Provider<SearchHistoryManager> searchHistoryManagerProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<AlertsInteractorImpl> alertsInteractorProvider;

  public FilterTypesPresenterImpl_Factory(Provider<FilterTypesContract.View> viewProvider,
      Provider<SearchHistoryManager> searchHistoryManagerProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<AlertsInteractorImpl> alertsInteractorProvider) {
    this.viewProvider = viewProvider;
    this.searchHistoryManagerProvider = searchHistoryManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.alertsInteractorProvider = alertsInteractorProvider;
  }

  @Override
  public FilterTypesPresenterImpl get() {
    // Nothing is passed to the constructor, so it runs before the view or any manager is set and
    // must not touch them.
    FilterTypesPresenterImpl instance = newInstance();
    // Here the view is field-injected, unlike the CV list presenter, which takes its view as a
    // constructor argument.
    FilterTypesPresenterImpl_MembersInjector.injectView(instance, viewProvider.get());
    FilterTypesPresenterImpl_MembersInjector.injectSearchHistoryManager(instance, searchHistoryManagerProvider.get());
    FilterTypesPresenterImpl_MembersInjector.injectStringManager(instance, stringManagerProvider.get());
    FilterTypesPresenterImpl_MembersInjector.injectAlertsInteractor(instance, alertsInteractorProvider.get());
    return instance;
  }

  public static FilterTypesPresenterImpl newInstance() {
    return new FilterTypesPresenterImpl();
  }
}
