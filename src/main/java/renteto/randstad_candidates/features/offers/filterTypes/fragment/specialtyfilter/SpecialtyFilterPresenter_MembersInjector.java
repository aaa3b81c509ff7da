/*
 * Fills a SpecialtyFilterPresenter's view, filter-types interactor and profile interactor fields,
 * one static method per field. The methods share no state, so their order does not matter. Each
 * writes its argument straight into the field, null included, overwriting the old value; a null
 * instance throws NullPointerException.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter;

import renteto.randstad_candidates.interactor.FiltersTypesInteractorImpl;
import renteto.randstad_candidates.interactor.ProfileInteractorImpl;

public final class SpecialtyFilterPresenter_MembersInjector {
  public static void injectView(SpecialtyFilterPresenter instance, SpecialtyFilterContract.View view) {
    instance.view = view;
  }

  public static void injectFilterTypesInteractor(SpecialtyFilterPresenter instance,
      FiltersTypesInteractorImpl filterTypesInteractor) {
    instance.filterTypesInteractor = filterTypesInteractor;
  }

  public static void injectProfileInteractor(SpecialtyFilterPresenter instance,
      ProfileInteractorImpl profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
