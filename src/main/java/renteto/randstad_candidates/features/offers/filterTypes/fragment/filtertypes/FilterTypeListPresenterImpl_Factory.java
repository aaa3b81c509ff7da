/*
 * Builds a FilterTypeListPresenterImpl with its no-argument constructor, then sets its filters,
 * filter-types, profile and string-manager fields from the stored providers. Each get() call
 * returns a new presenter and asks each provider once. The factory holds no view provider, so it
 * leaves the view field unset.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes;

import javax.inject.Provider;

import renteto.randstad_candidates.interactor.FiltersInteractorImpl;
import renteto.randstad_candidates.interactor.FiltersTypesInteractorImpl;
import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class FilterTypeListPresenterImpl_Factory implements Provider {
  private final Provider<FiltersInteractorImpl> filtersInteractorProvider;

  private final Provider<FiltersTypesInteractorImpl> filterTypesInteractorProvider;

  private final Provider<ProfileInteractorImpl> profileInteractorProvider;

  private final Provider<StringManager> stringManagerProvider;

  public FilterTypeListPresenterImpl_Factory(Provider<FiltersInteractorImpl> filtersInteractorProvider,
      Provider<FiltersTypesInteractorImpl> filterTypesInteractorProvider,
      Provider<ProfileInteractorImpl> profileInteractorProvider,
      Provider<StringManager> stringManagerProvider) {
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.filterTypesInteractorProvider = filterTypesInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public FilterTypeListPresenterImpl get() {
    // The constructor runs before any dependency is set, so it cannot rely on the interactors or
    // the string manager.
    FilterTypeListPresenterImpl instance = newInstance();
    FilterTypeListPresenterImpl_MembersInjector.injectFiltersInteractor(instance, filtersInteractorProvider.get());
    FilterTypeListPresenterImpl_MembersInjector.injectFilterTypesInteractor(instance, filterTypesInteractorProvider.get());
    FilterTypeListPresenterImpl_MembersInjector.injectProfileInteractor(instance, profileInteractorProvider.get());
    // FilterTypeListPresenterImpl_MembersInjector.injectView is not called here. After get()
    // returns, the presenter's view field still holds whatever its constructor left in it.
    FilterTypeListPresenterImpl_MembersInjector.injectStringManager(instance, stringManagerProvider.get());
    return instance;
  }

  public static FilterTypeListPresenterImpl newInstance() {
    return new FilterTypeListPresenterImpl();
  }
}
