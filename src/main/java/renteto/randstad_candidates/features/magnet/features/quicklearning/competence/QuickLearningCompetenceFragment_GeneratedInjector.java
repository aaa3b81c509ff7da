package renteto.randstad_candidates.features.magnet.features.quicklearning.competence;

/**
 * Entry point that injects a QuickLearningCompetenceFragment's members.
 */
public interface QuickLearningCompetenceFragment_GeneratedInjector {
  void injectQuickLearningCompetenceFragment(QuickLearningCompetenceFragment quickLearningCompetenceFragment);
}
