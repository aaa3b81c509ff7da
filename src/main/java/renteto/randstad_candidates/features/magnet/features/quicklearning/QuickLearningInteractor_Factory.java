/*
 * Builds a QuickLearningInteractor from its two constructor dependencies: the formative pills
 * remote and the candidate info manager.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning;

import dagger.internal.Provider;

import renteto.randstad_candidates.repository.remotes.FormativePillsRemoteImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public abstract class QuickLearningInteractor_Factory implements Provider {
	/**
	 * Supplies only the constructor arguments; myProfileRemoteImpl is set afterwards by
	 * QuickLearningInteractor_MembersInjector.
	 */
	public static QuickLearningInteractor newInstance(
			FormativePillsRemoteImpl formativePillsRemote,
			CandidateInfoManager candidateInfoManager) {
		return new QuickLearningInteractor(formativePillsRemote, candidateInfoManager);
	}
}
