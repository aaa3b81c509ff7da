package renteto.randstad_candidates.interactor

import java.util.ArrayList
import javax.inject.Inject

import okhttp3.ResponseBody

import renteto.randstad_candidates.model.VehicleTypesCategoryDto
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.NewslettersDto
import renteto.randstad_candidates.model.ProfessionalInfoInputDto
import renteto.randstad_candidates.repository.contract.CommonsContract.OnCommonsGetDriverLicensesServiceListener
import renteto.randstad_candidates.repository.contract.CommonsContract.OnCommonsGetKnowledgeFinishedServiceListener
import renteto.randstad_candidates.repository.contract.CommonsContract.OnCommonsGetVehicleTypesListFinishedServiceListener
import renteto.randstad_candidates.repository.contract.DownloadServiceContract.OnDownloadServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetAdditionalInfoServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetNewslettersServiceListener
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.services.MyProfileService
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.KnowledgesGroupTypes

/**
 * One object answers several remote callbacks. Each kind of result goes to a single stored
 * listener field, so a later request of the same kind replaces the earlier listener before its
 * result arrives.
 */
class ProfileInteractorImpl @Inject constructor() : OnDownloadServiceListener,
        OnGetNewslettersServiceListener, OnGetAdditionalInfoServiceListener, OnCommonsGetVehicleTypesListFinishedServiceListener,
        OnCommonsGetKnowledgeFinishedServiceListener, OnCommonsGetDriverLicensesServiceListener {

    @Inject
    lateinit var myProfileService: MyProfileService
    private val profileCalls: ArrayList<Any> = arrayListOf()

    @Inject
    lateinit var myProfileRemote: MyProfileRemoteImpl
    @Inject
    lateinit var candidatesRemote: CandidatesRemoteImpl
    @Inject
    lateinit var commonsRemoteImpl: CommonsRemoteImpl
    private lateinit var knowledgeGroupListener: ProfileInteractor.OnGetCommonsKnowledgeGroupListener
    private lateinit var driverLicensesListener: ScreeningQuestionsInteractorContract.OnGetLicensesOptionsListFinished
    private lateinit var downloadCandidateFileListener: ProfileInteractor.OnDownloadCandidateFileListener
    private lateinit var newslettersListener: ProfileInteractor.OnGetNewslettersListener
    private lateinit var vehicleTypesListener: ProfileInteractor.OnGetVehicleTypesListener
    private lateinit var additionalInfListener: ProfileInteractor.OnGetAdditionalInfoListener

    private lateinit var docDownloadDto: DocDownloadDto

    /**
     * The listener is stored before the request starts because both the success and the error
     * callbacks read this field.
     */
    fun getCommonsKnowledgeGroup(knowledgeGroupListener: ProfileInteractor.OnGetCommonsKnowledgeGroupListener, groupId: KnowledgesGroupTypes) {
        this.knowledgeGroupListener = knowledgeGroupListener
        commonsRemoteImpl.getKnowledgeGroup( this, groupId)
    }

    override fun onCommonsGetKnowledgeGroupServiceError(errorMessage: String, errorCode: Int) {
        knowledgeGroupListener.onGetCommonsKnowledgeGroupError(errorMessage, errorCode)
    }

    /**
     * A null list reaches no listener at all: neither success nor error is called. groupType is
     * not passed on.
     */
    override fun onCommonsGetKnowledgeGroupServiceSuccess(list: ArrayList<Any>?, groupType: KnowledgesGroupTypes) {
        list?.let {
            knowledgeGroupListener.onGetCommonsKnowledgeGroupSuccess(list)
        }
    }

    override fun onCommonsGetDriverLicensesServiceSuccess(driverLicenses: ArrayList<Any>) {
        driverLicensesListener.onDriverLicensesOptionsListSuccess(driverLicenses)
    }

    override fun onDownloadServiceError(errorMessage: String, errorCode: Int) {
        downloadCandidateFileListener.onDownloadCandidateFileError(errorMessage, errorCode)
    }

    /**
     * The listener gets the DTO returned by the save, because a successful save replaces
     * docDownloadDto. A failed save goes to the same error callback as a failed download.
     */
    override fun onDownloadServiceSuccess(fileBody: ResponseBody) {
        if (saveDownloadFileToDevice(fileBody, docDownloadDto)) {
            downloadCandidateFileListener.onDownloadCandidateFileSuccess(docDownloadDto)
        } else {
            downloadCandidateFileListener.onDownloadCandidateFileError("", 0)
        }
    }

    /**
     * Returns false when body, dto, dto.filePath or the result of UtilsFiles is null.
     * docDownloadDto changes only when this returns true.
     */
    private fun saveDownloadFileToDevice(body: ResponseBody?, dto: DocDownloadDto?): Boolean {
        var savedDto: DocDownloadDto? = null
        if (body != null && dto != null) {
            savedDto = dto.filePath?.let { UtilsFiles.saveDownloadFileToDevice(body, dto, it) }
        }
        if (savedDto != null) {
            docDownloadDto = savedDto
            return true
        }
        return false
    }

    override fun onGetNewsletterServiceSuccess(dto: NewslettersDto?) {
        newslettersListener.onGetNewslettersSuccess(dto)
    }

    override fun onGetNewsletterServiceError(errorMessage: String, errorCode: Int) {
        newslettersListener.onGetNewslettersError(errorMessage, errorCode)
    }

    override fun onCommonsGetVehicleTypesListServiceError(errorMessage: String) {
        vehicleTypesListener.onGetVehicleTypesListError(errorMessage)
    }

    override fun onCommonsGetVehicleTypesListServiceSuccess(vehicleTypesCategoryList: ArrayList<VehicleTypesCategoryDto>) {
        vehicleTypesListener.onGetVehicleTypesListSuccess(vehicleTypesCategoryList)
    }

    override fun onGetAdditionalInfoServiceError(errorMessage: String, errorCode: Int) {
        additionalInfListener.onGetAdditionalInfoError(errorMessage, errorCode)
    }

    override fun onGetAdditionalInfoServiceSuccess(professionalInfoInputDto: ProfessionalInfoInputDto) {
        additionalInfListener.onGetAdditionalInfoSuccess(professionalInfoInputDto)
    }
}
