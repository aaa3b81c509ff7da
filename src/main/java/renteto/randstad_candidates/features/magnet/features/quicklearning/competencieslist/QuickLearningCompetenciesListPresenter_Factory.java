/*
 * Creates a QuickLearningCompetenciesListPresenter with no arguments; its view and string manager
 * are assigned afterwards by field injection.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist;

import dagger.internal.Provider;

public abstract class QuickLearningCompetenciesListPresenter_Factory implements Provider {
	public static QuickLearningCompetenciesListPresenter newInstance() {
		return new QuickLearningCompetenciesListPresenter();
	}
}
