/*
 * Writes the given presenter into the display container activity's presenter field. A null value
 * is stored as is, and a later call replaces the earlier presenter.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity;

public final class ProfileAccreditationsDisplayContainerActivity_MembersInjector {
  public static void injectPresenter(ProfileAccreditationsDisplayContainerActivity instance,
      ProfileAccreditationsDisplayContainerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
