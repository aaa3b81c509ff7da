/*
 * Static helper that assigns the given presenter directly to a ProfilePendingTestsActivity's
 * presenter field.
 */
package renteto.randstad_candidates.features.profile.tests.pending;

public abstract class ProfilePendingTestsActivity_MembersInjector {
  public static void injectPresenter(ProfilePendingTestsActivity instance,
      ProfilePendingTestsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
