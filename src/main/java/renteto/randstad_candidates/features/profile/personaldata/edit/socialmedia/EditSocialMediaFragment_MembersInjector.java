/*
 * Writes the given presenter directly into EditSocialMediaFragment's presenter field, with no null
 * check.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia;

public final class EditSocialMediaFragment_MembersInjector {
  public static void injectPresenter(EditSocialMediaFragment instance,
      EditSocialMediaContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
