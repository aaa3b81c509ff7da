/*
 * Holds one static setter that assigns the container activity's presenter field, overwriting any
 * earlier value without checks.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity;

public final class ProfileContractDataContainerActivity_MembersInjector {
  public static void injectPresenter(ProfileContractDataContainerActivity instance,
      ProfileContractDataContainerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
