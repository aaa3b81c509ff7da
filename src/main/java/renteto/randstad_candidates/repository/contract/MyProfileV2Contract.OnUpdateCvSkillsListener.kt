package renteto.randstad_candidates.repository.contract

interface OnUpdateCvSkillsListener {
    /**
     * Success carries nothing, and the error reports a message and numeric code.
     */
    fun onUpdateCvSkillsSuccess()

    fun onUpdateCvCourseError(errorMessage: String, errorCode: Int)
}
