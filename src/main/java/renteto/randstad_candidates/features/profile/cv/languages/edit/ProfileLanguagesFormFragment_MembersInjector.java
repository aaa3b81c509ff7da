/*
 * Sets a ProfileLanguagesFormFragment's presenter field to the supplied presenter, with no null
 * check.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit;

public abstract class ProfileLanguagesFormFragment_MembersInjector {
  public static void injectPresenter(ProfileLanguagesFormFragment instance,
      ProfileLanguagesFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
