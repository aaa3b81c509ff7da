/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * fills the injectable fields of a LocationFilterFragment it is handed.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationFilterFragment_GeneratedInjector {
  void injectLocationFilterFragment(LocationFilterFragment locationFilterFragment);
}
