package renteto.randstad_candidates.features.profile.availability.display.fragment;

public interface MainProfileAvailabilityFragment_GeneratedInjector {
  /**
   * Called with the fragment to fill its injected fields, such as the availability presenter.
   */
  void injectMainProfileAvailabilityFragment(
      MainProfileAvailabilityFragment mainProfileAvailabilityFragment);
}
