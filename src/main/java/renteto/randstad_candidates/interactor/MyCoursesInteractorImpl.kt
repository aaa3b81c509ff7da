/*
 * Fetches the candidate's course availability through the profile remote and also receives the
 * remote's training-certificate download callbacks. getCandidateCoursesAvailability stores the
 * caller's listener and passes this object as the callback, and availability results are forwarded
 * to that stored listener. For certificates, a downloaded body is saved as a document only when
 * docDownloadDto is already set. The descriptor returned by a successful save then replaces
 * docDownloadDto.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import okhttp3.ResponseBody

import renteto.randstad_candidates.model.CoursesAvailabilityDto
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetCourseCertificateServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetMyCoursesAvailabilityServiceListener
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.FilesTypes

class MyCoursesInteractorImpl @Inject constructor() : OnGetMyCoursesAvailabilityServiceListener,
    OnGetCourseCertificateServiceListener {

    @Inject
    @JvmField
    var myProfileRemote: MyProfileRemoteImpl? = null

    /**
     * Within this class, only saveDownloadFileToDevice assigns this, after a save, so certificate
     * responses are ignored while it is null.
     */
    private var docDownloadDto: DocDownloadDto? = null
    private var getCandidateCoursesAvailabilityListener
            : MyCoursesInteractor.OnGetCandidateCoursesAvailabilityListener? = null

    fun getCandidateCoursesAvailability(
        getCandidateCoursesAvailabilityListener
                : MyCoursesInteractor.OnGetCandidateCoursesAvailabilityListener
    ) {
        this.getCandidateCoursesAvailabilityListener = getCandidateCoursesAvailabilityListener
        myProfileRemote?.getMyCoursesAvailability(this)
    }

    override fun onGetMyCoursesAvailabilitySuccess(dto: CoursesAvailabilityDto?) {
        // A null dto is dropped, so in that case the listener hears neither success nor error.
        dto?.run { getCandidateCoursesAvailabilityListener?.onGetCandidateCoursesAvailabilityListenerSuccess(dto) }
    }

    override fun onGetMyCoursesAvailabilityError(errorMessage: String, errorCode: Int) {
        getCandidateCoursesAvailabilityListener?.onGetCandidateCoursesAvailabilityListenerError(errorMessage)
    }

    override fun onGetTrainingCertificateSuccess(response: ResponseBody) {
        // Saves with the stored descriptor; the Boolean returned by the save is not used here.
        docDownloadDto?.run { saveDownloadFileToDevice(response, this) }
    }

    /**
     * Certificate download errors reach no listener.
     */
    override fun onGetTrainingCertificateError(errorMessage: String, errorCode: Int) {}

    /**
     * Writes the body via UtilsFiles under the documents path. It returns true and keeps the
     * returned descriptor when the save gives back a non-null DocDownloadDto. Otherwise it returns
     * false and leaves the previous descriptor in place.
     */
    private fun saveDownloadFileToDevice(response: ResponseBody, docDownloadDto: DocDownloadDto): Boolean {
        val docDownloadDtoResponse = UtilsFiles.saveDownloadFileToDevice(
            response,
            docDownloadDto,
            FilesTypes.DOCUMENTS.path
        )
        return if (docDownloadDtoResponse != null) {
            this.docDownloadDto = docDownloadDtoResponse
            true
        } else {
            false
        }
    }
}
