/*
 * Declares the Hilt entry point installed in the fragment component, through which a
 * SqShowVehicleInfoFragment has its injected fields filled by one call on that component.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SqShowVehicleInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SqShowVehicleInfoFragment_GeneratedInjector {
  void injectSqShowVehicleInfoFragment(SqShowVehicleInfoFragment sqShowVehicleInfoFragment);
}
