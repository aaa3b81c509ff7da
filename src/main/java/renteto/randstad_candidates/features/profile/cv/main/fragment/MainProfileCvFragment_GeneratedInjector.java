package renteto.randstad_candidates.features.profile.cv.main.fragment;

/**
 * Implemented by the Hilt component to inject MainProfileCvFragment's fields.
 */
public interface MainProfileCvFragment_GeneratedInjector {
  void injectMainProfileCvFragment(MainProfileCvFragment mainProfileCvFragment);
}
