/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the impulse feature
 * bottom sheet dialog fragment is passed in to have its fields injected.
 */
package renteto.randstad_candidates.features.impulse.features;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImpulseFeatureBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImpulseFeatureBottomSheetDialogFragment_GeneratedInjector {
  void injectImpulseFeatureBottomSheetDialogFragment(
      ImpulseFeatureBottomSheetDialogFragment impulseFeatureBottomSheetDialogFragment);
}
