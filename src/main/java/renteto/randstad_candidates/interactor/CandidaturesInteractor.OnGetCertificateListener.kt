package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.DocDownloadDto

interface `CandidaturesInteractor$OnGetCertificateListener`{
    /**
     * The error callback carries no detail, so the cause is not passed on.
     */
    fun onGetCertificateSuccess(docDownloadDto: DocDownloadDto?)
    fun onGetCertificateError()
}
