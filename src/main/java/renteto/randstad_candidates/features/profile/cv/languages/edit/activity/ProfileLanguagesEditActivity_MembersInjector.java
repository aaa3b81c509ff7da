/*
 * Writes a presenter straight into a ProfileLanguagesEditActivity's presenter field, which must be
 * visible within this package.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.activity;

public final class ProfileLanguagesEditActivity_MembersInjector {
  public static void injectPresenter(ProfileLanguagesEditActivity instance,
      ProfileLanguagesEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
