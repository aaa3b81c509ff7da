/*
 * Sets the three injected fields of a QuickLearningCompetenciesPresenter: its view, a string
 * manager and a preferences manager. Each static method is one unchecked assignment that touches
 * only its own field, so the order in which they run does not change the result.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencies;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class QuickLearningCompetenciesPresenter_MembersInjector {
	public static void injectView(QuickLearningCompetenciesPresenter instance,
			QuickLearningCompetenciesContract.View view) {
		instance.view = view;
	}

	public static void injectStringManager(QuickLearningCompetenciesPresenter instance,
			StringManager stringManager) {
		instance.stringManager = stringManager;
	}

	public static void injectPreferencesManager(QuickLearningCompetenciesPresenter instance,
			PreferencesManager preferencesManager) {
		instance.preferencesManager = preferencesManager;
	}
}
