/*
 * Provider that creates a new ProfileVehiclePresenter on each get with the no-argument
 * constructor, leaving its fields unset.
 */
package renteto.randstad_candidates.features.profile.vehicle.display;

import javax.inject.Provider;

public final class ProfileVehiclePresenter_Factory implements Provider {
  @Override
  public ProfileVehiclePresenter get() {
    return newInstance();
  }

  public static ProfileVehiclePresenter newInstance() {
    return new ProfileVehiclePresenter();
  }
}
