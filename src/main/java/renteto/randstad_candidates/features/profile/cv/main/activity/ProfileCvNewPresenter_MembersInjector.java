/*
 * Sets a ProfileCvNewPresenter's view field by direct assignment.
 */
package renteto.randstad_candidates.features.profile.cv.main.activity;

public final class ProfileCvNewPresenter_MembersInjector {
  public static void injectView(ProfileCvNewPresenter instance, ProfileCvNewContract.View view) {
    instance.view = view;
  }
}
