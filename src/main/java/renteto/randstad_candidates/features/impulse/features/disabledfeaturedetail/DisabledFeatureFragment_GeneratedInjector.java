/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the disabled
 * feature fragment is passed in to have its fields injected.
 */
package renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DisabledFeatureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DisabledFeatureFragment_GeneratedInjector {
  void injectDisabledFeatureFragment(DisabledFeatureFragment disabledFeatureFragment);
}
