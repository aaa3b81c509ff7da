/*
 * Sets the four injected fields of a QuickLearningPresenter, with one static method per field.
 * Each method is a plain assignment with no check or copy, so the presenter shares whatever
 * objects it is handed, and a later call replaces the earlier value.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class QuickLearningPresenter_MembersInjector {
	public static void injectView(QuickLearningPresenter instance,
			QuickLearningContract.View view) {
		instance.view = view;
	}

	/**
	 * The presenter's constructor takes no arguments, so its interactor arrives through this
	 * method instead.
	 */
	public static void injectInteractor(QuickLearningPresenter instance,
			QuickLearningInteractor interactor) {
		instance.interactor = interactor;
	}

	public static void injectCandidateManager(QuickLearningPresenter instance,
			CandidateInfoManager candidateManager) {
		instance.candidateManager = candidateManager;
	}

	public static void injectPreferenceManager(QuickLearningPresenter instance,
			PreferencesManager preferenceManager) {
		instance.preferenceManager = preferenceManager;
	}
}
