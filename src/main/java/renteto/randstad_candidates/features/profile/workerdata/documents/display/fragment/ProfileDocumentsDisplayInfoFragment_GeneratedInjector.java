package renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment;

/**
 * Implemented by the DI component and called once to fill this fragment's injected fields.
 */
public interface ProfileDocumentsDisplayInfoFragment_GeneratedInjector {
  void injectProfileDocumentsDisplayInfoFragment(
      ProfileDocumentsDisplayInfoFragment profileDocumentsDisplayInfoFragment);
}
