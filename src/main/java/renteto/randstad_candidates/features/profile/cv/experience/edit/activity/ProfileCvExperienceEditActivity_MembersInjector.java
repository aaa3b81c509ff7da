/*
 * Injects the edit activity's presenter by assigning it directly to the activity's package-visible
 * field.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.activity;

public final class ProfileCvExperienceEditActivity_MembersInjector {
  public static void injectPresenter(ProfileCvExperienceEditActivity instance, ProfileCvExperienceEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
