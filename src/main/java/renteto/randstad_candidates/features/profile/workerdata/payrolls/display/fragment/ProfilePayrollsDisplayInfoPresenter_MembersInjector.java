/*
 * Fills the payrolls info presenter's view, payrolls interactor and StringManager fields by direct
 * assignment. Each method sets exactly one field and none depends on another, so they may run in
 * any order. Until all three have run, the presenter's corresponding fields stay unset.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment;

import renteto.randstad_candidates.interactor.ProfilePayrollsInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfilePayrollsDisplayInfoPresenter_MembersInjector {
  public static void injectView(ProfilePayrollsDisplayInfoPresenter instance,
      ProfilePayrollsDisplayInfoContract.View view) {
    instance.view = view;
  }

  /**
   * Takes ProfilePayrollsInteractor as declared and stores it in payrollsInteractor without any
   * checks.
   */
  public static void injectPayrollsInteractor(ProfilePayrollsDisplayInfoPresenter instance,
      ProfilePayrollsInteractor payrollsInteractor) {
    instance.payrollsInteractor = payrollsInteractor;
  }

  public static void injectStringManager(ProfilePayrollsDisplayInfoPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
