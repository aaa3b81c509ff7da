package renteto.randstad_candidates.features.myrandstad.availability.main;

/**
 * The component is cast to this type in inject() to fill the activity's fields.
 */
public interface AvailabilityActivity_GeneratedInjector {
  void injectAvailabilityActivity(AvailabilityActivity availabilityActivity);
}
