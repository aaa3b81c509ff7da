package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity;

/**
 * inject() casts the activity's component to this interface, so the component must implement it.
 */
public interface ProfileAccreditationsEditContainerActivity_GeneratedInjector {
  void injectProfileAccreditationsEditContainerActivity(
      ProfileAccreditationsEditContainerActivity profileAccreditationsEditContainerActivity);
}
