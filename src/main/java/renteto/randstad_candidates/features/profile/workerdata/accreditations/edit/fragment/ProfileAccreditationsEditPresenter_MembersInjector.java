/*
 * Static setters that assign the presenter's view, accreditations interactor and string manager
 * after construction. The factory builds the presenter with none of them, so these must run before
 * the presenter uses any of the three fields.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment;

import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileAccreditationsEditPresenter_MembersInjector {
  /**
   * Each setter overwrites its field unconditionally, so a second call silently replaces the
   * earlier dependency.
   */
  public static void injectView(ProfileAccreditationsEditPresenter instance,
      ProfileAccreditationsEditContract.View view) {
    instance.view = view;
  }

  public static void injectProfileAccreditationsInteractor(
      ProfileAccreditationsEditPresenter instance,
      ProfileAccreditationsInteractor profileAccreditationsInteractor) {
    instance.profileAccreditationsInteractor = profileAccreditationsInteractor;
  }

  public static void injectStringManager(ProfileAccreditationsEditPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
