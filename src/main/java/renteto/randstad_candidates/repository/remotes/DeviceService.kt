/*
 * Creates and removes the candidate's device record through MyProfileService. Both methods read
 * the access token and candidate id from RandstadApplication when they run, so a session must
 * exist first, and both return the enqueued Call. Here any 2xx status counts, not only 200.
 * Failures report Utils.getErrorMessage with the HTTP code, or -1 when no response came.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.candidate.CandidateDeviceDto
import renteto.randstad_candidates.model.candidate.CandidateDeviceResponseDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.contract.DeviceServiceContract
import renteto.randstad_candidates.repository.services.MyProfileService
import renteto.randstad_candidates.utils.Utils

/**
 * Registers the candidate's device (for push notifications) and deletes it at logout.
 */
class DeviceService {

  /**
   * Created lazily from ApiClient's client on the first register or delete.
   */
  private val service: MyProfileService by lazy { ApiClient.client.create(MyProfileService::class.java) }

  fun registerCandidateDevice(listener: DeviceServiceContract.OnRegisterCandidateDevice, candidateDeviceDto: CandidateDeviceDto): Call<CandidateDeviceResponseDto> {
    // Sent for the candidate held in RandstadApplication at this moment, with the DTO as the
    // request body.
    val call = service.registerCandidateDevice(RandstadApplication.accessToken, RandstadApplication.candidateId, candidateDeviceDto)
    call.enqueue(RetrofitCallback<CandidateDeviceResponseDto> {
      onResponse { _, response ->
        val device = response.body()
        // A body is required because the listener gets the stored device back; a 2xx with no body
        // goes to the error callback with that code.
        if (response.isSuccessful && device != null) listener.onRegisterCandidateDeviceSuccess(device)
        else listener.onRegisterCandidateDeviceError(Utils.getErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onRegisterCandidateDeviceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  fun deleteCandidateDevice(listener: DeviceServiceContract.OnDeleteCandidateDevice, deviceId: Long): Call<Void> {
    val call = service.deleteCandidateDevice(RandstadApplication.accessToken, RandstadApplication.candidateId, deviceId)
    call.enqueue(RetrofitCallback<Void> {
      onResponse { _, response ->
        if (response.isSuccessful) listener.onDeleteCandidateDeviceSuccess()
        else listener.onDeleteCandidateDeviceError(Utils.getErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onDeleteCandidateDeviceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }
}
