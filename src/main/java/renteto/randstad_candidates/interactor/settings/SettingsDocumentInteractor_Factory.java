/*
 * Builds a SettingsDocumentInteractor by passing the given CommonsRemoteImpl to its constructor;
 * myProfileV2RemoteImpl is not set here and comes from the members injector.
 */
package renteto.randstad_candidates.interactor.settings;

import dagger.internal.Provider;

import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;

public abstract class SettingsDocumentInteractor_Factory implements Provider<SettingsDocumentInteractor> {
    public static SettingsDocumentInteractor newInstance(CommonsRemoteImpl commons) {
        return new SettingsDocumentInteractor(commons);
    }
}
