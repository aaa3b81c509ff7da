/*
 * Stores the given contract-typed presenter in the list fragment's
 * quickLearningCompetenciesListPresenter field, overwriting any earlier value; a null argument is
 * stored as it is.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist;

public abstract class QuickLearningCompetenciesListFragment_MembersInjector {
	public static void injectQuickLearningCompetenciesListPresenter(
			QuickLearningCompetenciesListFragment instance,
			QuickLearningCompetenciesListContract.Presenter quickLearningCompetenciesListPresenter) {
		instance.quickLearningCompetenciesListPresenter = quickLearningCompetenciesListPresenter;
	}
}
