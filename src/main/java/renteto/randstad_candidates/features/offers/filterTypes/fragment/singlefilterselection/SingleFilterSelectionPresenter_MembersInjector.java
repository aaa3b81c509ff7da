/*
 * Sets a SingleFilterSelectionPresenter's view and filter-types interactor fields through two
 * static methods that can run in either order. Each stores its argument unchecked, null included,
 * replacing any earlier value.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection;

import renteto.randstad_candidates.interactor.FiltersTypesInteractorImpl;

public final class SingleFilterSelectionPresenter_MembersInjector {
  public static void injectView(SingleFilterSelectionPresenter instance,
      SingleFilterSelectionContract.View view) {
    instance.view = view;
  }

  public static void injectFilterTypesInteractor(SingleFilterSelectionPresenter instance,
      FiltersTypesInteractorImpl filterTypesInteractor) {
    instance.filterTypesInteractor = filterTypesInteractor;
  }
}
