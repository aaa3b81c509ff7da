/*
 * Writes the container activity's presenter field directly, so that field must not be private and
 * must be reachable from this package.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.activity;

public final class ProfilePayrollsDisplayContainerActivity_MembersInjector {
  public static void injectPresenter(ProfilePayrollsDisplayContainerActivity instance,
      ProfilePayrollsDisplayContainerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
