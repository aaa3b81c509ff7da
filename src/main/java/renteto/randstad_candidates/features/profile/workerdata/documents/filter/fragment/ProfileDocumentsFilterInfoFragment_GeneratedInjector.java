package renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment;

/**
 * Entry point the component uses to fill this fragment's injected fields.
 */
public interface ProfileDocumentsFilterInfoFragment_GeneratedInjector {
  void injectProfileDocumentsFilterInfoFragment(
      ProfileDocumentsFilterInfoFragment profileDocumentsFilterInfoFragment);
}
