/*
 * Sets a ProfileStudyFormFragment's presenter field to the supplied presenter, with no null check.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit;

public abstract class ProfileStudyFormFragment_MembersInjector {
  public static void injectPresenter(ProfileStudyFormFragment instance,
      ProfileStudyFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
