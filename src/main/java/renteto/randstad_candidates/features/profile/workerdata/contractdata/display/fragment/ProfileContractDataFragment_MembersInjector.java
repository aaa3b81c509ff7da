/*
 * Static setters that place the contract data presenter and the permissions helper into the
 * fragment's fields. Each one assigns directly, replacing any previous value, and checks nothing.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment;

import renteto.randstad_candidates.utils.PermissionsUtil;

public final class ProfileContractDataFragment_MembersInjector {
  public static void injectProfileContractDataPresenter(ProfileContractDataFragment instance,
      ProfileContractDataContract.Presenter profileContractDataPresenter) {
    instance.profileContractDataPresenter = profileContractDataPresenter;
  }

  public static void injectPermissionsUtil(ProfileContractDataFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
