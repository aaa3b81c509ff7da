/*
 * Writes a presenter straight into a ProfileLanguagesFormFragment's presenter field, which must be
 * visible within this package.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.fragment;

public final class ProfileLanguagesFormFragment_MembersInjector {
  public static void injectPresenter(ProfileLanguagesFormFragment instance,
      ProfileLanguagesFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
