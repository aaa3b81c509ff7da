/*
 * Uploads and deletes the candidate's photo through the remote profile layer. Deletion registers
 * this object as the callback and stores the returned Call in calls, so cancelAllRequest can
 * cancel it. The upload's return value goes straight back to the caller and is not tracked.
 * cancelAllRequest cancels every tracked Call and then empties the list.
 */
package renteto.randstad_candidates.interactor.wizards.photo

import javax.inject.Inject
import retrofit2.Call

import renteto.randstad_candidates.model.wizards.photo.PhotoUploadDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class WizardPhotoInteractor @Inject constructor(private val myProfileRemote: MyProfileRemoteImpl) : MyProfileContract.OnDeleteCandidatePhotoServiceListener {

    private var calls = ArrayList<Call<*>>()
    fun cancelAllRequest() {
        calls.forEach {
            it.cancel()
        }
        // Clearing keeps already-cancelled calls out of the next cancelAllRequest pass.
        calls.clear()
    }

    /**
     * The upload is not added to calls, so cancelAllRequest has no effect on it.
     */
    fun uploadCandidatePhoto(
            fileName: String,
            fileString: String
    )
            = myProfileRemote.uploadCandidatePhoto(PhotoUploadDto(fileName, fileString))

    fun deleteCandidatePhoto() {
        myProfileRemote.let {
            calls.add(it.deleteCandidatePhoto(this))
        }
    }

    override fun onDeleteCandidatePhotoServiceSuccess() {
    }

    override fun onDeleteCandidatePhotoServiceError(errorMessage: String, errorCode: Int) {
    }
}
