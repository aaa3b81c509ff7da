/*
 * Injects the display-info fragment's presenter by writing straight into its package-visible
 * presenter field.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.fragment;

public final class ProfileCvExperienceDisplayInfoFragment_MembersInjector {
  public static void injectPresenter(ProfileCvExperienceDisplayInfoFragment instance, ProfileCvExperienceDisplayInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
