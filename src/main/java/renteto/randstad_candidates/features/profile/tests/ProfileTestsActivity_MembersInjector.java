/*
 * Static helper that writes the given presenter straight into a ProfileTestsActivity's presenter
 * field.
 */
package renteto.randstad_candidates.features.profile.tests;

public abstract class ProfileTestsActivity_MembersInjector {
  public static void injectPresenter(ProfileTestsActivity instance,
      ProfileTestsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
