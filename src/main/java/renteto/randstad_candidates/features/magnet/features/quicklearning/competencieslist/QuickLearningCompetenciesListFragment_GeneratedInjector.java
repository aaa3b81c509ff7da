/*
 * Entry point installed in the fragment component. Its single method injects a
 * QuickLearningCompetenciesListFragment, whose presenter field is then set through
 * QuickLearningCompetenciesListFragment_MembersInjector.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickLearningCompetenciesListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickLearningCompetenciesListFragment_GeneratedInjector {
  void injectQuickLearningCompetenciesListFragment(QuickLearningCompetenciesListFragment quickLearningCompetenciesListFragment);
}
