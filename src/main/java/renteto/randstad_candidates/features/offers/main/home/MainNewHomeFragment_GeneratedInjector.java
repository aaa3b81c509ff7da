/*
 * Declares a Hilt entry point installed in the fragment component. That component implements it,
 * so its single method can fill the home fragment's injected fields after the fragment is
 * attached.
 */
package renteto.randstad_candidates.features.offers.main.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainNewHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainNewHomeFragment_GeneratedInjector {
  void injectMainNewHomeFragment(MainNewHomeFragment fragment);
}
