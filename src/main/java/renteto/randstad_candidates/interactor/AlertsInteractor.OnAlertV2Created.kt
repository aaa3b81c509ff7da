package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.MyAlertDto

interface `AlertsInteractor$OnAlertV2Created` {
  fun onAlertCreatedV2Success(myAlertDto: MyAlertDto)
  /**
   * The error may be null, so implementations must check it first.
   */
  fun onAlertCreatedV2Error(errorResponseDto: ErrorResponseDto?)
}
