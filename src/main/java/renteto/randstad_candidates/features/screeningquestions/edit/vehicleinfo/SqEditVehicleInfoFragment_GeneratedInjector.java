/*
 * Declares the Hilt entry point for SqEditVehicleInfoFragment, installed in FragmentComponent so
 * that component supplies the method below.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SqEditVehicleInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SqEditVehicleInfoFragment_GeneratedInjector {
  /**
   * Calling this fills the fragment's injected fields, such as its presenter.
   */
  void injectSqEditVehicleInfoFragment(SqEditVehicleInfoFragment fragment);
}
