/*
 * Declares a Hilt entry point installed in the fragment component. Its single method requests
 * member injection into a MainImpulseFragment instance.
 */
package renteto.randstad_candidates.features.impulse.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainImpulseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainImpulseFragment_GeneratedInjector {
  void injectMainImpulseFragment(MainImpulseFragment mainImpulseFragment);
}
