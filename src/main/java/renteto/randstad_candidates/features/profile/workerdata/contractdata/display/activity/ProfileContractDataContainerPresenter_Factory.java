/*
 * Provider for ProfileContractDataContainerPresenter whose get() returns a new presenter from the
 * no-argument constructor on every call, never a shared instance.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity;

import javax.inject.Provider;

public final class ProfileContractDataContainerPresenter_Factory implements Provider {
  @Override
  public ProfileContractDataContainerPresenter get() {
    return newInstance();
  }

  public static ProfileContractDataContainerPresenter newInstance() {
    return new ProfileContractDataContainerPresenter();
  }
}
