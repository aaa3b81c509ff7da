/*
 * Writes the presenter field of a ProfilePayrollsFilterFragment directly, so that field must be
 * visible within this package.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment;

public final class ProfilePayrollsFilterFragment_MembersInjector {
  public static void injectPresenter(ProfilePayrollsFilterFragment instance,
      ProfilePayrollsFilterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
