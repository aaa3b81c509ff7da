/*
 * Creates a SqEditVehicleLicenseInfoPresenter through its no-argument constructor; its view and
 * both managers stay unset until the members injector fills them.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo;

import dagger.internal.Provider;

public abstract class SqEditVehicleLicenseInfoPresenter_Factory implements Provider<SqEditVehicleLicenseInfoPresenter> {
  public static SqEditVehicleLicenseInfoPresenter newInstance() {
    return new SqEditVehicleLicenseInfoPresenter();
  }
}
