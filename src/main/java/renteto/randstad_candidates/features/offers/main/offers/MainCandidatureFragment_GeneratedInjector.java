/*
 * Declares a Hilt entry point installed in the fragment component. Its single method injects the
 * candidature fragment once the component implements the interface.
 */
package renteto.randstad_candidates.features.offers.main.offers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainCandidatureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainCandidatureFragment_GeneratedInjector {
  void injectMainCandidatureFragment(MainCandidatureFragment fragment);
}
