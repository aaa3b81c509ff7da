/*
 * Declares the callbacks a caller implements to learn whether email recovery or phone-prefix
 * lookup succeeded, or to get an error message with an integer code.
 */
package renteto.randstad_candidates.interactor.email

import java.util.ArrayList

interface ForgotEmailInteractor {

    interface OnEmailRecoveryFinishedListener {
        fun onEmailRecoverySuccess()

        fun onEmailRecoveryError(errorMessage: String, errorCode: Int)
    }

    interface OnGetCountryPhonePrefixFinishedListener {
        fun onGetCountryPhonePrefixSuccess(prefixList: ArrayList<*>)

        fun onGetCountryPhonePrefixError(errorMessage: String, errorCode: Int)
    }
}
