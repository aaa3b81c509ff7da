package renteto.randstad_candidates.repository.contract

interface OnUpdateCvLanguagesListener {
    /**
     * Success carries nothing, and the error reports a message and numeric code.
     */
    fun onUpdateCvLanguagesSuccess()

    fun onUpdateCvLanguagesError(errorMessage: String, errorCode: Int)
}
