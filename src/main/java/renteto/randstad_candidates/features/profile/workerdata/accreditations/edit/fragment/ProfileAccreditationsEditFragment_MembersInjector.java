/*
 * Static setters that write dependencies straight into the fragment's package-visible fields, with
 * no null check, so a later call replaces an earlier value.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment;

import renteto.randstad_candidates.utils.PermissionsUtil;

public final class ProfileAccreditationsEditFragment_MembersInjector {
  /**
   * Stores the presenter that the edit fragment delegates its logic to.
   */
  public static void injectPresenter(ProfileAccreditationsEditFragment instance,
      ProfileAccreditationsEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionsUtil(ProfileAccreditationsEditFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
