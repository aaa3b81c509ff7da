/*
 * Assigns the given presenter to the activity's quickLearningPresenter field, replacing any
 * earlier value, with no null check.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning;

public abstract class QuickLearningActivity_MembersInjector {
	public static void injectQuickLearningPresenter(QuickLearningActivity instance,
			QuickLearningContract.Presenter quickLearningPresenter) {
		instance.quickLearningPresenter = quickLearningPresenter;
	}
}
