/*
 * Writes and reads CV experiences. Post and put go through the V2 remote with this object as the
 * callback and relay results to the listener from the latest call. Put also edits the caller's
 * list in place and undoes its addition on error. Fetch calls the service directly and answers the
 * listener passed to that call.
 */
package renteto.randstad_candidates.interactor.profile.cv.experience

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.remotes.RetrofitCallback
import renteto.randstad_candidates.repository.services.MyProfileV2Service
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto

class CvExperienceInteractorImpl @Inject constructor() : MyProfileV2Contract.OnPutCandidateExperienceListener, MyProfileV2Contract.OnPostCandidateExperienceListener {
  /**
   * Nullable, unlike the post listener, so a put callback that arrives before any put call is
   * dropped instead of throwing.
   */
  private var updateCvExperienceListener: CvExperienceInteractor.OnPutCvExperience?            = null
  private lateinit var onPostCandidateExperienceListener: CvExperienceInteractor.OnPostCandidateExperience
  @Inject
  lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl
  /**
   * After a put without replacing, this is the caller's own list object. After a replacing put, it
   * is a new empty list.
   */
  private var restOfExperiences: ArrayList<CvExperienceRequestDetailDto> = ArrayList()
  private var currentExperience: CvExperienceRequestDetailDto?            = null

  fun putCandidateExperience(listener: CvExperienceInteractor.OnPutCvExperience, replaceExperiences: Boolean, experience: CvExperienceRequestDetailDto?, restOfExperiences: ArrayList<CvExperienceRequestDetailDto>) {
    updateCvExperienceListener = listener
    // A null experience clears the one from an earlier call, so nothing is removed on error.
    currentExperience = experience
    // Kept so the added experience can be taken out again if the update fails
    this.restOfExperiences = if (replaceExperiences) ArrayList() else restOfExperiences
    // The parameter and the field name the same list here, so adding to one adds to both. E.g. [A,
    // B] with C sends [A, B, C]. When replacing, the list is sent as given without the experience.
    if (!replaceExperiences) {
      experience?.let { restOfExperiences.add(it) }
    }
    myProfileV2RemoteImpl.putCandidateExperience(this, CvExperienceRequestDto(replaceExperiences, restOfExperiences))
  }

  fun postCandidateExperience(listener: CvExperienceInteractor.OnPostCandidateExperience, experience: CvExperienceRequestDetailDto) {
    onPostCandidateExperienceListener = listener
    myProfileV2RemoteImpl.postCandidateExperience(this, experience)
  }

  override fun onPutCandidateExperienceSuccess() {
    updateCvExperienceListener?.onPutCandidateExperienceSuccess()
  }

  override fun onPutCandidateExperienceError(errorMessage: String, errorCode: Int) {
    // Removes the first element equal to currentExperience, so the caller's list goes back to [A,
    // B]. After a replacing put the field is empty, so nothing changes.
    currentExperience?.let { restOfExperiences.remove(it) }
    updateCvExperienceListener?.onPutCandidateExperienceError(errorMessage, errorCode)
  }

  override fun onPostCandidateExperienceSuccess() {
    onPostCandidateExperienceListener.onPostCandidateExperienceSuccess()
  }

  override fun onPostCandidateExperienceError(errorMessage: String, errorCode: Int) {
    onPostCandidateExperienceListener.onPostCandidateExperienceError(errorMessage, errorCode)
  }


  private val myProfileV2Service: MyProfileV2Service by lazy { ApiClient.client.create(MyProfileV2Service::class.java) }

  fun getCandidateExperiences(listener: CvExperienceInteractor.OnGetCandidateExperiences) {
    // The token and candidate id are read at call time. The listener is captured per call, so
    // overlapping fetches each answer their own caller.
    myProfileV2Service.getCvExperiences(RandstadApplication.accessToken, RandstadApplication.candidateId).enqueue(RetrofitCallback<CvExperienceResponseDto> {
      onResponse { _, response ->
        val body = response.body()
        // A successful status with a null body still counts as an error and reports that status
        // code.
        if (response.isSuccessful && body != null) listener.onGetCandidateExperiencesSuccess(body)
        else listener.onGetCandidateExperiencesError(Utils.getErrorMessage(response.code()), response.code())
      }
      // When no response arrives, code -1 is reported, with its message from
      // Utils.getErrorMessage.
      onFailure { _, _ -> listener.onGetCandidateExperiencesError(Utils.getErrorMessage(-1), -1) }
    })
  }
}
