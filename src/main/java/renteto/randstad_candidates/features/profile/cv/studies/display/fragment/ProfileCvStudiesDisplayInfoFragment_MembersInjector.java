/*
 * Static helper that stores the given presenter in the studies info fragment's field, which must
 * therefore stay non-private.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.fragment;

public final class ProfileCvStudiesDisplayInfoFragment_MembersInjector {
  public static void injectPresenter(ProfileCvStudiesDisplayInfoFragment instance,
      ProfileCvStudiesDisplayInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
