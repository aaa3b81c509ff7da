package renteto.randstad_candidates.features.profile.tests;

/**
 * Hilt_ProfileTestsActivity casts its component to this type after fetching it.
 */
public interface ProfileTestsActivity_GeneratedInjector {
  void injectProfileTestsActivity(ProfileTestsActivity profileTestsActivity);
}
