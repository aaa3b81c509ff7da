/*
 * Static setter that writes the fragment's presenter field directly, so that field must stay
 * non-private and the fragment must stay in this package.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.fragment;

public final class ProfileSkillsDisplayInfoFragment_MembersInjector {
  public static void injectPresenter(ProfileSkillsDisplayInfoFragment instance,
      ProfileSkillsDisplayInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
