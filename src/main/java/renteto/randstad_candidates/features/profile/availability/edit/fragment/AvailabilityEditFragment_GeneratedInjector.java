package renteto.randstad_candidates.features.profile.availability.edit.fragment;

/**
 * Implemented by the component and called with the fragment to fill its injected field.
 */
public interface AvailabilityEditFragment_GeneratedInjector {
  void injectAvailabilityEditFragment(AvailabilityEditFragment availabilityEditFragment);
}
