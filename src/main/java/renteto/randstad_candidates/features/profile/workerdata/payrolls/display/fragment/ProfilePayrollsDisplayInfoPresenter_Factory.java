/*
 * Implements Provider by delegating get() to newInstance(). Every call returns a new
 * ProfilePayrollsDisplayInfoPresenter built with its no-argument constructor and with no
 * dependencies set.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment;

import javax.inject.Provider;

public final class ProfilePayrollsDisplayInfoPresenter_Factory implements Provider<ProfilePayrollsDisplayInfoPresenter> {
  @Override
  public ProfilePayrollsDisplayInfoPresenter get() {
    return newInstance();
  }

  public static ProfilePayrollsDisplayInfoPresenter newInstance() {
    return new ProfilePayrollsDisplayInfoPresenter();
  }
}
