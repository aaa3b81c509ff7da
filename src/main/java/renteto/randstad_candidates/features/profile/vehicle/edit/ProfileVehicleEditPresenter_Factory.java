/*
 * Returns a fresh presenter from the no-argument constructor on every get() or newInstance() call.
 * Its view and interactor fields are not set here.
 */
package renteto.randstad_candidates.features.profile.vehicle.edit;

import javax.inject.Provider;

public final class ProfileVehicleEditPresenter_Factory implements Provider {
  @Override
  public ProfileVehicleEditPresenter get() {
    return newInstance();
  }

  public static ProfileVehicleEditPresenter newInstance() {
    return new ProfileVehicleEditPresenter();
  }
}
