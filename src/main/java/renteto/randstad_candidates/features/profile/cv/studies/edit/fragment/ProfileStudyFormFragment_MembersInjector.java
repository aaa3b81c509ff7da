package renteto.randstad_candidates.features.profile.cv.studies.edit.fragment;

public final class ProfileStudyFormFragment_MembersInjector {
  /**
   * Assigns straight to the fragment's field with no null check, so that field must stay visible
   * to this package.
   */
  public static void injectPresenter(ProfileStudyFormFragment instance,
      ProfileStudyFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
