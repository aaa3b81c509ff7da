/*
 * Builds a ProfileCvInteractorImpl with its no-argument constructor, leaving its myProfileV2Remote
 * field for the members injector to set.
 */
package renteto.randstad_candidates.interactor.profile.cv;

import dagger.internal.Provider;

public abstract class ProfileCvInteractorImpl_Factory implements Provider<ProfileCvInteractorImpl> {
    public static ProfileCvInteractorImpl newInstance() {
        return new ProfileCvInteractorImpl();
    }
}
