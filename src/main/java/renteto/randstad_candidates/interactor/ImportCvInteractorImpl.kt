/*
 * Uploads a candidate CV through the profile remote and reports the result to a caller's listener.
 * uploadCandidateCv records the listener first, then hands this object to the remote as its
 * service callback. The two service callbacks become the caller's success or error.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import okhttp3.RequestBody

import renteto.randstad_candidates.repository.contract.MyProfileContract.OnUploadCandidateCvServiceListener
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class ImportCvInteractorImpl @Inject constructor() : OnUploadCandidateCvServiceListener {

    /**
     * Field-injected and nullable; while it is null, the upload is skipped and the listener never
     * hears back.
     */
    @Inject
    @JvmField
    var myProfileRemote: MyProfileRemoteImpl? = null
    private var uploadCandidateCvListener: ImportCvInteractor.OnUploadCandidateCvFinishedListener? = null

    fun uploadCandidateCv(
        requestBody: RequestBody,
        listener: ImportCvInteractor.OnUploadCandidateCvFinishedListener
    ) {
        uploadCandidateCvListener = listener
        myProfileRemote?.uploadCandidateCv(this, requestBody)
    }

    override fun onUploadCandidateCvServiceError(errorMessage: String, errorCode: Int) {
        // The service's error code is dropped; only the message is forwarded.
        uploadCandidateCvListener?.onUploadCandidateCvError(errorMessage)
    }

    override fun onUploadCandidateCvServiceSuccess() {
        uploadCandidateCvListener?.onUploadCandidateCvSuccess()
    }
}
