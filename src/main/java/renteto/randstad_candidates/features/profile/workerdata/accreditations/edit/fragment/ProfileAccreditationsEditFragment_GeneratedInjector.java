package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment;

/**
 * Fills the fragment's injected fields; the Hilt component supplies the implementation.
 */
public interface ProfileAccreditationsEditFragment_GeneratedInjector {
  void injectProfileAccreditationsEditFragment(ProfileAccreditationsEditFragment fragment);
}
