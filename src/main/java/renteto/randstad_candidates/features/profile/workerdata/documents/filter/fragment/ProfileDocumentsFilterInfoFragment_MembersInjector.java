/*
 * Assigns the fragment's presenter field directly, so that field has to be visible within this
 * package rather than private.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment;

public final class ProfileDocumentsFilterInfoFragment_MembersInjector {
  public static void injectPresenter(ProfileDocumentsFilterInfoFragment instance,
      ProfileDocumentsFilterInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
