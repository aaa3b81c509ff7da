/*
 * Returns a new MyProfileInteractor from its no-argument constructor; both remotes are injected
 * afterwards.
 */
package renteto.randstad_candidates.interactor.profile;

import dagger.internal.Provider;

public abstract class MyProfileInteractor_Factory implements Provider {
    public static MyProfileInteractor newInstance() {
        return new MyProfileInteractor();
    }
}
