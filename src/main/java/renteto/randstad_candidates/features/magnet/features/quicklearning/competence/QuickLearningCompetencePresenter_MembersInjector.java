/*
 * Sets the view and string manager fields of a QuickLearningCompetencePresenter by direct
 * assignment. Each method overwrites only its own field, so the two may run in either order.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competence;

import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class QuickLearningCompetencePresenter_MembersInjector {
	public static void injectView(QuickLearningCompetencePresenter instance,
			QuickLearningCompetenceContract.View view) {
		instance.view = view;
	}

	public static void injectStringManager(QuickLearningCompetencePresenter instance,
			StringManager stringManager) {
		instance.stringManager = stringManager;
	}
}
