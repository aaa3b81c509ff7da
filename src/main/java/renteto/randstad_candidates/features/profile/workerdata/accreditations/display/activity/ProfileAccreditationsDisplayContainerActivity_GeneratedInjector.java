package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity;

/**
 * inject() casts the activity's component to this interface. A component lacking it fails there
 * with a ClassCastException.
 */
public interface ProfileAccreditationsDisplayContainerActivity_GeneratedInjector {
  void injectProfileAccreditationsDisplayContainerActivity(
      ProfileAccreditationsDisplayContainerActivity profileAccreditationsDisplayContainerActivity);
}
