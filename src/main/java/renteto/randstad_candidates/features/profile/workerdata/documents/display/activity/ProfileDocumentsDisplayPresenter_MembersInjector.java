/*
 * Fills the two injected fields of ProfileDocumentsDisplayPresenter, its view and its string
 * manager, by direct assignment after the factory has built the presenter.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileDocumentsDisplayPresenter_MembersInjector {
  public static void injectView(ProfileDocumentsDisplayPresenter instance,
      ProfileDocumentsDisplayContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileDocumentsDisplayPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
