/*
 * Entry point installed in the fragment component. Its single method injects a
 * QuickLearningCompetenceFragment, including the presenter that the matching members injector
 * assigns.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickLearningCompetenceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickLearningCompetenceFragment_GeneratedInjector {
  void injectQuickLearningCompetenceFragment(QuickLearningCompetenceFragment quickLearningCompetenceFragment);
}
