/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a WishedJobSearchFragment.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WishedJobSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WishedJobSearchFragment_GeneratedInjector {
  /**
   * Takes the existing fragment and sets its fields in place.
   */
  void injectWishedJobSearchFragment(WishedJobSearchFragment wishedJobSearchFragment);
}
