/*
 * Declares a Hilt entry point in the fragment component, letting that component fill the
 * injectable fields of a SpecialtyFilterFragment instance passed in.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpecialtyFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpecialtyFilterFragment_GeneratedInjector {
  void injectSpecialtyFilterFragment(SpecialtyFilterFragment specialtyFilterFragment);
}
