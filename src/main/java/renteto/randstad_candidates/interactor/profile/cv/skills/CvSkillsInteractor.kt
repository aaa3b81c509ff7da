/*
 * Callback contracts for updating and fetching a candidate's CV skills, each with a success method
 * and an error method taking a message and a code.
 */
package renteto.randstad_candidates.interactor.profile.cv.skills

interface CvSkillsInteractor {
    interface OnUpdateCandidateSkills {
        fun onUpdateCandidateSkillsSuccess()
        fun onUpdateCandidateSkillsError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCandidateSkills {
        fun onGetCandidateSkillsSuccess(skills: ArrayList<String>)
        fun onGetCandidateSkillsError(errorMessage: String, code: Int)
    }
}
