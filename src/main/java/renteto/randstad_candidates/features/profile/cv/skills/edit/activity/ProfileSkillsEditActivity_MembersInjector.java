/*
 * Assigns the edit activity's presenter field directly, which requires that field to be
 * non-private.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.activity;

public final class ProfileSkillsEditActivity_MembersInjector {
  public static void injectPresenter(ProfileSkillsEditActivity instance,
      ProfileSkillsEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
