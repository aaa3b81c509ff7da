package renteto.randstad_candidates.features.profile.vehicle.edit;

/**
 * inject() casts the activity's component to this type, so that component must implement it.
 */
public interface ProfileVehicleEditActivity_GeneratedInjector {
  void injectProfileVehicleEditActivity(ProfileVehicleEditActivity profileVehicleEditActivity);
}
