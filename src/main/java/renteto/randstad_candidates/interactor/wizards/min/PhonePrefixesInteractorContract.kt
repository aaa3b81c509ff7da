/*
 * Declares the callback pair through which PhonePrefixesInteractor reports the formatted prefix
 * list, or an error message with its code.
 */
package renteto.randstad_candidates.interactor.wizards.min

import renteto.randstad_candidates.model.PhonePrefixDto

interface PhonePrefixesInteractorContract {

    interface OnGetCountryPhonePrefixFinishedListener {
        fun onGetCountryPhonePrefixSuccess(prefixes: ArrayList<PhonePrefixDto>)
        fun onGetCountryPhonePrefixError(errorMessage: String?, errorCode: Int)
    }
}
