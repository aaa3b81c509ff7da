package renteto.randstad_candidates.repository.contract

interface OnResetPlanDayJwtFinishedListener {
    /**
     * The jwt is nullable even when the reset succeeds.
     */
    fun onPlanDayJwtResetSuccess(jwt: String?)

    fun onPlanDayJwtResetError(serviceMessage: String, serviceErrorCode: Int)
}
