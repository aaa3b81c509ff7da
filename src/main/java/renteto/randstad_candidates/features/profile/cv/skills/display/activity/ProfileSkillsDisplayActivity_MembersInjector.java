/*
 * Writes a presenter straight into a ProfileSkillsDisplayActivity's presenter field, which must be
 * visible within this package.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.activity;

public final class ProfileSkillsDisplayActivity_MembersInjector {
  public static void injectPresenter(ProfileSkillsDisplayActivity instance,
      ProfileSkillsDisplayContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
