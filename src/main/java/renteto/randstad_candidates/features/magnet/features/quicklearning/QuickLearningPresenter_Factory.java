/*
 * Creates a QuickLearningPresenter with no arguments; its view, interactor and managers are set
 * later through its fields.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning;

import dagger.internal.Provider;

public abstract class QuickLearningPresenter_Factory implements Provider {
	public static QuickLearningPresenter newInstance() {
		return new QuickLearningPresenter();
	}
}
