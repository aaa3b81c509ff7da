/*
 * Hilt entry point, installed in the fragment component, that hands a
 * ReferenceCheckDashboardFragment to its component so the fragment's injectable fields get filled.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferenceCheckDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReferenceCheckDashboardFragment_GeneratedInjector {
  void injectReferenceCheckDashboardFragment(ReferenceCheckDashboardFragment referenceCheckDashboardFragment);
}
