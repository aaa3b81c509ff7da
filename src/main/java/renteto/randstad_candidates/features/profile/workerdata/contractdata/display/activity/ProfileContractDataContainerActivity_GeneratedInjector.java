package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity;

public interface ProfileContractDataContainerActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from the base class's inject().
   */
  void injectProfileContractDataContainerActivity(ProfileContractDataContainerActivity activity);
}
