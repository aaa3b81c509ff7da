/*
 * Sets the evaluation presenter's view field by direct assignment; the view is the only dependency
 * this injector supplies.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation;

public abstract class QuickLearningEvaluationPresenter_MembersInjector {
	public static void injectView(QuickLearningEvaluationPresenter instance,
			QuickLearningEvaluationContract.View view) {
		instance.view = view;
	}
}
