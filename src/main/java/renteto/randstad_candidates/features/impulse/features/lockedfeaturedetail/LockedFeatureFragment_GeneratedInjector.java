/*
 * Declares a Hilt entry point installed in the fragment component. Its single method asks Dagger
 * to inject the members of a LockedFeatureFragment instance.
 */
package renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LockedFeatureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LockedFeatureFragment_GeneratedInjector {
  void injectLockedFeatureFragment(LockedFeatureFragment lockedFeatureFragment);
}
