/*
 * Forwards device registration and deletion to a DeviceService and relays its answers to the
 * caller's listener. Each request creates a new DeviceService with this instance as the callback
 * target. The caller's listener is kept in a per-operation field that the callback reads. A later
 * request of the same kind replaces the stored listener, and listeners stay referenced after their
 * reply.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import renteto.randstad_candidates.model.candidate.CandidateDeviceDto
import renteto.randstad_candidates.model.candidate.CandidateDeviceResponseDto
import renteto.randstad_candidates.repository.contract.DeviceServiceContract
import renteto.randstad_candidates.repository.remotes.DeviceService

class CandidateDeviceInteractor @Inject constructor() : CandidateDeviceInteractorContract,
    DeviceServiceContract.OnDeleteCandidateDevice,
    DeviceServiceContract.OnRegisterCandidateDevice {
  /**
   * Null until the first request; the safe calls below silently drop any callback that arrives
   * before a listener was set.
   */
  private var registerCandidateDeviceListener: CandidateDeviceInteractorContract.RegisterCandidateDeviceListener? = null
  private var deleteCandidateDeviceListener: CandidateDeviceInteractorContract.DeleteCandidateDeviceListener? = null

  override fun registerCandidateDevice(
    listener: CandidateDeviceInteractorContract.RegisterCandidateDeviceListener,
    candidateDeviceDto: CandidateDeviceDto
  ) {
    registerCandidateDeviceListener = listener
    // A fresh DeviceService per call means no service state carries over between requests.
    DeviceService().registerCandidateDevice(this, candidateDeviceDto)
  }

  override fun onRegisterCandidateDeviceSuccess(candidateDeviceResponseDto: CandidateDeviceResponseDto) {
    registerCandidateDeviceListener?.onRegisterCandidateDeviceSuccess(candidateDeviceResponseDto)
  }

  override fun onRegisterCandidateDeviceError(errorMessage: String, errorType: Int) {
    registerCandidateDeviceListener?.onRegisterCandidateDeviceError(errorMessage, errorType)
  }

  override fun deleteCandidateDevice(
    listener: CandidateDeviceInteractorContract.DeleteCandidateDeviceListener,
    deviceId: Long
  ) {
    deleteCandidateDeviceListener = listener
    // Deletion keeps its own listener field, so a registration and a deletion can be in flight
    // together without their replies crossing.
    DeviceService().deleteCandidateDevice(this, deviceId)
  }

  override fun onDeleteCandidateDeviceSuccess() {
    deleteCandidateDeviceListener?.onDeleteCandidateDeviceSuccess()
  }

  override fun onDeleteCandidateDeviceError(errorMessage: String, errorType: Int) {
    deleteCandidateDeviceListener?.onDeleteCandidateDeviceError(errorMessage, errorType)
  }
}
