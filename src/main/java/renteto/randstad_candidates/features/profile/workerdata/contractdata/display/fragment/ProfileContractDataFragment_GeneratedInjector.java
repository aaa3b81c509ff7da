package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment;

public interface ProfileContractDataFragment_GeneratedInjector {
  /**
   * Hilt component entry point that fills the fragment's injected fields.
   */
  void injectProfileContractDataFragment(ProfileContractDataFragment fragment);
}
