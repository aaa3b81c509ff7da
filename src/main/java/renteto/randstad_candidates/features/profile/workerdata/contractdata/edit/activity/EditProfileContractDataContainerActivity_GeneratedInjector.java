package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity;

public interface EditProfileContractDataContainerActivity_GeneratedInjector {
  /**
   * Invoked only from the base activity's inject(), which its injected flag guards.
   */
  void injectEditProfileContractDataContainerActivity(
      EditProfileContractDataContainerActivity activity);
}
