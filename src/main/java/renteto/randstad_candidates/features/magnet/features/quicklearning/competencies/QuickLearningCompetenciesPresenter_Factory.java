/*
 * Creates a QuickLearningCompetenciesPresenter without arguments; its view, string manager and
 * preferences manager are set later through its fields.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencies;

import dagger.internal.Provider;

public abstract class QuickLearningCompetenciesPresenter_Factory implements Provider {
	public static QuickLearningCompetenciesPresenter newInstance() {
		return new QuickLearningCompetenciesPresenter();
	}
}
