/*
 * Creates a QuickLearningCompetencePresenter with no arguments; its view and string manager are
 * assigned afterwards by field injection.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competence;

import dagger.internal.Provider;

public abstract class QuickLearningCompetencePresenter_Factory implements Provider {
	public static QuickLearningCompetencePresenter newInstance() {
		return new QuickLearningCompetencePresenter();
	}
}
