package renteto.randstad_candidates.features.myrandstad.availability.welcome;

/**
 * The component is cast to this type to fill the fragment's fields.
 */
public interface AvailabilityWelcomeFragment_GeneratedInjector {
  void injectAvailabilityWelcomeFragment(AvailabilityWelcomeFragment availabilityWelcomeFragment);
}
