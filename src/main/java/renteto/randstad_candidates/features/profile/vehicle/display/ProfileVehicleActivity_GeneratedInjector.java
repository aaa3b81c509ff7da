package renteto.randstad_candidates.features.profile.vehicle.display;

/**
 * The object returned by generatedComponent() must implement this, or inject() fails with a cast
 * error.
 */
public interface ProfileVehicleActivity_GeneratedInjector
    {
  void injectProfileVehicleActivity(ProfileVehicleActivity profileVehicleActivity);
}
