/*
 * Injects the languages display-info fragment's presenter through a direct field assignment.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.fragment;

public final class ProfileLanguagesDisplayInfoFragment_MembersInjector {
  public static void injectPresenter(ProfileLanguagesDisplayInfoFragment instance, ProfileLanguagesDisplayInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
