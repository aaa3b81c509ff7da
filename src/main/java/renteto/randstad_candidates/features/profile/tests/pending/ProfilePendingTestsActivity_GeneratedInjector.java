package renteto.randstad_candidates.features.profile.tests.pending;

/**
 * Target type for the component cast in Hilt_ProfilePendingTestsActivity.inject().
 */
public interface ProfilePendingTestsActivity_GeneratedInjector {
  void injectProfilePendingTestsActivity(
      ProfilePendingTestsActivity profilePendingTestsActivity);
}
