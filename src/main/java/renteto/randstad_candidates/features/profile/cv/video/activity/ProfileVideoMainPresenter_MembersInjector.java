/*
 * Stores the given view directly in a ProfileVideoMainPresenter's view field, with no null check.
 */
package renteto.randstad_candidates.features.profile.cv.video.activity;

public final class ProfileVideoMainPresenter_MembersInjector {
  public static void injectView(ProfileVideoMainPresenter instance,
      ProfileVideoMainContract.View view) {
    instance.view = view;
  }
}
