package renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist;

/**
 * Entry point that injects a QuickLearningCompetenciesListFragment's members.
 */
public interface QuickLearningCompetenciesListFragment_GeneratedInjector {
  void injectQuickLearningCompetenciesListFragment(QuickLearningCompetenciesListFragment quickLearningCompetenciesListFragment);
}
