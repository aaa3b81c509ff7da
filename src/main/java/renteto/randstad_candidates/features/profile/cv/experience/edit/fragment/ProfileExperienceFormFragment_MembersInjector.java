/*
 * Injects the form fragment's presenter by writing straight into its package-visible presenter
 * field.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.fragment;

public final class ProfileExperienceFormFragment_MembersInjector {
  public static void injectPresenter(ProfileExperienceFormFragment instance, ProfileExperienceFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
