/*
 * Runs CV studies requests for the current candidate. Replacing and adding go through the injected
 * V2 remote, with this object as the callback. The overrides forward each outcome to the listener
 * saved by putCandidateStudies or postCandidateStudy. Fetching calls the Retrofit service directly
 * and answers the listener passed in.
 */
package renteto.randstad_candidates.interactor.profile.cv.studies

import javax.inject.Inject
import renteto.randstad_candidates.interactor.profile.cv.studies.CvStudiesInteractor.OnPostCandidateStudy
import renteto.randstad_candidates.interactor.profile.cv.studies.CvStudiesInteractor.OnPutCandidateStudies
import renteto.randstad_candidates.model.candidate.studies.CvStudiesRequestDto
import renteto.randstad_candidates.model.candidate.studies.CvStudyRequestDetailDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnPostCandidateStudiesListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnSetCvStudiesListener
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.remotes.RetrofitCallback
import renteto.randstad_candidates.repository.services.MyProfileV2Service
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto

class CvStudiesInteractorImpl @Inject constructor() : OnSetCvStudiesListener, OnPostCandidateStudiesListener {
  /**
   * These lateinit listeners must be set before the matching remote callback arrives. A callback
   * for a request kind never started here would throw UninitializedPropertyAccessException. Each
   * field keeps only the latest listener of its kind.
   */
  private lateinit var setCandidateStudiesListener: OnPutCandidateStudies
  private lateinit var postCandidateStudyListener: OnPostCandidateStudy

  @Inject
  lateinit var myProfileRemoteImpl: MyProfileRemoteImpl
  @Inject
  lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

  /**
   * Sends the full studies request; its outcome comes back through onSetCvStudiesSuccess or
   * onSetCvStudiesError.
   */
  fun putCandidateStudies(listener: OnPutCandidateStudies, studies: CvStudiesRequestDto) {
    this.setCandidateStudiesListener = listener
    myProfileV2RemoteImpl.setCvStudies(this,studies)
  }

  /**
   * Adds a single study; the remote answers through the onPostCandidateStudies callbacks, which
   * feed the post listener.
   */
  fun postCandidateStudy(listener: OnPostCandidateStudy, study: CvStudyRequestDetailDto) {
    this.postCandidateStudyListener = listener
    myProfileV2RemoteImpl.postCandidateStudy(this, study)
  }

  override fun onSetCvStudiesSuccess() {
    this.setCandidateStudiesListener.onPutCandidateStudiesSuccess()
  }

  override fun onSetCvStudiesError(errorMessage: String, errorCode: Int) {
    this.setCandidateStudiesListener.onPutCandidateStudiesError(errorMessage, errorCode)
  }

  override fun onPostCandidateStudiesError(errorMessage: String, errorCode: Int) {
    this.postCandidateStudyListener.onPostCandidateStudyError(errorMessage, errorCode)
  }

  override fun onPostCandidateStudiesSuccess() {
    this.postCandidateStudyListener.onPostCandidateStudySuccess()
  }

  /**
   * Created on first access from the shared ApiClient.
   */
  private val myProfileV2Service: MyProfileV2Service by lazy { ApiClient.client.create(MyProfileV2Service::class.java) }

  fun getCandidateStudies(listener: CvStudiesInteractor.OnGetCandidateStudies) {
    myProfileV2Service.getCvStudies(RandstadApplication.accessToken, RandstadApplication.candidateId).enqueue(RetrofitCallback<CvStudiesResponseDto> {
      onResponse { _, response ->
        val body = response.body()
        // Success needs both a 2xx status and a non-null body. For example, a 204 with no body is
        // reported as an error with code 204. Failures with no HTTP response use -1.
        if (response.isSuccessful && body != null) listener.onGetCandidateStudiesSuccess(body)
        else listener.onGetCandidateStudiesError(Utils.getErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onGetCandidateStudiesError(Utils.getErrorMessage(-1), -1) }
    })
  }
}
