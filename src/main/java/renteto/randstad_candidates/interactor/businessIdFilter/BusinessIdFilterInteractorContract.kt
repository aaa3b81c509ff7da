/*
 * Callback pair through which a business ID filter change reports its success or failure, with no
 * error details.
 */
package renteto.randstad_candidates.interactor.businessIdFilter

interface BusinessIdFilterInteractorContract {
    interface OnSetBusinessIdFilterEnabled {
        fun onSetBusinessIdFilterEnabledSuccess()
        fun onSetBusinessIdFilterEnabledError()
    }
}
