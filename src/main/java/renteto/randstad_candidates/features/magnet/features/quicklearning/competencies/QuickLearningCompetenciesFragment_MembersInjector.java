/*
 * Gives the competencies fragment its presenter by storing the contract-typed instance directly in
 * quickLearningCompetenciesPresenter, with no null check and no copy.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencies;

public abstract class QuickLearningCompetenciesFragment_MembersInjector {
	public static void injectQuickLearningCompetenciesPresenter(
			QuickLearningCompetenciesFragment instance,
			QuickLearningCompetenciesContract.Presenter quickLearningCompetenciesPresenter) {
		instance.quickLearningCompetenciesPresenter = quickLearningCompetenciesPresenter;
	}
}
