package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata;

/**
 * Implemented by the DI component and called once to fill the fragment's injected fields.
 */
public interface EditContractDataFragment_GeneratedInjector {
  void injectEditContractDataFragment(EditContractDataFragment editContractDataFragment);
}
