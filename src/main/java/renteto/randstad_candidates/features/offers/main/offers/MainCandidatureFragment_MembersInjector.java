/*
 * Assigns the candidature fragment's two collaborators, its offers presenter and its permissions
 * helper, one field per static call and in any order.
 */
package renteto.randstad_candidates.features.offers.main.offers;

import renteto.randstad_candidates.utils.PermissionsUtil;

public final class MainCandidatureFragment_MembersInjector {
  public static void injectPresenter(MainCandidatureFragment instance,
      MainOffersContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionsUtil(MainCandidatureFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}
