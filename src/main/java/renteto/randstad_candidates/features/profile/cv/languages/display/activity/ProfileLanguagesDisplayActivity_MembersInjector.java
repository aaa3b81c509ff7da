/*
 * Injects the languages display activity's presenter by assigning its package-visible field
 * directly.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.activity;

public final class ProfileLanguagesDisplayActivity_MembersInjector {
  public static void injectPresenter(ProfileLanguagesDisplayActivity instance, ProfileLanguagesDisplayContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
