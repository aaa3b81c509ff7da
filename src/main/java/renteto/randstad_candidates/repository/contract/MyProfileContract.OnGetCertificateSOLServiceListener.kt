package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.formativepills.CertificateSOLDto

interface OnGetCertificateSOLServiceListener {
    /**
     * A null certificate is still reported through the success callback.
     */
    fun onGetCertificateSOLServiceSuccess(inputDto: CertificateSOLDto?)

    fun onGetCertificateSOLServiceError(serviceMessage: String, serviceErrorCode: Int)
}
