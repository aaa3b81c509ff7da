/*
 * Fills the payrolls info fragment's presenter and PermissionsUtil fields by plain assignment. The
 * two methods are independent, and the fragment has neither field set until each has run.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment;

import renteto.randstad_candidates.utils.PermissionsUtil;

public final class ProfilePayrollsDisplayInfoFragment_MembersInjector {
  public static void injectPresenter(ProfilePayrollsDisplayInfoFragment instance,
      ProfilePayrollsDisplayInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Also a direct field write, so permissionsUtil must be visible within this package.
   */
  public static void injectPermissionsUtil(ProfilePayrollsDisplayInfoFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
