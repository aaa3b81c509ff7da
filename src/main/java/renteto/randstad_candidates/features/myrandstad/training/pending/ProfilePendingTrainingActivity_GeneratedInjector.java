package renteto.randstad_candidates.features.myrandstad.training.pending;

/**
 * The component is cast to this type to fill the activity's fields.
 */
public interface ProfilePendingTrainingActivity_GeneratedInjector {
  void injectProfilePendingTrainingActivity(
      ProfilePendingTrainingActivity profilePendingTrainingActivity);
}
