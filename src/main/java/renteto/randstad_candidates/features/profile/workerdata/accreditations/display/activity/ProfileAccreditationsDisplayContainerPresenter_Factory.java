/*
 * Creates the display container presenter with its no-argument constructor. get() and
 * newInstance() both return a new instance on every call, so nothing is cached here.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity;

import javax.inject.Provider;

public final class ProfileAccreditationsDisplayContainerPresenter_Factory implements Provider {
  @Override
  public ProfileAccreditationsDisplayContainerPresenter get() {
    return newInstance();
  }

  public static ProfileAccreditationsDisplayContainerPresenter newInstance() {
    return new ProfileAccreditationsDisplayContainerPresenter();
  }
}
