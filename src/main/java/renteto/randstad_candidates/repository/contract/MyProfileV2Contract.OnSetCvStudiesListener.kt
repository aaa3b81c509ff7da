package renteto.randstad_candidates.repository.contract

interface OnSetCvStudiesListener {
    /**
     * Success carries nothing, and the error reports a message and numeric code.
     */
    fun onSetCvStudiesSuccess()

    fun onSetCvStudiesError(errorMessage: String, errorCode: Int)
}
