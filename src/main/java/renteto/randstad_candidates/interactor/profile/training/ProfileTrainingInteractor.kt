/*
 * Bridges profile training requests from callers to the remote layer and relays the replies back
 * through per-request listener interfaces. Each get method first stores its caller's listener in a
 * field and then starts the remote call with this object as the callback, so the listener is set
 * before any reply can use it. Certificate replies take an extra step: the response body is named
 * and typed from its content type, saved to the device, and only then reported.
 */
package renteto.randstad_candidates.interactor.profile.training

import java.util.Objects
import javax.inject.Inject

import okhttp3.ResponseBody

import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.TrainingCountDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.FilesTypes

class ProfileTrainingInteractor @Inject constructor() : MyProfileV2Contract.OnGetTrainingsCountServiceListener,
    MyProfileV2Contract.OnGetTrainingsListServiceListener, MyProfileContract.OnGetCourseCertificateServiceListener {

    @Inject
    lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl
    /**
     * Holds only the latest caller for each request kind; every get call replaces it, and the
     * matching callbacks read it.
     */
    lateinit var listenerFinishedTrainingFile: ProfileTrainingInteractorContract.OnGetTrainingFile
    lateinit var listenerTrainingsCount: ProfileTrainingInteractorContract.OnGetTrainingsCount
    lateinit var listenerTrainingsList: ProfileTrainingInteractorContract.OnGetTrainingsList
    @Inject
    lateinit var myProfileRemoteImpl: MyProfileRemoteImpl
    /**
     * Starts as a PDF placeholder and is replaced by the saved file's dto after a successful save.
     */
    lateinit var certificateDownload: DocDownloadDto

    fun getTrainingsCount(listener: ProfileTrainingInteractorContract.OnGetTrainingsCount) {
        listenerTrainingsCount = listener
        myProfileV2RemoteImpl.getTrainingsCount(this)
    }

    fun getTrainingsList(listener: ProfileTrainingInteractorContract.OnGetTrainingsList, page: Int) {
        listenerTrainingsList = listener
        myProfileV2RemoteImpl.getTrainingsList(this, page)
    }

    fun getTrainingFile(listener: ProfileTrainingInteractorContract.OnGetTrainingFile, typeId: String, courseId: String) {
        listenerFinishedTrainingFile = listener
        setCertificateDocDowloadDto()
        myProfileRemoteImpl.getTrainingCertificate(this, courseId, typeId)
    }

    private fun setCertificateDocDowloadDto() {
        certificateDownload = DocDownloadDto()
        certificateDownload.fileName = "certificate.pdf"
        certificateDownload.mimeType = "application/pdf"
    }

    private fun saveDownloadFileToDevice(body: ResponseBody, dto: DocDownloadDto): Boolean {

        // A null result counts as a failed save; a non-null one becomes the dto that is reported
        // to the listener.
        val docDownloadDto: DocDownloadDto? = UtilsFiles.saveDownloadFileToDevice(body, dto, FilesTypes.PAYROLL.path)

        return if (docDownloadDto != null) {
            certificateDownload = docDownloadDto; true
        }
        else false
    }

    override fun onGetTrainingsCountServiceError() {
        listenerTrainingsCount.OnGetPendingTrainingsCountError()
    }

    override fun onGetTrainingsCountServiceSuccess(trainingCount: TrainingCountDto) {
        listenerTrainingsCount.OnGetPendingTrainingsCountSuccess(trainingCount)
    }

    override fun onGetTrainingsListServiceError() {
        listenerTrainingsList.OnGetTrainingsListError()
    }

    /**
     * The ArrayList is passed on unchanged as the listener's List.
     */
    override fun onGetTrainingsListServiceSuccess(trainingDtoList: ArrayList<*>) {
        listenerTrainingsList.OnGetTrainingsListSuccess(trainingDtoList)
    }

    override fun onGetTrainingCertificateSuccess(file: ResponseBody) {
        val dto = DocDownloadDto()
        // Without a content type neither the file extension nor the mime type can be derived, so
        // the reply is reported as an error and nothing is saved.
        if (file.contentType() == null) {
            listenerFinishedTrainingFile.onGetTrainingFileError()
            return
        }
        // For a content type of application/pdf this gives trainingCertificate.pdf, and the next
        // line gives a mime type of application/pdf.
        dto.fileName =  "trainingCertificate." + file.contentType()?.subtype
        // A response without a content type is reported as an error above.
        dto.mimeType = Objects.requireNonNull(file.contentType()).toString()
        // Success is reported with the dto returned by the save, not the local dto built here.
        if (saveDownloadFileToDevice(file, dto)) {
            listenerFinishedTrainingFile.onGetTrainingFileSuccess(certificateDownload)
        } else {
            listenerFinishedTrainingFile.onGetTrainingFileError()
        }
    }

    override fun onGetTrainingCertificateError(errorMessage: String, errorCode: Int) {
        listenerFinishedTrainingFile.onGetTrainingFileError()
    }
}
