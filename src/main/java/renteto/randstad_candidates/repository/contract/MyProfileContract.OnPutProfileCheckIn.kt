package renteto.randstad_candidates.repository.contract

/**
 * Neither callback carries data, so failures give no message or code.
 */
interface OnPutProfileCheckIn {
    fun onPutProfileCheckInSuccess()

    fun onPutProfileCheckInError()
}
