/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the results
 * fragment is passed in to have its fields injected.
 */
package renteto.randstad_candidates.features.digitalmindset.results;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalMindsetResultsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalMindsetResultsFragment_GeneratedInjector {
  void injectDigitalMindsetResultsFragment(DigitalMindsetResultsFragment digitalMindsetResultsFragment);
}
