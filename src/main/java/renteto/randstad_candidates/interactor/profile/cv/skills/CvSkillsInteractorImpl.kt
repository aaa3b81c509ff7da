/*
 * Runs CV skill requests for the current candidate. Updates go through the injected remote, which
 * calls back into this object, and the overrides forward the outcome to the listener saved by
 * updateCandidateSkills. Fetching calls the Retrofit service directly and answers the listener
 * passed in.
 */
package renteto.randstad_candidates.interactor.profile.cv.skills

import javax.inject.Inject
import renteto.randstad_candidates.interactor.profile.cv.skills.CvSkillsInteractor.OnUpdateCandidateSkills
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnUpdateCvSkillsListener
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.remotes.RetrofitCallback
import renteto.randstad_candidates.repository.services.MyProfileV2Service
import renteto.randstad_candidates.utils.Utils

class CvSkillsInteractorImpl @Inject constructor() : OnUpdateCvSkillsListener {
  /**
   * Holds only the most recent update listener; results that arrive while it is null are dropped.
   */
  private var updateCandidateSkillsListener: OnUpdateCandidateSkills? = null

  @Inject
  lateinit var myProfileV2Remote: MyProfileV2RemoteImpl

  fun updateCandidateSkills(listener: OnUpdateCandidateSkills, skills: ArrayList<*>) {
    this.updateCandidateSkillsListener = listener
    myProfileV2Remote.updateCvSkills(this, skills)
  }

  /**
   * Update errors from the remote arrive through this contract method and are reported to the
   * caller as skills update errors.
   */
  override fun onUpdateCvCourseError(errorMessage: String, errorCode: Int) {
    updateCandidateSkillsListener?.onUpdateCandidateSkillsError(errorMessage, errorCode)
  }

  override fun onUpdateCvSkillsSuccess() {
    updateCandidateSkillsListener?.onUpdateCandidateSkillsSuccess()
  }

  private val myProfileV2Service: MyProfileV2Service by lazy { ApiClient.client.create(MyProfileV2Service::class.java) }

  fun getCandidateSkills(listener: CvSkillsInteractor.OnGetCandidateSkills) {
    myProfileV2Service.getCvSkills(RandstadApplication.accessToken, RandstadApplication.candidateId).enqueue(RetrofitCallback<ArrayList<String>> {
      onResponse { _, response ->
        val body = response.body()
        // A successful status with no body is reported as an error carrying that status code. A
        // failure with no response uses -1.
        if (response.isSuccessful && body != null) listener.onGetCandidateSkillsSuccess(body)
        else listener.onGetCandidateSkillsError(Utils.getErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onGetCandidateSkillsError(Utils.getErrorMessage(-1), -1) }
    })
  }
}
