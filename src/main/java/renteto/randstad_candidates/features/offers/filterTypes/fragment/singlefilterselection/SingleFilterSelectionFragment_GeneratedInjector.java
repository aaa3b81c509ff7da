/*
 * Declares a Hilt entry point installed in the fragment component; calling its method on that
 * component fills the injectable fields of the given SingleFilterSelectionFragment.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleFilterSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SingleFilterSelectionFragment_GeneratedInjector {
  void injectSingleFilterSelectionFragment(SingleFilterSelectionFragment singleFilterSelectionFragment);
}
