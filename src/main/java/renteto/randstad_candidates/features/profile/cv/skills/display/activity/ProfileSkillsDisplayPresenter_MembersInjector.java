/*
 * Sets a ProfileSkillsDisplayPresenter's view field by direct assignment after the presenter is
 * constructed.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.activity;

public final class ProfileSkillsDisplayPresenter_MembersInjector {
  public static void injectView(ProfileSkillsDisplayPresenter instance,
      ProfileSkillsDisplayContract.View view) {
    instance.view = view;
  }
}
