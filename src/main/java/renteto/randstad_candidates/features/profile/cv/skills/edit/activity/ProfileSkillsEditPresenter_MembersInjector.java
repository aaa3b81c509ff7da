/*
 * Sets the edit presenter's view field by direct assignment; the field must be non-private.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.activity;

public final class ProfileSkillsEditPresenter_MembersInjector {
  public static void injectView(ProfileSkillsEditPresenter instance,
      ProfileSkillsEditContract.View view) {
    instance.view = view;
  }
}
