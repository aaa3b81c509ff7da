/*
 * Sets the filter container presenter's view and StringManager fields by plain assignment. The two
 * methods are independent, and a presenter from the factory has neither field set until both have
 * run.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfilePayrollsFilterContainerPresenter_MembersInjector {
  public static void injectView(ProfilePayrollsFilterContainerPresenter instance,
      ProfilePayrollsFilterContainerContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfilePayrollsFilterContainerPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
