/*
 * Declares callbacks for loading candidature values and for fetching a certificate download; each
 * success hands over a nullable DTO.
 */
package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.CandidatureValuesModelDto
import renteto.randstad_candidates.model.DocDownloadDto

interface CandidaturesInteractor {

interface OnGetCandidaturesListener {
    fun onGetCandidatureValuesSuccess(dto: CandidatureValuesModelDto?)
    fun onGetCandidatureValuesError(errorMessage: String, errorCode: Int)
}

interface OnGetCertificateListener{
    fun onGetCertificateSuccess(docDownloadDto: DocDownloadDto?)
    /**
     * Failure carries no message or code.
     */
    fun onGetCertificateError()
}
}
