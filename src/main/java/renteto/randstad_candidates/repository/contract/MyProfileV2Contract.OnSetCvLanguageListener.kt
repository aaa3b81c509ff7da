package renteto.randstad_candidates.repository.contract

interface OnSetCvLanguageListener {
    /**
     * Success carries nothing, and the error reports a message and numeric code.
     */
    fun onSetCvLanguageSuccess()

    fun onSetCvLanguageError(errorMessage: String, errorCode: Int)
}
