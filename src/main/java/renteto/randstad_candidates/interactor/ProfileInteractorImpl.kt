/*
 * Connects profile screens to the network. Callers get results through listener interfaces, and
 * requests run in two ways. In the relay style, a start method stores the caller's listener in a
 * lateinit field and passes this class to a remote. The remote then calls one of the overrides
 * below, which hands the result to the stored listener. In the direct style, a method enqueues a
 * Retrofit call and maps the reply onto the listener it was given. Transport failures report code
 * -1, with the message from Utils.getErrorMessage.
 */
package renteto.randstad_candidates.interactor

import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

import okhttp3.ResponseBody

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.SectorDto
import renteto.randstad_candidates.model.VehicleTypesCategoryDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.remotes.RetrofitCallback
import renteto.randstad_candidates.repository.services.CommonsService
import renteto.randstad_candidates.utils.CreateContentRequestBody
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.UtilsCommonsService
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

class ProfileInteractorImpl @Inject constructor() : OnDownloadServiceListener,
        OnGetNewslettersServiceListener, OnGetAdditionalInfoServiceListener, OnCommonsGetVehicleTypesListFinishedServiceListener,
        OnCommonsGetKnowledgeFinishedServiceListener, OnCommonsGetDriverLicensesServiceListener {

    /**
     * This service is used by the locations, video-deletion and accreditation calls, so those
     * methods must not run before injection has filled it.
     */
    @Inject
    lateinit var myProfileService: MyProfileService
    private val profileCalls: ArrayList<Any> = arrayListOf()

    @Inject
    lateinit var myProfileRemote: MyProfileRemoteImpl
    @Inject
    lateinit var candidatesRemote: CandidatesRemoteImpl
    /**
     * Remote for the knowledge-group request, which gets this instance as the target for its
     * callbacks.
     */
    @Inject
    lateinit var commonsRemoteImpl: CommonsRemoteImpl
    /**
     * Holds the listener from the latest getCommonsKnowledgeGroup call. A second call before the
     * first reply arrives replaces it, so both replies go to the newer listener.
     */
    private lateinit var knowledgeGroupListener: ProfileInteractor.OnGetCommonsKnowledgeGroupListener
    /**
     * Each listener field here is read by its matching override. Reading one before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var driverLicensesListener: ScreeningQuestionsInteractorContract.OnGetLicensesOptionsListFinished
    private lateinit var downloadCandidateFileListener: ProfileInteractor.OnDownloadCandidateFileListener
    private lateinit var newslettersListener: ProfileInteractor.OnGetNewslettersListener
    private lateinit var vehicleTypesListener: ProfileInteractor.OnGetVehicleTypesListener
    private lateinit var additionalInfListener: ProfileInteractor.OnGetAdditionalInfoListener

    /**
     * Must be assigned before a download success arrives. When a save succeeds, it is replaced by
     * the DTO that UtilsFiles returns, and that DTO is what the listener receives.
     */
    private lateinit var docDownloadDto: DocDownloadDto

    /**
     * The listener is stored before the request starts, so the reply always finds it set.
     */
    fun getCommonsKnowledgeGroup(knowledgeGroupListener: ProfileInteractor.OnGetCommonsKnowledgeGroupListener, groupId: KnowledgesGroupTypes) {
        this.knowledgeGroupListener = knowledgeGroupListener
        commonsRemoteImpl.getKnowledgeGroup( this, groupId)
    }

    override fun onCommonsGetKnowledgeGroupServiceError(errorMessage: String, errorCode: Int) {
        knowledgeGroupListener.onGetCommonsKnowledgeGroupError(errorMessage, errorCode)
    }

    /**
     * A null list produces no callback at all, neither success nor error. groupType is not passed
     * on.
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
     * A download only counts as successful once the body has been written to the device. A failed
     * save goes to the error callback with an empty message and code 0.
     */
    override fun onDownloadServiceSuccess(fileBody: ResponseBody) {
        if (saveDownloadFileToDevice(fileBody, docDownloadDto)) {
            downloadCandidateFileListener.onDownloadCandidateFileSuccess(docDownloadDto)
        } else {
            downloadCandidateFileListener.onDownloadCandidateFileError("", 0)
        }
    }

    /**
     * Returns true only when body, dto, dto.filePath and the DTO returned by UtilsFiles are all
     * non-null. For example, a null filePath skips the let block, leaves savedDto null and returns
     * false without touching docDownloadDto.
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

    /**
     * The DTO is forwarded even when it is null.
     */
    override fun onGetNewsletterServiceSuccess(dto: NewslettersDto?) {
        newslettersListener.onGetNewslettersSuccess(dto)
    }

    override fun onGetNewsletterServiceError(errorMessage: String, errorCode: Int) {
        newslettersListener.onGetNewslettersError(errorMessage, errorCode)
    }

    /**
     * This error carries only a message, with no code.
     */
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

    /**
     * Created from ApiClient.client on first use, then reused by the provinces, specialities,
     * company-sectors and sub-specialities requests.
     */
    private val commonsService: CommonsService by lazy { ApiClient.client.create(CommonsService::class.java) }

    /**
     * Success needs exactly HTTP 200 and a non-null body, so another 2xx such as 204 goes to the
     * error callback. Null entries are dropped: a body of [a, null, b] arrives as [a, b].
     */
    fun getCommonsProvinces(listener: ProfileInteractor.OnGetProvincesListener, countryId: Int) {
        commonsService.getProvinces(countryId).enqueue(RetrofitCallback<ArrayList<ProvinceDto?>?> {
            onResponse { _, response ->
                val body = response.body()
                if (response.code() == 200 && body != null) listener.onGetProvincesSuccess(ArrayList(body.filterNotNull()))
                else listener.onGetProvincesError(Utils.getErrorMessage(response.code()), response.code())
            }
            onFailure { _, _ -> listener.onGetProvincesError(Utils.getErrorMessage(-1), -1) }
        })
    }

    /**
     * Cities of a province of Spain (country 11); the province id goes out with two digits, e.g. "08".
     */
    fun getCommonsLocations(listener: ProfileInteractor.OnGetCommonsLocationsListener, provinceId: Int) {
        // For example, 8 becomes "08" and 28 stays "28". Values of three or more digits are not
        // cut, and Locale.US keeps the digits ASCII.
        val regionId = String.format(Locale.US, "%02d", provinceId)
        // Sends the app-wide access token. Success again needs HTTP 200 and a non-null body, and
        // the list is passed on unfiltered.
        myProfileService.getLocations(RandstadApplication.accessToken, regionId, 11).enqueue(RetrofitCallback<ArrayList<LocationDto>> {
            onResponse { _, response ->
                val body = response.body()
                if (response.code() == 200 && body != null) listener.onGetCommonsLocationsSuccess(body)
                else listener.onGetCommonsLocationsError(Utils.getErrorMessage(response.code()), response.code())
            }
            onFailure { _, _ -> listener.onGetCommonsLocationsError(Utils.getErrorMessage(-1), -1) }
        })
    }

    /**
     * Parses the id and reuses the Int version, so "08" becomes 8 and is sent back out as "08". A
     * non-numeric string throws NumberFormatException before any request is made.
     */
    fun getCommonsLocations(listener: ProfileInteractor.OnGetCommonsLocationsListener, provinceId: String) =
        getCommonsLocations(listener, provinceId.toInt())

    /**
     * The body is forwarded without filtering nulls. Both error paths pass only a message, with no
     * code.
     */
    fun getSpecialities(listener: ProfileInteractor.OnGetSpecialitiesListener) {
        commonsService.getSpecialities().enqueue(RetrofitCallback<ArrayList<SectorDto>> {
            onResponse { _, response ->
                val body = response.body()
                if (response.code() == 200 && body != null) listener.onGetSpecialitiesSuccess(body)
                else listener.onGetSpecialitiesError(Utils.getErrorMessage(response.code()))
            }
            onFailure { _, _ -> listener.onGetSpecialitiesError(Utils.getErrorMessage(-1)) }
        })
    }

    /**
     * Drops null sectors the same way the provinces call does. Errors carry a message only.
     */
    fun getCompanySectors(listener: ProfileInteractor.OnGetCompanySectorsListener) {
        commonsService.getCompanySectors().enqueue(RetrofitCallback<ArrayList<SectorDto?>?> {
            onResponse { _, response ->
                val body = response.body()
                if (response.code() == 200 && body != null) listener.onGetCompanySectorsSuccess(ArrayList(body.filterNotNull()))
                else listener.onGetCompanySectorsError(Utils.getErrorMessage(response.code()))
            }
            onFailure { _, _ -> listener.onGetCompanySectorsError(Utils.getErrorMessage(-1)) }
        })
    }

    /**
     * Lists the sub-specialities of one speciality id. Null entries are removed and errors carry
     * no code.
     */
    fun getSubSpecialities(listener: ProfileInteractor.OnGetSubSpecialitiesListener, specialityId: Int) {
        commonsService.getSubSpecialities(specialityId).enqueue(RetrofitCallback<ArrayList<SectorDto?>?> {
            onResponse { _, response ->
                val body = response.body()
                if (response.code() == 200 && body != null) listener.onGetSubSpecialitiesSuccess(ArrayList(body.filterNotNull()))
                else listener.onGetSubSpecialitiesError(Utils.getErrorMessage(response.code()))
            }
            onFailure { _, _ -> listener.onGetSubSpecialitiesError(Utils.getErrorMessage(-1)) }
        })
    }

    /**
     * "12" becomes 12. Text that is not a number throws before the request is enqueued.
     */
    fun getSubSpecialities(listener: ProfileInteractor.OnGetSubSpecialitiesListener, specialityId: String) =
        getSubSpecialities(listener, specialityId.toInt())

    /**
     * Salary ranges and genders are the app's own fixed lists.
     */
    fun getCommonsSalaryRanges(listener: ProfileInteractor.OnGetCommonsSalaryRangesListener) =
        listener.onGetCommonsSalaryRangesSuccess(UtilsCommonsService.salaryRangesTypes)

    /**
     * Like the salary ranges, this calls the listener synchronously inside the call, with no
     * network request.
     */
    fun getCommonsGenderTypes(listener: ProfileInteractor.OnGetCommonsGenderTypesListener) =
        listener.onGetCommonsGenderTypesSuccess(UtilsCommonsService.genderTypes)

    /**
     * Unlike the 200-only checks above, any 2xx counts as success here. The candidate id and token
     * come from RandstadApplication.
     */
    fun deleteVideo(listener: ProfileInteractor.OnDeletePresentationVideoListener) {
        myProfileService.deletePresentationVideo(RandstadApplication.accessToken, RandstadApplication.candidateId).enqueue(RetrofitCallback<Void> {
            onResponse { _, response ->
                if (response.isSuccessful) listener.onDeletePresentationVideoSuccess()
                else listener.onDeletePresentationVideoError(Utils.getErrorMessage(response.code()), response.code())
            }
            onFailure { _, _ -> listener.onDeletePresentationVideoError(Utils.getErrorMessage(-1), -1) }
        })
    }

    /**
     * All ids go in a single request. Errors pass only the status code, or -1 when the call fails
     * in transport.
     */
    fun deleteAcreditations(ids: List<String>, listener: ProfileInteractor.OnDeleteAcreditationsListener) {
        myProfileService.deleteAcreditations(RandstadApplication.accessToken, RandstadApplication.candidateId, ids).enqueue(RetrofitCallback<Void> {
            onResponse { _, response ->
                if (response.isSuccessful) listener.onDeleteAcreditationsSuccess() else listener.onDeleteAcreditationsError(response.code())
            }
            onFailure { _, _ -> listener.onDeleteAcreditationsError(-1) }
        })
    }

    /**
     * dataFile is the document's Base64 content.
     */
    fun uploadAcreditation(typeId: Int, subtypeId: Int, name: String, fileName: String, dataFile: String, listener: ProfileInteractor.OnUploadAcreditationListener) {
        // The request body is built from the five inputs before enqueueing. Success is any 2xx,
        // and an error gives the code or -1.
        val body = CreateContentRequestBody().createUploadAccreditationRequestBody(name, fileName, dataFile, typeId, subtypeId)
        myProfileService.uploadAcreditation(RandstadApplication.accessToken, RandstadApplication.candidateId, body).enqueue(RetrofitCallback<Void> {
            onResponse { _, response ->
                if (response.isSuccessful) listener.onUploadAcreditationSuccess() else listener.onUploadAcreditationError(response.code())
            }
            onFailure { _, _ -> listener.onUploadAcreditationError(-1) }
        })
    }
}
