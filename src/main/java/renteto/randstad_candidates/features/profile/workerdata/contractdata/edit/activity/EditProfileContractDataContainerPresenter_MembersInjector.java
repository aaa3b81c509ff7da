/*
 * Static setters that assign the edit container presenter's view and string manager after the
 * factory has built it empty. Each overwrites its field unconditionally, so the last call wins.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class EditProfileContractDataContainerPresenter_MembersInjector {
  public static void injectView(EditProfileContractDataContainerPresenter instance,
      EditProfileContractDataContainerContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(EditProfileContractDataContainerPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
