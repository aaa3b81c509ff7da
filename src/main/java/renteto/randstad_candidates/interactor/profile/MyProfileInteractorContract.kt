/*
 * Defines the listener interfaces that MyProfileInteractor forwards remote results to, one per
 * request, each with a success and an error method. Error methods take a nullable message and an
 * Int code, except the fundation URL error, which takes nothing.
 */
package renteto.randstad_candidates.interactor.profile

import renteto.randstad_candidates.model.FundationJourneyResponseDto
import renteto.randstad_candidates.model.NewslettersDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.wizards.DocumentsSignedDto

interface MyProfileInteractorContract {

  interface OnGetCandidateBaseMyProfileListener {
    fun onGetCandidateBaseSuccess(candidateBaseDto: CandidateBaseDto?)
    fun onGetCandidateBaseError(errorMessage: String?, errorCode: Int)
  }

  /**
   * Success carries no data; the interactor stores the certificate in SOLCertificateManager before
   * calling it.
   */
  interface OnGetCertificateSOLListener {
    fun onGetCertificateSOLListenerSuccess()
    fun onGetCertificateSOLListenerError(errorMessage: String?, errorCode: Int)
  }

  interface OnGetNewslettersListener {
    fun onGetNewsletterSuccess(dto: NewslettersDto?)
    fun onGetNewsletterError(errorMessage: String?, errorCode: Int)
  }

  interface OnGetDocumentsSignedListener {
    fun onGetDocumentsSignedSuccess(documentSignedDto: DocumentsSignedDto)
    fun onGetDocumentsSignedError(errorMessage: String?, errorCode: Int)
  }

  interface OnGetFundationUrlListener {
    fun onGetFundationUrlSuccess(fundationJourneyResponseDto: FundationJourneyResponseDto)
    fun onGetFundationUrlError()
  }

}
