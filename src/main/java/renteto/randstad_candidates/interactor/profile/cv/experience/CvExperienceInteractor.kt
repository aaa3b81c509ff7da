/*
 * Groups the callbacks for CV experience work: posting one experience, putting the experience list
 * and fetching all experiences. Each error carries a message and numeric code, and only fetching
 * returns data.
 */
package renteto.randstad_candidates.interactor.profile.cv.experience

import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto

interface CvExperienceInteractor {

  interface OnPostCandidateExperience {
    fun onPostCandidateExperienceSuccess()
    fun onPostCandidateExperienceError(errorMessage: String, errorCode: Int)
  }

  interface OnPutCvExperience {
    fun onPutCandidateExperienceSuccess()
    fun onPutCandidateExperienceError(errorMessage: String, errorCode: Int)
  }


  interface OnGetCandidateExperiences {
    fun onGetCandidateExperiencesSuccess(experienceList: CvExperienceResponseDto)
    fun onGetCandidateExperiencesError(errorMessage: String, errorCode: Int)
  }
}
