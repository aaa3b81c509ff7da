package renteto.randstad_candidates.features.magnet.features.quicklearning.competencies;

/**
 * Entry point that injects a QuickLearningCompetenciesFragment's members.
 */
public interface QuickLearningCompetenciesFragment_GeneratedInjector {
  void injectQuickLearningCompetenciesFragment(QuickLearningCompetenciesFragment quickLearningCompetenciesFragment);
}
