/*
 * Static helpers that set a ProfilePendingTestsPresenter's view and its ProfileTestsInteractor.
 * Each writes one field directly, so they can run in either order. A repeated call replaces the
 * earlier value.
 */
package renteto.randstad_candidates.features.profile.tests.pending;

import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractor;

public abstract class ProfilePendingTestsPresenter_MembersInjector {
  public static void injectView(ProfilePendingTestsPresenter instance,
      ProfilePendingTestsContract.View view) {
    instance.view = view;
  }

  public static void injectProfileTestsInteractor(ProfilePendingTestsPresenter instance,
      ProfileTestsInteractor profileTestsInteractor) {
    instance.profileTestsInteractor = profileTestsInteractor;
  }
}
