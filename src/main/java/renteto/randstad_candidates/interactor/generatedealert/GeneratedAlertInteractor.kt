/*
 * Declares the callback a caller implements to get a generated alert, which may be null, or an
 * error message with an integer code.
 */
package renteto.randstad_candidates.interactor.generatedealert

import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto

interface GeneratedAlertInteractor {

    interface OnGetGeneratedAlertListener {
        fun onGetGeneratedAlertSuccess(generatedAlert: GeneratedAlertDto?)

        fun onGetGeneratedAlertError(errorMessage: String, errorCode: Int)
    }
}
