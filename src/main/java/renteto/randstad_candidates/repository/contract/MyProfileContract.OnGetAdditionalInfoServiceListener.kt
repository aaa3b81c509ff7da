package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.ProfessionalInfoInputDto

interface OnGetAdditionalInfoServiceListener {
    /**
     * The success payload is nullable, so implementers must handle a missing dto.
     */
    fun onGetAdditionalInfoServiceSuccess(inputDto: ProfessionalInfoInputDto?)

    fun onGetAdditionalInfoServiceError(serviceMessage: String, serviceErrorCode: Int)
}
