/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method sets the
 * injectable fields of a FilterTypeListFragment.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.filtertypes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterTypeListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FilterTypeListFragment_GeneratedInjector {
  void injectFilterTypeListFragment(FilterTypeListFragment filterTypeListFragment);
}
