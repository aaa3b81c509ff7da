/*
 * Runs the CV language requests for the current candidate and relays their results to caller
 * listeners. Update, set and common-language lookups go through remote helpers. Each of these
 * stores the caller's listener in a field and passes this object to the remote as its callback,
 * and the override methods forward each outcome to that stored listener. Fetch and delete instead
 * call the Retrofit service directly and answer the listener passed in, so they keep no state.
 */
package renteto.randstad_candidates.interactor.profile.cv.languages

import javax.inject.Inject
import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractor.OnGetCommonsLanguagesListener
import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractor.OnSetCandidateLanguage
import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractor.OnUpdateCandidateLanguages
import renteto.randstad_candidates.model.candidate.language.CvLanguageRequestDto
import renteto.randstad_candidates.repository.contract.CommonsServiceContract.OnCommonsGetKnowledgeFinishedServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnSetCvLanguageListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnUpdateCvLanguagesListener
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImplOld
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.remotes.RetrofitCallback
import renteto.randstad_candidates.repository.services.MyProfileV2Service
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto

class CvLanguagesInteractorImpl @Inject constructor() : OnSetCvLanguageListener, OnUpdateCvLanguagesListener, OnCommonsGetKnowledgeFinishedServiceListener {
  /**
   * Each field keeps only the latest listener for its request kind. If a second request of the
   * same kind starts before the first reports back, both outcomes reach the second listener. While
   * a field is null, the safe calls below drop the result.
   */
  private var updateCandidateLanguagesListener: OnUpdateCandidateLanguages? = null
  private var setCandidateLanguagesListener: OnSetCandidateLanguage? = null
  private var getCommonsLanguagesListener: OnGetCommonsLanguagesListener? = null

  /**
   * Field injection must fill this before updateCandidateLanguages or setCandidateLanguage runs,
   * or the lateinit access throws.
   */
  @Inject
  lateinit var myProfileV2Remote: MyProfileV2RemoteImpl

  /**
   * Created directly rather than injected, with one instance per interactor.
   */
  private val commonsRemoteImpl = CommonsRemoteImplOld()

  fun updateCandidateLanguages(listener: OnUpdateCandidateLanguages, languages: ArrayList<*>) {
    this.updateCandidateLanguagesListener = listener
    myProfileV2Remote.updateCvLanguages(this, languages)
  }

  fun setCandidateLanguage(listener: OnSetCandidateLanguage, language: CvLanguageRequestDto) {
    this.setCandidateLanguagesListener = listener
    myProfileV2Remote.setCvLanguage(this, language)
  }

  fun getCommonsLanguages(listener: OnGetCommonsLanguagesListener, groupId: Int) {
    this.getCommonsLanguagesListener = listener
    commonsRemoteImpl.getKnowledgeGroup(this, groupId)
  }

  override fun onUpdateCvLanguagesError(errorMessage: String, errorCode: Int) {
    updateCandidateLanguagesListener?.onUpdateCandidateLanguagesError(errorMessage, errorCode)
  }

  override fun onUpdateCvLanguagesSuccess() {
    updateCandidateLanguagesListener?.onUpdateCandidateLanguagesSuccess()
  }

  override fun onSetCvLanguageError(errorMessage: String, errorCode: Int) {
    setCandidateLanguagesListener?.onSetCandidateLanguagesError(errorMessage, errorCode)
  }

  override fun onSetCvLanguageSuccess() {
    setCandidateLanguagesListener?.onSetCandidateLanguageSuccess()
  }

  override fun onCommonsGetKnowledgeGroupServiceSuccess(knowledgeDto: ArrayList<*>) {
    getCommonsLanguagesListener?.onGetCommonsLanguagesGroupSuccess(knowledgeDto)
  }

  override fun onCommonsGetKnowledgeGroupServiceError(errorMessage: String, errorCode: Int) {
    getCommonsLanguagesListener?.onGetCommonsLanguagesGroupError(errorMessage, errorCode)
  }

  /**
   * Built on first use from the shared ApiClient; Kotlin's lazy synchronizes this creation by
   * default.
   */
  private val myProfileV2Service: MyProfileV2Service by lazy { ApiClient.client.create(MyProfileV2Service::class.java) }

  fun getCandidateLanguages(listener: CvLanguagesInteractor.OnGetCandidateLanguages) {
    myProfileV2Service.getLanguages(RandstadApplication.accessToken, RandstadApplication.candidateId).enqueue(RetrofitCallback<ArrayList<CvLanguageResponseDto>> {
      onResponse { _, response ->
        val body = response.body()
        // A 2xx answer with an empty body still counts as an error and reports its own code. For
        // example, a 200 with no body goes to the error method with 200.
        if (response.isSuccessful && body != null) listener.onGetCandidateLanguagesSuccess(body)
        else listener.onGetCandidateLanguagesError(Utils.getErrorMessage(response.code()), response.code())
      }
      // Transport failures that produce no HTTP response use -1 as the code.
      onFailure { _, _ -> listener.onGetCandidateLanguagesError(Utils.getErrorMessage(-1), -1) }
    })
  }

  fun deleteCandidateLanguage(listener: CvLanguagesInteractor.OnDeleteCandidateLanguages, languageId: String) {
    // languageId must parse as a Long; a non-numeric id throws NumberFormatException here, before
    // any request is sent. Void carries no body, so only the status decides success.
    myProfileV2Service.deleteLanguage(RandstadApplication.accessToken, RandstadApplication.candidateId, languageId.toLong()).enqueue(RetrofitCallback<Void> {
      onResponse { _, response ->
        if (response.isSuccessful) listener.onDeleteCandidateLanguagesSuccess()
        else listener.onDeleteCandidateLanguagesError(Utils.getErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onDeleteCandidateLanguagesError(Utils.getErrorMessage(-1), -1) }
    })
  }
}
