/*
 * Declares the Hilt entry point for the fragment component, which the MainContent360DetailFragment
 * can cast its component to and call so that its injectable fields get filled.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector for {@link MainContent360DetailFragment}. Do not use directly. */
@OriginatingElement(
    topLevelClass = MainContent360DetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainContent360DetailFragment_GeneratedInjector {

  /**
   * Takes the fragment instance and assigns its injectable fields from the bindings reachable in
   * the fragment component.
   */
  void injectMainContent360DetailFragment(MainContent360DetailFragment mainContent360DetailFragment);
}
