/*
 * Stores the presenter in the studies edit activity's field by direct assignment; that field must
 * be non-private.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.activity;

public final class ProfileCvStudiesEditActivity_MembersInjector {
  public static void injectPresenter(ProfileCvStudiesEditActivity instance,
      ProfileCvStudiesEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
