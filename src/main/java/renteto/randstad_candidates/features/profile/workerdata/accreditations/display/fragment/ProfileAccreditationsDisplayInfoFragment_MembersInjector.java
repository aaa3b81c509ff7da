/*
 * Stores the given presenter in the info fragment's presenter field by plain assignment, replacing
 * any earlier value.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment;

public final class ProfileAccreditationsDisplayInfoFragment_MembersInjector {
  public static void injectPresenter(ProfileAccreditationsDisplayInfoFragment instance,
      ProfileAccreditationsDisplayInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
