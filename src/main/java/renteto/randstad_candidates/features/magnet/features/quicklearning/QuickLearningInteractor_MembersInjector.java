/*
 * Fills the interactor's myProfileRemoteImpl field after construction, so that field cannot be
 * relied on inside the interactor's constructor.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public abstract class QuickLearningInteractor_MembersInjector {
	public static void injectMyProfileRemoteImpl(QuickLearningInteractor instance,
			MyProfileRemoteImpl myProfileRemoteImpl) {
		instance.myProfileRemoteImpl = myProfileRemoteImpl;
	}
}
