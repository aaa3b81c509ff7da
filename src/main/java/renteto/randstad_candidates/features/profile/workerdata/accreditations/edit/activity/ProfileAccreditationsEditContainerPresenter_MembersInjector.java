/*
 * Sets the edit container presenter's view and string manager by direct field assignment. The
 * setters touch separate fields, so call order does not matter, and a later call overwrites an
 * earlier one.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileAccreditationsEditContainerPresenter_MembersInjector {
  public static void injectView(ProfileAccreditationsEditContainerPresenter instance,
      ProfileAccreditationsEditContainerContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileAccreditationsEditContainerPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
