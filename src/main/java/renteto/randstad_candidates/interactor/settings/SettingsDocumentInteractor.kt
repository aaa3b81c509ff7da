package renteto.randstad_candidates.interactor.settings

import retrofit2.Call

import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes

/**
 * Assigned properties must be set before use; reading them earlier throws.
 */
class SettingsDocumentInteractor(private val commonsRemote: CommonsRemoteImpl) {
    /**
     * Starts as passport.
     */
    private var candidateActualDocument = IdentificationDocumentTypes.PASSPORT
    private var calls = ArrayList<Call<*>>()
    lateinit var myProfileV2RemoteImpl : MyProfileV2RemoteImpl

}
