/*
 * Supplies ProfilePayrollsFilterPresenter instances to Dagger, and each get call builds a new
 * presenter with no arguments, leaving its fields to be set by its members injector.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment;

import javax.inject.Provider;

public final class ProfilePayrollsFilterPresenter_Factory implements Provider<ProfilePayrollsFilterPresenter> {
  @Override
  public ProfilePayrollsFilterPresenter get() {
    return newInstance();
  }

  public static ProfilePayrollsFilterPresenter newInstance() {
    return new ProfilePayrollsFilterPresenter();
  }
}
