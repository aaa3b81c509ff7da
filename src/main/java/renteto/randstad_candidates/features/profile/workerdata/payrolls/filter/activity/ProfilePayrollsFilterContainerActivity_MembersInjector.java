/*
 * Assigns the filter container activity's presenter field directly, so that field cannot be
 * private.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity;

public final class ProfilePayrollsFilterContainerActivity_MembersInjector {
  public static void injectPresenter(ProfilePayrollsFilterContainerActivity instance,
      ProfilePayrollsFilterContainerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
