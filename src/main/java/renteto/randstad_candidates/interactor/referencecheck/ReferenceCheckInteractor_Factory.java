/*
 * Builds a ReferenceCheckInteractor by passing the given MyProfileRemoteImpl to its constructor,
 * so the remote arrives at construction, while its managers are set later by the members injector.
 */
package renteto.randstad_candidates.interactor.referencecheck;

import dagger.internal.Provider;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public abstract class ReferenceCheckInteractor_Factory implements Provider<ReferenceCheckInteractor> {
    public static ReferenceCheckInteractor newInstance(MyProfileRemoteImpl myProfileRemote) {
        return new ReferenceCheckInteractor(myProfileRemote);
    }
}
