/*
 * Assigns the fragment's two dependencies, its presenter and a PermissionsUtil, directly into
 * package-visible fields after the fragment has been created.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment;

import renteto.randstad_candidates.utils.PermissionsUtil;

public final class ProfileDocumentsDisplayInfoFragment_MembersInjector {
  public static void injectPresenter(ProfileDocumentsDisplayInfoFragment instance,
      ProfileDocumentsDisplayInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * PermissionsUtil goes to the fragment itself rather than to the presenter.
   */
  public static void injectPermissionsUtil(ProfileDocumentsDisplayInfoFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
