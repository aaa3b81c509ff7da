/*
 * Builds a CvSkillsInteractorImpl with its no-argument constructor, leaving its myProfileV2Remote
 * field for the members injector to set.
 */
package renteto.randstad_candidates.interactor.profile.cv.skills;

import dagger.internal.Provider;

public abstract class CvSkillsInteractorImpl_Factory implements Provider<CvSkillsInteractorImpl> {
    public static CvSkillsInteractorImpl newInstance() {
        return new CvSkillsInteractorImpl();
    }
}
