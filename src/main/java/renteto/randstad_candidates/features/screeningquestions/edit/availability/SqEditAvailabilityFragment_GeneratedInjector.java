package renteto.randstad_candidates.features.screeningquestions.edit.availability;

/**
 * Fills the injected fields of the given fragment instance.
 */
public interface SqEditAvailabilityFragment_GeneratedInjector {
  void injectSqEditAvailabilityFragment(SqEditAvailabilityFragment sqEditAvailabilityFragment);
}
