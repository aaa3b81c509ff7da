/*
 * Assigns the evaluation contract's presenter to the activity's quickLearningPresenter field,
 * overwriting any earlier value.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation;

public abstract class QuickLearningEvaluationActivity_MembersInjector {
	public static void injectQuickLearningPresenter(QuickLearningEvaluationActivity instance,
			QuickLearningEvaluationContract.Presenter quickLearningPresenter) {
		instance.quickLearningPresenter = quickLearningPresenter;
	}
}
