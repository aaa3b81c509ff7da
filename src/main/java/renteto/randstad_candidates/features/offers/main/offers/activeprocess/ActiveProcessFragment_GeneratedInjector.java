/*
 * Declares a Hilt entry point in the fragment component. Its one method injects the active-process
 * fragment's fields once the component implements it.
 */
package renteto.randstad_candidates.features.offers.main.offers.activeprocess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveProcessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveProcessFragment_GeneratedInjector {
  void injectActiveProcessFragment(ActiveProcessFragment fragment);
}
