/*
 * Fills three fields of a BusinessIdFilterPresenter: its preferences manager, its view and its
 * filter interactor. Each static setter is a single assignment with no checks, so the calls can
 * run in any order.
 */
package renteto.randstad_candidates.features.magnet.features.businessidfilter;

import renteto.randstad_candidates.features.base.businessidfilter.BusinessIdFilterContract;
import renteto.randstad_candidates.interactor.businessIdFilter.BusinessIdFilterInteractor;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public final class BusinessIdFilterPresenter_MembersInjector {
  public static void injectPreferencesManager(BusinessIdFilterPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectView(BusinessIdFilterPresenter instance, BusinessIdFilterContract.View view) {
    instance.view = view;
  }

  public static void injectBusinessIdFilterFilterInteractor(BusinessIdFilterPresenter instance,
      BusinessIdFilterInteractor businessIdFilterFilterInteractor) {
    instance.businessIdFilterFilterInteractor = businessIdFilterFilterInteractor;
  }
}
