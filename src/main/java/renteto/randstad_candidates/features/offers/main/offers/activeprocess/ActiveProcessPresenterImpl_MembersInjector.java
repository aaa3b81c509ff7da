/*
 * Supplies the active-process presenter with its view, its string manager and the interactor that
 * loads active processes. Each static method performs one field assignment and depends on no other
 * field, so the three calls can happen in any order.
 */
package renteto.randstad_candidates.features.offers.main.offers.activeprocess;

import renteto.randstad_candidates.interactor.ActiveProcessInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ActiveProcessPresenterImpl_MembersInjector {
  public static void injectView(ActiveProcessPresenterImpl instance,
      ActiveProcesssContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ActiveProcessPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectActiveProcessInteractor(ActiveProcessPresenterImpl instance,
      ActiveProcessInteractorImpl activeProcessInteractor) {
    instance.activeProcessInteractor = activeProcessInteractor;
  }
}
