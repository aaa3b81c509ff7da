package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment;

/**
 * The fragment's component must implement this for injection of the fragment to succeed.
 */
public interface ProfileAccreditationsDisplayInfoFragment_GeneratedInjector {
  void injectProfileAccreditationsDisplayInfoFragment(
      ProfileAccreditationsDisplayInfoFragment profileAccreditationsDisplayInfoFragment);
}
