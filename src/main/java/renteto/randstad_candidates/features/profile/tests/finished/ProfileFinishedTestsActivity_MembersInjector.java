/*
 * Static helpers that set a ProfileFinishedTestsActivity's presenter and PermissionsUtil fields.
 */
package renteto.randstad_candidates.features.profile.tests.finished;

import renteto.randstad_candidates.utils.PermissionsUtil;

public abstract class ProfileFinishedTestsActivity_MembersInjector {
  public static void injectPresenter(ProfileFinishedTestsActivity instance,
      ProfileFinishedTestsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Independent of injectPresenter, so the two can run in either order. Each assigns only its own
   * field and does not check the argument.
   */
  public static void injectPermissionsUtil(ProfileFinishedTestsActivity instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
