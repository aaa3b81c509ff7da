/*
 * Declares the Hilt entry point for SqEditVehicleTypeFragment, installed in FragmentComponent so
 * that component supplies the method below.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SqEditVehicleTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SqEditVehicleTypeFragment_GeneratedInjector {
  /**
   * Calling this fills the fragment's injected fields, such as its presenter.
   */
  void injectSqEditVehicleTypeFragment(SqEditVehicleTypeFragment fragment);
}
