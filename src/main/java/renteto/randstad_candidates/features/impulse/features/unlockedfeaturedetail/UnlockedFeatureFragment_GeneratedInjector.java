/*
 * Declares a Hilt entry point installed in the fragment component. Its single method asks Dagger
 * to fill the injectable members of an UnlockedFeatureFragment instance.
 */
package renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnlockedFeatureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnlockedFeatureFragment_GeneratedInjector {
  void injectUnlockedFeatureFragment(UnlockedFeatureFragment unlockedFeatureFragment);
}
