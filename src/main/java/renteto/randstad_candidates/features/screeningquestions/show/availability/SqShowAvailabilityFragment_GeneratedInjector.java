package renteto.randstad_candidates.features.screeningquestions.show.availability;

/**
 * Implemented by the component that owns this fragment; calling it fills the fragment's injected
 * fields.
 */
public interface SqShowAvailabilityFragment_GeneratedInjector {
  void injectSqShowAvailabilityFragment(SqShowAvailabilityFragment sqShowAvailabilityFragment);
}
