/*
 * Sets a ProfileSkillsFormFragment's presenter field to the supplied presenter, with no null
 * check.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.fragment;

public abstract class ProfileSkillsFormFragment_MembersInjector {
  public static void injectPresenter(ProfileSkillsFormFragment instance,
      ProfileSkillsFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
