package renteto.randstad_candidates.interactor

interface `AlertsInteractor$OnGetAlertsStats` {
  /**
   * Elements are untyped; receivers cast each entry to the expected type.
   */
  fun onGetAlertsStatsSuccess(alertList: List<*>)
  fun onGetAlertsStatsError(errorMessage: String, errorType: Int)
}
