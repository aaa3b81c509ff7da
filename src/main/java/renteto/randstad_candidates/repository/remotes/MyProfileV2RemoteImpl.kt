package renteto.randstad_candidates.repository.remotes

import java.util.ArrayList

import es.randstad.empleo.R
import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.AccountRegisterDto
import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageRequestDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesRequestDto
import renteto.randstad_candidates.model.candidate.studies.CvStudyRequestDetailDto
import renteto.randstad_candidates.model.profile.EmailRequestDto
import renteto.randstad_candidates.model.profile.SignatureHolderRequestDto
import renteto.randstad_candidates.repository.contract.AccountServiceContract.OnAccountCVRegisterFinishedServiceListener
import renteto.randstad_candidates.repository.contract.AlertsContract.OnCreateAlertV2ServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnCreateCandidateTestListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnDownloadCandidateTestListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnFundationUrlListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetCvResumeInfoListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetGeneratedAlertListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetSignatureHolderUrlListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetTestByStatusListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetTestCountListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetTrainingsCountServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetTrainingsListServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetUserPointsListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnParseCvFinishedListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnPostCandidateExperienceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnPostCandidateStudiesListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnPutCandidateExperienceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnSetCvLanguageListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnSetCvStudiesListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnUpdateCvLanguagesListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnUpdateCvSkillsListener
import renteto.randstad_candidates.repository.services.MyProfileV2Service
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.enumerables.tests.TestFilterType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Every call sends RandstadApplication.accessToken and candidateId as they stand when the method
 * runs, so both must be set before any method here is called. Methods that return the Call let the
 * caller cancel the request; the others give no handle to cancel.
 */
class MyProfileV2RemoteImpl @Inject constructor(private val service: MyProfileV2Service) {

    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager

    /**
     * Must be assigned before createAlert's request can fail, since its failure branch reads this
     * and an unset lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var stringManager: StringManager

    /**
     * Unlike every other request here, this one sends no access token or candidate id.
     */
    fun registerAccountCV(accountRegisterDto: AccountRegisterDto, listener: OnAccountCVRegisterFinishedServiceListener): Call<*> {
        val call = service.registerCandidateCV(accountRegisterDto)
        call.enqueue(RetrofitCallback(RegisterAccountCVCallback(listener)))
        return call
    }

    /**
     * Only status 200 counts as success, so any other 2xx status takes the error path.
     */
    fun createAlert(listener: OnCreateAlertV2ServiceListener, alert: MyAlertDto) {
        val call = service.createAlert(RandstadApplication.accessToken, alert)
        call.enqueue(RetrofitCallback<MyAlertDto?> {

            // Two cases notify nobody: a 200 with an empty body, and an error body that ErrorUtils
            // cannot turn into an ErrorResponseDto. Callers waiting on the listener get no
            // callback in either case.
            onResponse { call: Call<MyAlertDto?>, response: Response<MyAlertDto?> ->
                if (response.code() == 200) {
                    val alertResponse: MyAlertDto? = response.body()
                    if (alertResponse != null) {
                        listener.onCreateAlertV2ServiceSuccess(alertResponse)
                    }
                } else {
                    val error: ErrorResponseDto? = ErrorUtils.parseErrorBody(response)
                    if (error != null) {
                        listener.onCreateAlertV2ServiceError(error)
                    }
                }
                // Runs after the listener has been notified, whichever branch was taken.
                call.cancel()
            }

            // A transport failure has no HTTP status, so code 0 and the default error string stand
            // in for one.
            onFailure { _: Call<MyAlertDto?>, _: Throwable ->
                listener.onCreateAlertV2ServiceError(ErrorResponseDto(0, stringManager.getString(R.string.http_error_default)))

            }
        })
    }

    fun getGeneratedAlert(listener: OnGetGeneratedAlertListener) {
        val call = service.getGeneratedAlert(RandstadApplication.accessToken, RandstadApplication.candidateId)

        call.enqueue(RetrofitCallback(GetGeneratedAlertCallback(listener)))
    }

    /**
     * This callback is enqueued directly rather than through RetrofitCallback, so it must
     * implement Retrofit's Callback itself.
     */
    fun getCvResumeInfo(listener: OnGetCvResumeInfoListener) {
        val call = service.getCvResumeInfo(RandstadApplication.accessToken, RandstadApplication.candidateId)
        call.enqueue(GetCvResumeInfoCallback(listener))
    }

    fun putCandidateExperience(listener: OnPutCandidateExperienceListener, cvExperienceRequestDto: CvExperienceRequestDto): Call<*> {
        val call = service.updateCvExperience(RandstadApplication.accessToken, RandstadApplication.candidateId, cvExperienceRequestDto)
        call.enqueue(RetrofitCallback(PutCandidateExperienceCallback(listener)))
        return call
    }

    fun postCandidateExperience(listener: OnPostCandidateExperienceListener, experience: CvExperienceRequestDetailDto) {
        val call = service.postCandidateExperience(RandstadApplication.accessToken, RandstadApplication.candidateId, experience)
        call.enqueue(RetrofitCallback(PostCandidateExperienceCallback(listener)))
    }

    fun setCvStudies(listener: OnSetCvStudiesListener, cvStudiesRequestDto: CvStudiesRequestDto): Call<*> {
        val call = service.updateCvStudies(RandstadApplication.accessToken, RandstadApplication.candidateId, cvStudiesRequestDto)
        call.enqueue(RetrofitCallback(SetCvStudiesCallback(listener)))
        return call
    }

    fun postCandidateStudy(listener: OnPostCandidateStudiesListener, study: CvStudyRequestDetailDto) {
        val call = service.postCandidateStudy(RandstadApplication.accessToken, RandstadApplication.candidateId, study)
        call.enqueue(RetrofitCallback(PostCandidateStudyCallback(listener)))
    }

    fun updateCvSkills(listener: OnUpdateCvSkillsListener, skills: ArrayList<*>) {
        val call = service.updateCvSkills(RandstadApplication.accessToken, RandstadApplication.candidateId, @Suppress("UNCHECKED_CAST") (skills as ArrayList<String>))

        call.enqueue(RetrofitCallback(UpdateCvSkillsCallback(listener)))
    }

    fun updateCvLanguages(listener: OnUpdateCvLanguagesListener, languages: ArrayList<*>) {
        val call = service.updateLanguages(RandstadApplication.accessToken, RandstadApplication.candidateId, @Suppress("UNCHECKED_CAST") (languages as ArrayList<CvLanguageRequestDto>))
        call.enqueue(RetrofitCallback(UpdateCvLanguagesCallback(listener)))
    }

    fun setCvLanguage(listener: OnSetCvLanguageListener, language: CvLanguageRequestDto) {
        val call = service.setLanguage(RandstadApplication.accessToken, RandstadApplication.candidateId, language)
        call.enqueue(RetrofitCallback(SetCvLanguageCallback(listener)))
    }

    fun getTestCount(listener: OnGetTestCountListener): Call<*> {
        val call = service.getTestCount(RandstadApplication.accessToken, RandstadApplication.candidateId)
        call.enqueue(RetrofitCallback(GetTestCountCallback(listener)))
        return call
    }

    /**
     * The service receives status.id, not the enum name, so renaming a TestFilterType constant
     * does not change the request.
     */
    fun getTestByStatus(listener: OnGetTestByStatusListener, status: TestFilterType): Call<*> {
        val call = service.getTestsByStatus(RandstadApplication.accessToken, RandstadApplication.candidateId, status.id)
        call.enqueue(RetrofitCallback(GetTestByStatusCallback(listener)))
        return call
    }

    /**
     * The listener gets the HTTP status along with the message looked up for it. A transport
     * failure reports -1 for both, where createAlert uses 0, so callers must not treat the two
     * codes as the same.
     */
    fun createCandidateTest(listener: OnCreateCandidateTestListener, idTest: Long): Call<*> {
        val call = service.createCandidateTest(RandstadApplication.accessToken, RandstadApplication.candidateId, idTest)

        call.enqueue(RetrofitCallback {
            onResponse { call, response ->
                if (response.code() == 200) {
                    listener.onCreateCandidateTestSuccess()
                } else {
                    listener.onCreateCandidateTestError(Utils.getErrorMessage(response.code()), response.code())
                }
                call.cancel()
            }

            onFailure { _, _ ->
                listener.onCreateCandidateTestError(Utils.getErrorMessage(-1), -1)

                call.cancel()
            }
        })

        return call
    }

    /**
     * The callback receives this same Call instance, which is also returned to the caller.
     */
    fun downloadCandidateTest(listener: OnDownloadCandidateTestListener, idTest: Long): Call<*> {
        val call = service.downloadCandidateTest(RandstadApplication.accessToken, RandstadApplication.candidateId, idTest)
        call.enqueue(RetrofitCallback(DownloadCandidateTestCallback(listener, call)))
        return call
    }

    /**
     * This callback is enqueued directly, like the one in getCvResumeInfo, so it must implement
     * Retrofit's Callback itself.
     */
    fun getTrainingsCount(listener: OnGetTrainingsCountServiceListener) {
        val call = service.getTrainingsCount(RandstadApplication.accessToken, RandstadApplication.candidateId)
        call.enqueue(GetTrainingsCountCallback(listener))
    }

    /**
     * Only the page number is passed through; any check that it is in range is left to the
     * service.
     */
    fun getTrainingsList(listener: OnGetTrainingsListServiceListener, page: Int) {
        val call = service.getTrainings(RandstadApplication.accessToken, RandstadApplication.candidateId, page)
        call.enqueue(GetTrainingsListCallback(listener))
    }

    fun getUserPoints(listener: OnGetUserPointsListener): Call<*> {
        val call = service.getUserPoints(RandstadApplication.accessToken, RandstadApplication.candidateId)
        call.enqueue(RetrofitCallback(GetUserPointsCallback(listener)))
        return call
    }

    /**
     * The request body is a default-constructed SignatureHolderRequestDto, so whatever it sends
     * comes from that class's defaults.
     */
    fun getSignatureHolderUrl(listener: OnGetSignatureHolderUrlListener) {
        val signatureHolderRequestDto = SignatureHolderRequestDto()
        val call = service.getSignatureHolderUrl(RandstadApplication.accessToken, RandstadApplication.candidateId, signatureHolderRequestDto)
        call.enqueue(RetrofitCallback(GetSignatureHolderUrlCallback(listener)))
    }

    fun parseCv(listener: OnParseCvFinishedListener) {
        val call = service.parseCv(RandstadApplication.accessToken, RandstadApplication.candidateId)

        call.enqueue(RetrofitCallback(ParseCvCallback(listener)))
    }

    /**
     * The email is read from RandstadApplication when this runs, so it must already be set.
     */
    fun getFundationUrl(listener: OnFundationUrlListener) {
        val email = EmailRequestDto(RandstadApplication.email)
        val call = service.fundationUrl(RandstadApplication.accessToken, RandstadApplication.candidateId, email)
        call.enqueue(RetrofitCallback(GetFundationUrlCallback(listener)))
    }

}
