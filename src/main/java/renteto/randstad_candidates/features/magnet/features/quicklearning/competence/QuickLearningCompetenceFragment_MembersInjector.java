/*
 * Assigns the presenter, typed by the contract interface rather than a concrete class, to the
 * competence fragment's quickLearningCompetencePresenter field.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competence;

public abstract class QuickLearningCompetenceFragment_MembersInjector {
	public static void injectQuickLearningCompetencePresenter(
			QuickLearningCompetenceFragment instance,
			QuickLearningCompetenceContract.Presenter quickLearningCompetencePresenter) {
		instance.quickLearningCompetencePresenter = quickLearningCompetencePresenter;
	}
}
