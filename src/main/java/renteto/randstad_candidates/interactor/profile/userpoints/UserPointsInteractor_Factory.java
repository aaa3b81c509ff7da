/*
 * Builds a UserPointsInteractor with its no-argument constructor, leaving its
 * myProfileV2RemoteImpl field for the members injector.
 */
package renteto.randstad_candidates.interactor.profile.userpoints;

import dagger.internal.Provider;

public abstract class UserPointsInteractor_Factory implements Provider<UserPointsInteractor> {
    public static UserPointsInteractor newInstance() {
        return new UserPointsInteractor();
    }
}
