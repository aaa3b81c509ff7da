/*
 * Writes the studies display activity's presenter field directly, so that field must not be
 * private.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.activity;

public final class ProfileCvStudiesDisplayActivity_MembersInjector {
  public static void injectPresenter(ProfileCvStudiesDisplayActivity instance,
      ProfileCvStudiesDisplayContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
