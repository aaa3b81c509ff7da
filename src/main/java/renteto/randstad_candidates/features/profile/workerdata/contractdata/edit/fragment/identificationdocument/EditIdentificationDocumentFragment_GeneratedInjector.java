package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument;

/**
 * Implemented by the DI component and called once to fill this fragment's injected fields.
 */
public interface EditIdentificationDocumentFragment_GeneratedInjector {
  void injectEditIdentificationDocumentFragment(
      EditIdentificationDocumentFragment editIdentificationDocumentFragment);
}
