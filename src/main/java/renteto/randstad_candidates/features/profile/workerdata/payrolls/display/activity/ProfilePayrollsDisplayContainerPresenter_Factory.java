/*
 * Provider for the display container presenter. get() delegates to newInstance(), and each call
 * constructs a new presenter with the no-argument constructor, leaving its view and StringManager
 * fields unset.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.activity;

import javax.inject.Provider;

public final class ProfilePayrollsDisplayContainerPresenter_Factory implements Provider<ProfilePayrollsDisplayContainerPresenter> {
  @Override
  public ProfilePayrollsDisplayContainerPresenter get() {
    return newInstance();
  }

  public static ProfilePayrollsDisplayContainerPresenter newInstance() {
    return new ProfilePayrollsDisplayContainerPresenter();
  }
}
