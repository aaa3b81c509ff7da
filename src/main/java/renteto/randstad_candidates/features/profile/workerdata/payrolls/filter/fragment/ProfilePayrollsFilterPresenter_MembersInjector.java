/*
 * Sets the injected fields of a ProfilePayrollsFilterPresenter, one static method per field: the
 * view, the string manager and the payrolls interactor.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment;

import renteto.randstad_candidates.interactor.ProfilePayrollsInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfilePayrollsFilterPresenter_MembersInjector {
  /**
   * Each method stores its argument without checking it, and the methods do not depend on each
   * other, so their call order makes no difference.
   */
  public static void injectView(ProfilePayrollsFilterPresenter instance,
      ProfilePayrollsFilterContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfilePayrollsFilterPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectPayrollsInteractor(ProfilePayrollsFilterPresenter instance,
      ProfilePayrollsInteractor payrollsInteractor) {
    instance.payrollsInteractor = payrollsInteractor;
  }
}
