/*
 * Sets the activity's presenter field by direct assignment, so that field cannot be private and
 * must be visible within this package.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity;

public final class ProfileDocumentsFilterActivity_MembersInjector {
  public static void injectPresenter(ProfileDocumentsFilterActivity instance,
      ProfileDocumentsFilterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
