/*
 * Sets the display container presenter's view and StringManager fields by direct assignment. Each
 * method sets one field and the methods are independent, so a freshly built presenter has both
 * fields unset until they run.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfilePayrollsDisplayContainerPresenter_MembersInjector {
  public static void injectView(ProfilePayrollsDisplayContainerPresenter instance,
      ProfilePayrollsDisplayContainerContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfilePayrollsDisplayContainerPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
