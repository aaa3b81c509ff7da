package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.profile.SignatureHolderResponseDto

interface OnGetSignatureHolderUrlListener {
    /**
     * Failure carries no details, and success always gets a non-null dto.
     */
    fun onGetSignatureHolderUrlError()

    fun onGetSignatureHolderUrlSuccess(signatureHolderResponseModelDto: SignatureHolderResponseDto)
}
