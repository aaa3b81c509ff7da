/*
 * Creates a QuickLearningEvaluationPresenter with no arguments; its view is set afterwards through
 * QuickLearningEvaluationPresenter_MembersInjector.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation;

import dagger.internal.Provider;

public abstract class QuickLearningEvaluationPresenter_Factory implements Provider {
	public static QuickLearningEvaluationPresenter newInstance() {
		return new QuickLearningEvaluationPresenter();
	}
}
