package renteto.randstad_candidates.interactor.settings

import javax.inject.Inject
import retrofit2.Call

import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes

/**
 * Assigned properties must be set before use; reading them earlier throws.
 */
class SettingsDocumentInteractor @Inject constructor(private val commonsRemote: CommonsRemoteImpl) {
    /**
     * Starts as passport.
     */
    private var candidateActualDocument = IdentificationDocumentTypes.PASSPORT
    private var calls = ArrayList<Call<*>>()
    @Inject
    lateinit var myProfileV2RemoteImpl : MyProfileV2RemoteImpl

}
