/*
 * Writes the supplied presenter into the fragment's presenter field, which must be accessible from
 * this package.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit;

public abstract class ProfileExperienceFormFragment_MembersInjector {
  public static void injectPresenter(ProfileExperienceFormFragment instance,
      ProfileExperienceFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
