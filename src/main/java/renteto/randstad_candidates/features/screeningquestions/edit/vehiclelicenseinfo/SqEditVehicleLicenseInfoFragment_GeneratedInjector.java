/*
 * Declares the Hilt entry point for SqEditVehicleLicenseInfoFragment, installed in
 * FragmentComponent so that component implements the injection method.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SqEditVehicleLicenseInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SqEditVehicleLicenseInfoFragment_GeneratedInjector {
  /**
   * Calling this fills the fragment's injected fields, including the presenter.
   */
  void injectSqEditVehicleLicenseInfoFragment(SqEditVehicleLicenseInfoFragment fragment);
}
