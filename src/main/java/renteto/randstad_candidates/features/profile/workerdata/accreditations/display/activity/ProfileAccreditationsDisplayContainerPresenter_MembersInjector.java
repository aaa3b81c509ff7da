/*
 * Sets the display container presenter's view and string manager by direct field assignment. The
 * methods are independent and may run in either order. Each field keeps its prior value until its
 * own method runs.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileAccreditationsDisplayContainerPresenter_MembersInjector {
  public static void injectView(ProfileAccreditationsDisplayContainerPresenter instance,
      ProfileAccreditationsDisplayContainerContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileAccreditationsDisplayContainerPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
