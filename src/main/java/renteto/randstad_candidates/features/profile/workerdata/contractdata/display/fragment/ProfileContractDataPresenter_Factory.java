/*
 * Builds a new ProfileContractDataPresenter on each get() call with no arguments; all its
 * collaborators arrive later by field injection.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment;

import javax.inject.Provider;

public final class ProfileContractDataPresenter_Factory implements Provider {
  @Override
  public ProfileContractDataPresenter get() {
    return newInstance();
  }

  public static ProfileContractDataPresenter newInstance() {
    return new ProfileContractDataPresenter();
  }
}
