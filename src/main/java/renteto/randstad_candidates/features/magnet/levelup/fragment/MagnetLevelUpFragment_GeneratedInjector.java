/*
 * Hilt entry point, installed in the fragment component, that receives a MagnetLevelUpFragment so
 * its presenter field can be filled.
 */
package renteto.randstad_candidates.features.magnet.levelup.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MagnetLevelUpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MagnetLevelUpFragment_GeneratedInjector {
  void injectMagnetLevelUpFragment(MagnetLevelUpFragment magnetLevelUpFragment);
}
