/*
 * Builds a ProfileTestsInteractor with its no-argument constructor; its two remote fields are set
 * afterwards by the members injector.
 */
package renteto.randstad_candidates.interactor.profile.tests;

import dagger.internal.Provider;

public abstract class ProfileTestsInteractor_Factory implements Provider<ProfileTestsInteractor> {
    public static ProfileTestsInteractor newInstance() {
        return new ProfileTestsInteractor();
    }
}
