/*
 * Provider for the filter container presenter. get() delegates to newInstance(), so each call
 * constructs a new presenter with the no-argument constructor, and its view and StringManager
 * fields are still unset.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity;

import javax.inject.Provider;

public final class ProfilePayrollsFilterContainerPresenter_Factory implements Provider<ProfilePayrollsFilterContainerPresenter> {
  @Override
  public ProfilePayrollsFilterContainerPresenter get() {
    return newInstance();
  }

  public static ProfilePayrollsFilterContainerPresenter newInstance() {
    return new ProfilePayrollsFilterContainerPresenter();
  }
}
