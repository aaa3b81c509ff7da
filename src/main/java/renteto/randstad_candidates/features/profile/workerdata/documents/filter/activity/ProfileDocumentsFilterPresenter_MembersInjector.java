/*
 * Fills the filter presenter's view and StringManager fields by plain assignment. The two methods
 * are independent and each sets one field, so a presenter from
 * ProfileDocumentsFilterPresenter_Factory has neither field set until they run.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileDocumentsFilterPresenter_MembersInjector {
  public static void injectView(ProfileDocumentsFilterPresenter instance,
      ProfileDocumentsFilterContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileDocumentsFilterPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
