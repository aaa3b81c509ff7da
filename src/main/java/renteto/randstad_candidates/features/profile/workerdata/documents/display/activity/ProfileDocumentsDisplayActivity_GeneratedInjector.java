package renteto.randstad_candidates.features.profile.workerdata.documents.display.activity;

/**
 * Implemented by the DI component; injects all fields of the activity in one call.
 */
public interface ProfileDocumentsDisplayActivity_GeneratedInjector {
  void injectProfileDocumentsDisplayActivity(
      ProfileDocumentsDisplayActivity profileDocumentsDisplayActivity);
}
