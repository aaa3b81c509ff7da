/*
 * Fetches five pieces of profile data: candidate base, SOL certificate, newsletters, signed
 * documents and the fundation URL. The fundation URL comes from MyProfileV2RemoteImpl and the
 * other four from MyProfileRemoteImpl. Each getter stores the caller's listener in its own field
 * and passes this object to the remote, whose callback overrides then forward the result to that
 * listener. Only the latest listener per request kind is kept, so a second call before the first
 * answer sends both results to the newer listener. Four listeners are nullable and skipped when
 * unset; certificateSOLListener is lateinit, so getCertificateSOL must run before its callbacks
 * arrive.
 */
package renteto.randstad_candidates.interactor.profile

import javax.inject.Inject
import renteto.randstad_candidates.model.FundationJourneyResponseDto
import renteto.randstad_candidates.model.NewslettersDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.model.wizards.DocumentsSignedDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.managers.SOLCertificateManager

class MyProfileInteractor @Inject constructor() : MyProfileContract.OnGetCandidateBaseServiceListener, MyProfileContract.OnGetCertificateSOLServiceListener,
    MyProfileContract.OnGetNewslettersServiceListener, MyProfileContract.OnGetDocumentsSignedServiceListener, MyProfileV2Contract.OnFundationUrlListener  {

  private var profileBaseListener: MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener? = null
  private lateinit var certificateSOLListener: MyProfileInteractorContract.OnGetCertificateSOLListener
  private var newslettersListener: MyProfileInteractorContract.OnGetNewslettersListener? = null
  private var documentsSignedListener: MyProfileInteractorContract.OnGetDocumentsSignedListener? = null
  /**
   * Each listener field is replaced on every call of its getter and never cleared, so it keeps a
   * reference to the last caller.
   */
  private var fundationUrlListener: MyProfileInteractorContract.OnGetFundationUrlListener? = null

  @Inject
  lateinit var myProfileRemoteImpl: MyProfileRemoteImpl
  @Inject
  lateinit var myProfileV2RemoteImpl : MyProfileV2RemoteImpl

  fun getCandidateBase(listener: MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener) {
    profileBaseListener = listener
    myProfileRemoteImpl.getCandidateBase(this)
  }

  fun getCertificateSOL(listener: MyProfileInteractorContract.OnGetCertificateSOLListener) {
    certificateSOLListener = listener
    myProfileRemoteImpl.getCertificateSOL(this)
  }

  fun getNewsletters(listener: MyProfileInteractorContract.OnGetNewslettersListener) {
    newslettersListener = listener
    myProfileRemoteImpl.getNewsletters(this)
  }

  fun getDocumentsSigned(listener: MyProfileInteractorContract.OnGetDocumentsSignedListener) {
    documentsSignedListener = listener
    myProfileRemoteImpl.getDocumentsSigned(this)
  }

  fun getFundation(listener: MyProfileInteractorContract.OnGetFundationUrlListener) {
    fundationUrlListener = listener
    // Only this request goes through the V2 remote.
    myProfileV2RemoteImpl.getFundationUrl(this)
  }

  override fun onGetCandidateBaseServiceSuccess(candidateBaseDto: CandidateBaseDto) {
    // Skipped when getCandidateBase has not been called, so a result with no listener is dropped.
    if (profileBaseListener != null) {
      profileBaseListener!!.onGetCandidateBaseSuccess(candidateBaseDto)
    }
  }

  override fun onGetCandidateBaseServiceError(errorMessage: String, errorCode: Int) {
    if (profileBaseListener != null) {
      profileBaseListener!!.onGetCandidateBaseError(errorMessage, errorCode)
    }
  }

  /**
   * The certificate is stored in SOLCertificateManager before the listener runs, so the listener
   * reads it from there; the success callback itself carries no data.
   */
  override fun onGetCertificateSOLServiceSuccess(certificateSOLDto: CertificateSOLDto) {
    SOLCertificateManager.certificateSOLDto = certificateSOLDto
    certificateSOLListener.onGetCertificateSOLListenerSuccess()
  }

  override fun onGetCertificateSOLServiceError(errorMessage: String, errorCode: Int) {
    certificateSOLListener.onGetCertificateSOLListenerError(errorMessage, errorCode)
  }

  /**
   * A null dto is passed through unchanged for the listener to handle.
   */
  override fun onGetNewsletterServiceSuccess(dto: NewslettersDto?) {
    if (newslettersListener != null) {
      newslettersListener!!.onGetNewsletterSuccess(dto)
    }
  }

  /**
   * Errors here carry an Int code, unlike the String codes of the newsletter interactor callbacks.
   */
  override fun onGetNewsletterServiceError(errorMessage: String, errorCode: Int) {
    if (newslettersListener != null) {
      newslettersListener!!.onGetNewsletterError(errorMessage, errorCode)
    }
  }

  override fun onGetDocumentsSignedServiceSuccess(documentsSignedDto: DocumentsSignedDto) {
    if (documentsSignedListener != null) {
      documentsSignedListener!!.onGetDocumentsSignedSuccess(documentsSignedDto)
    }
  }

  override fun onGetDocumentsSignedServiceError(errorMessage: String, errorCode: Int) {
    if (documentsSignedListener != null) {
      documentsSignedListener!!.onGetDocumentsSignedError(errorMessage, errorCode)
    }
  }

  override fun onFundationUrlSuccess(fundationJourneyResponseDto: FundationJourneyResponseDto) {
    if (fundationUrlListener != null) {
      fundationUrlListener!!.onGetFundationUrlSuccess(fundationJourneyResponseDto)
    }
  }

  /**
   * The remote reports no message or code for this failure, so the listener gets none.
   */
  override fun onFundationUrlError() {
    if (fundationUrlListener != null) {
      fundationUrlListener!!.onGetFundationUrlError()
    }
  }

}
