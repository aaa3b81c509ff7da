/*
 * Records which identification document the candidate currently holds and sends NIF or NIE changes
 * to the remote profile layer. getDocumentsTypes stores the current document and answers
 * synchronously. setCandidateNif and setCandidateNie pass the caller's listener straight to the
 * remote, which replies to that listener directly. Each request's Call is kept in calls.
 * myProfileV2RemoteImpl is field-injected, so injection must finish before either setter runs.
 */
package renteto.randstad_candidates.interactor.settings

import javax.inject.Inject
import retrofit2.Call

import renteto.randstad_candidates.model.settings.SettingsNieDto
import renteto.randstad_candidates.model.settings.SettingsNifDto
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.UtilsCommonsService
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes

class SettingsDocumentInteractor @Inject constructor(private val commonsRemote: CommonsRemoteImpl) {
    /**
     * Holds PASSPORT until the first getDocumentsTypes call replaces it with the caller's value.
     */
    private var candidateActualDocument = IdentificationDocumentTypes.PASSPORT
    private var calls = ArrayList<Call<*>>()
    @Inject
    lateinit var myProfileV2RemoteImpl : MyProfileV2RemoteImpl

    /**
     * Answers at once with the app's identification document types (NIF, passport, NIE).
     */
    fun getDocumentsTypes(listener: SettingsDocumentInteractorContract.OnGetIdentificationDocumentsTypes, actualDocument: IdentificationDocumentTypes) {
        candidateActualDocument = actualDocument
        listener.onGetDocumentsTypesSuccess(UtilsCommonsService.identificationDocumentTypes)
    }

    fun setCandidateNif(listener: SettingsDocumentInteractorContract.OnSetCandidateNif, settingsNifDto: SettingsNifDto) {
        // The caller's listener receives the remote's reply, so this interactor never sees the
        // result; only the returned Call is kept.
        calls.add(myProfileV2RemoteImpl.setCandidateSettingsNif(listener, settingsNifDto))
    }

    fun setCandidateNie(listener: SettingsDocumentInteractorContract.OnSetCandidateNie, settingsNieDto: SettingsNieDto) {
        calls.add(myProfileV2RemoteImpl.setCandidateSettingsNie(listener, settingsNieDto))
    }
}
