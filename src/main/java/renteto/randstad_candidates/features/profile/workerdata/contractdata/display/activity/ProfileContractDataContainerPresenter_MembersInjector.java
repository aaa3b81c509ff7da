/*
 * Assigns the container presenter's view field after construction, since the factory builds the
 * presenter without it.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity;

public final class ProfileContractDataContainerPresenter_MembersInjector {
  public static void injectView(ProfileContractDataContainerPresenter instance,
      ProfileContractDataContainerContract.View view) {
    instance.view = view;
  }
}
