/*
 * Assigns the edit container activity's presenter field directly, with no check, replacing any
 * presenter set before.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity;

public final class EditProfileContractDataContainerActivity_MembersInjector {
  public static void injectPresenter(EditProfileContractDataContainerActivity instance,
      EditProfileContractDataContainerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
