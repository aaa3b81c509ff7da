package renteto.randstad_candidates.interactor.profile.cv.skills

import javax.inject.Inject
import renteto.randstad_candidates.interactor.profile.cv.skills.CvSkillsInteractor.OnUpdateCandidateSkills
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnUpdateCvSkillsListener
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

/**
 * Holds a single listener; overlapping updates route both results to the latest caller.
 */
class CvSkillsInteractorImpl @Inject constructor() : OnUpdateCvSkillsListener {
  private var updateCandidateSkillsListener: OnUpdateCandidateSkills? = null

  /**
   * Must be assigned before updateCandidateSkills is called.
   */
  @Inject
  lateinit var myProfileV2Remote: MyProfileV2RemoteImpl

  fun updateCandidateSkills(listener: OnUpdateCandidateSkills, skills: ArrayList<*>) {
    this.updateCandidateSkillsListener = listener
    myProfileV2Remote.updateCvSkills(this, skills)
  }

  /**
   * This is the listener's error callback for skills updates and reports as a skills error.
   */
  override fun onUpdateCvCourseError(errorMessage: String, errorCode: Int) {
    updateCandidateSkillsListener?.onUpdateCandidateSkillsError(errorMessage, errorCode)
  }

  override fun onUpdateCvSkillsSuccess() {
    updateCandidateSkillsListener?.onUpdateCandidateSkillsSuccess()
  }
}
