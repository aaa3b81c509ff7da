/*
 * Returns a new SqShowVehicleLicenseInfoPresenter on every call, built with its no-argument
 * constructor; no instance is cached or shared here.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo;

import dagger.internal.Provider;

public abstract class SqShowVehicleLicenseInfoPresenter_Factory implements Provider<SqShowVehicleLicenseInfoPresenter> {
  public static SqShowVehicleLicenseInfoPresenter newInstance() {
    return new SqShowVehicleLicenseInfoPresenter();
  }
}
