/*
 * Builds a new info presenter on every get() or newInstance() call using the no-argument
 * constructor. None of the presenter's dependencies are set here.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment;

import javax.inject.Provider;

public final class ProfileAccreditationsDisplayInfoPresenter_Factory implements Provider {
  @Override
  public ProfileAccreditationsDisplayInfoPresenter get() {
    return newInstance();
  }

  public static ProfileAccreditationsDisplayInfoPresenter newInstance() {
    return new ProfileAccreditationsDisplayInfoPresenter();
  }
}
