/*
 * Callbacks for registering and deleting a candidate's device. Registration success passes the
 * response DTO and deletion success passes nothing; both errors give a message and code.
 */
package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.candidate.CandidateDeviceResponseDto

interface DeviceServiceContract {

    interface OnRegisterCandidateDevice {
        fun onRegisterCandidateDeviceSuccess(response: CandidateDeviceResponseDto)
        fun onRegisterCandidateDeviceError(errorMessage: String, errorCode: Int)
    }

    interface OnDeleteCandidateDevice {
        fun onDeleteCandidateDeviceSuccess()
        fun onDeleteCandidateDeviceError(errorMessage: String, errorCode: Int)
    }

}
