/*
 * Fills the accreditations info presenter's three dependencies: its view, its accreditations
 * interactor and its string manager. Each one is set by its own static method that assigns a
 * single package-visible field.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment;

import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileAccreditationsDisplayInfoPresenter_MembersInjector {
  /**
   * The three setters share no state and may run in any order. Each call overwrites only its own
   * field, and a null argument is stored unchanged.
   */
  public static void injectView(ProfileAccreditationsDisplayInfoPresenter instance,
      ProfileAccreditationsDisplayInfoContract.View view) {
    instance.view = view;
  }

  public static void injectProfileAccreditationsInteractor(
      ProfileAccreditationsDisplayInfoPresenter instance,
      ProfileAccreditationsInteractor profileAccreditationsInteractor) {
    instance.profileAccreditationsInteractor = profileAccreditationsInteractor;
  }

  public static void injectStringManager(ProfileAccreditationsDisplayInfoPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
