/*
 * Sets the four fields a FilterFilterPresenterImpl needs by writing them directly, one static
 * method per field. The methods share no state and need no call order among themselves. Each
 * throws NullPointerException on a null instance, and stores whatever value it receives, null
 * included, unchecked, replacing what the field held.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter;

import renteto.randstad_candidates.interactor.FiltersTypesInteractorImpl;
import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class FilterFilterPresenterImpl_MembersInjector {
  public static void injectView(FilterFilterPresenterImpl instance, LocationFilterContract.View view) {
    instance.view = view;
  }

  public static void injectFilterTypesInteractor(FilterFilterPresenterImpl instance,
      FiltersTypesInteractorImpl filterTypesInteractor) {
    instance.filterTypesInteractor = filterTypesInteractor;
  }

  public static void injectProfileInteractor(FilterFilterPresenterImpl instance,
      ProfileInteractorImpl profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectStringManager(FilterFilterPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
