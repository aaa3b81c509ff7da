package renteto.randstad_candidates.features.profile.tests.finished;

/**
 * Hilt_ProfileFinishedTestsActivity casts its component to this type to inject itself.
 */
public interface ProfileFinishedTestsActivity_GeneratedInjector {
  void injectProfileFinishedTestsActivity(
      ProfileFinishedTestsActivity profileFinishedTestsActivity);
}
