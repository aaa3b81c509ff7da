/*
 * Declares the Hilt entry point installed in the fragment component, through which a
 * SqShowVehicleTypeFragment has its injected fields filled by one call on that component.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicletype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SqShowVehicleTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SqShowVehicleTypeFragment_GeneratedInjector {
  void injectSqShowVehicleTypeFragment(SqShowVehicleTypeFragment sqShowVehicleTypeFragment);
}
