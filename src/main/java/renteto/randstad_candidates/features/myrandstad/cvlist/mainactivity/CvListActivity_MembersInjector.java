/*
 * Static setters that write a presenter and a PermissionsUtil straight into a CvListActivity's
 * fields, overwriting any earlier value.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity;

import renteto.randstad_candidates.utils.PermissionsUtil;

public final class CvListActivity_MembersInjector {
  public static void injectPresenter(CvListActivity instance, CvListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionsUtil(CvListActivity instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
