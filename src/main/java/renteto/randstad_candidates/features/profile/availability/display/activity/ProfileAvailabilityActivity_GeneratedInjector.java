package renteto.randstad_candidates.features.profile.availability.display.activity;

public interface ProfileAvailabilityActivity_GeneratedInjector {
  /**
   * Called with the activity to fill its injected fields, such as the presenter.
   */
  void injectProfileAvailabilityActivity(ProfileAvailabilityActivity profileAvailabilityActivity);
}
