package renteto.randstad_candidates.features.profile.availability.edit.activity;

/**
 * Implemented by the component. Hilt_EditProfileAvailabilityActivity casts its component to this
 * type and passes itself in.
 */
public interface EditProfileAvailabilityActivity_GeneratedInjector {
  void injectEditProfileAvailabilityActivity(
      EditProfileAvailabilityActivity editProfileAvailabilityActivity);
}
