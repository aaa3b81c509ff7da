/*
 * Static setters that each write one collaborator, either the permissions helper or the home
 * presenter, straight into a package-visible field of the home fragment.
 */
package renteto.randstad_candidates.features.offers.main.home;

import renteto.randstad_candidates.utils.PermissionsUtil;

public final class MainNewHomeFragment_MembersInjector {
  /**
   * The fragment keeps this reference as it is passed. Passing null leaves the field null.
   */
  public static void injectPermissionsUtil(MainNewHomeFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }

  public static void injectMainHomePresenter(MainNewHomeFragment instance,
      MainHomeNewContract.Presenter mainHomePresenter) {
    instance.mainHomePresenter = mainHomePresenter;
  }
}
