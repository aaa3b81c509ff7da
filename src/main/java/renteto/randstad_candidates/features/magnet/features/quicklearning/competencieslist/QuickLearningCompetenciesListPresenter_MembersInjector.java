/*
 * Assigns the view and the string manager to a QuickLearningCompetenciesListPresenter's fields.
 * The presenter's constructor has no parameters, so it receives both here rather than when it is
 * built.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist;

import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class QuickLearningCompetenciesListPresenter_MembersInjector {
	public static void injectView(QuickLearningCompetenciesListPresenter instance,
			QuickLearningCompetenciesListContract.View view) {
		instance.view = view;
	}

	public static void injectStringManager(QuickLearningCompetenciesListPresenter instance,
			StringManager stringManager) {
		instance.stringManager = stringManager;
	}
}
