/*
 * Writes the activity's presenter into its field once the activity exists, so that field must stay
 * non-private.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.activity;

public final class ProfileDocumentsDisplayActivity_MembersInjector {
  public static void injectPresenter(ProfileDocumentsDisplayActivity instance,
      ProfileDocumentsDisplayContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
