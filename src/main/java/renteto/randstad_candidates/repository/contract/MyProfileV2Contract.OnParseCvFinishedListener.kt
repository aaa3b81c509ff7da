package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.candidate.parsecv.ParseCvDto

interface OnParseCvFinishedListener {
    /**
     * The parsed CV dto may be null even on success.
     */
    fun onParseCvSuccess(dto: ParseCvDto?)

    fun onParseCvError(errorMessage: String, errorCode: Int)
}
