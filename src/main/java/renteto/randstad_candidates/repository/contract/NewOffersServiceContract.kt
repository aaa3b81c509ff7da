/*
 * Callback for paged active-process loads: success reports the list with its page, a more-pages
 * flag and total pages; failure reports a message and code.
 */
package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.ActiveProcessDto

interface NewOffersServiceContract {

    interface OnGetActiveProcessServiceListener {
        fun onGetActiveProcessServiceListenerSuccess(
                activeProcesses: List<ActiveProcessDto>,
                page: Int,
                hasMore: Boolean,
                totalPages: Int
        )
        fun onGetActiveProcessServiceListenerError(error: String, errorCode: Int)
    }
}
