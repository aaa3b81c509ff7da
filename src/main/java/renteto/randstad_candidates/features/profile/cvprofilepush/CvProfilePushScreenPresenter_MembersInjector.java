/*
 * Static setters that write a StringManager, a view and a MyProfileRemoteImpl into a
 * CvProfilePushScreenPresenter's fields, each as a plain assignment.
 */
package renteto.randstad_candidates.features.profile.cvprofilepush;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class CvProfilePushScreenPresenter_MembersInjector {
  public static void injectStringManager(CvProfilePushScreenPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectView(CvProfilePushScreenPresenter instance,
      CvProfilePushScreenContract.View view) {
    instance.view = view;
  }

  /**
   * The field is named myProfileService, but its type is MyProfileRemoteImpl. That concrete type
   * accepts only that class or a subclass.
   */
  public static void injectMyProfileService(CvProfilePushScreenPresenter instance,
      MyProfileRemoteImpl myProfileService) {
    instance.myProfileService = myProfileService;
  }
}
