package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto

interface OnGetGeneratedAlertListener {
    /**
     * The alert dto is nullable even when the call succeeds.
     */
    fun onGetGeneratedAlertSuccess(generatedAlertDto: GeneratedAlertDto?)

    fun onGetGeneratedAlertError(errorMessage: String, errorCode: Int)
}
