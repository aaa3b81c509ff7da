package renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity;

/**
 * The component from generatedComponent() is cast to this interface to fill the activity's fields.
 */
public interface ProfileDocumentsFilterActivity_GeneratedInjector {
  void injectProfileDocumentsFilterActivity(ProfileDocumentsFilterActivity profileDocumentsFilterActivity);
}
