/*
 * Sets the preferencesManager and candidateInfo fields of an already constructed
 * ReferenceCheckInteractor, with one setter each, alongside the remote supplied to its
 * constructor. Each setter is a plain assignment, so the two may be called in either order, and
 * null is stored as given.
 */
package renteto.randstad_candidates.interactor.referencecheck;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class ReferenceCheckInteractor_MembersInjector {
    public static void injectPreferencesManager(ReferenceCheckInteractor instance,
            PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    public static void injectCandidateInfo(ReferenceCheckInteractor instance,
            CandidateInfoManager candidateInfo) {
        instance.candidateInfo = candidateInfo;
    }
}
