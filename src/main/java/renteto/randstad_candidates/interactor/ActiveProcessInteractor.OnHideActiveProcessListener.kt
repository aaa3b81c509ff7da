package renteto.randstad_candidates.interactor

/**
 * The error carries a postId with the message; success carries nothing.
 */
interface `ActiveProcessInteractor$OnHideActiveProcessListener` {
    fun onHideActiveProcessListenerError(errorMessage: String, postId: Int)
    fun onHideActiveProcessListenerSuccess()
}
