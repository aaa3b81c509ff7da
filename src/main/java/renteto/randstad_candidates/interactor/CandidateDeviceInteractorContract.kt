/*
 * Declares the device interactor's two operations, each paired with its own success and error
 * listener, so registration and deletion results never share a callback type.
 */
package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.candidate.CandidateDeviceDto
import renteto.randstad_candidates.model.candidate.CandidateDeviceResponseDto

interface CandidateDeviceInteractorContract {

  interface DeleteCandidateDeviceListener {
    fun onDeleteCandidateDeviceSuccess()
    fun onDeleteCandidateDeviceError(errorMessage: String, errorType: Int)
  }

  interface RegisterCandidateDeviceListener {
    /**
     * Success always carries the registered device (id and token).
     */
    fun onRegisterCandidateDeviceSuccess(candidateDeviceResponseDto: CandidateDeviceResponseDto)
    fun onRegisterCandidateDeviceError(errorMessage: String, errorType: Int)
  }

  /**
   * Results arrive later through the listener, not as a return value.
   */
  fun registerCandidateDevice(listener: RegisterCandidateDeviceListener, candidateDeviceDto: CandidateDeviceDto)
  /**
   * The device is identified only by its Long id; no other device data is needed to delete it.
   */
  fun deleteCandidateDevice(listener: DeleteCandidateDeviceListener, deviceId: Long)
}
