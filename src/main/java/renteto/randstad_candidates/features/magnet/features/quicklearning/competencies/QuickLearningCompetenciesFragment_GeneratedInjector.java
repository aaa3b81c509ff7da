/*
 * Entry point installed in the fragment component. Its one method injects the fields of a
 * QuickLearningCompetenciesFragment, including the presenter assigned by
 * QuickLearningCompetenciesFragment_MembersInjector.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickLearningCompetenciesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickLearningCompetenciesFragment_GeneratedInjector {
  void injectQuickLearningCompetenciesFragment(QuickLearningCompetenciesFragment quickLearningCompetenciesFragment);
}
