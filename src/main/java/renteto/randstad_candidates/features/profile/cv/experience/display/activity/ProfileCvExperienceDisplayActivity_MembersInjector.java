/*
 * Assigns the experience display activity's presenter field directly, so that field must stay
 * visible to this package.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.activity;

public final class ProfileCvExperienceDisplayActivity_MembersInjector {
  public static void injectPresenter(ProfileCvExperienceDisplayActivity instance,
      ProfileCvExperienceDisplayContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
