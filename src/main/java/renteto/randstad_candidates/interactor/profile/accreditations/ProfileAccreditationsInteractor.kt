/*
 * Connects profile callers to two injected remotes for accreditation data: document types come
 * from one remote, while listing, creating, updating and deleting accreditations go through the
 * other. Each public method stores the caller's listener in its own slot and passes this object as
 * the remote's callback, and the matching override later forwards the result to that slot. Slots
 * are independent, so different operations can be in flight together. A second call of the same
 * operation replaces the earlier listener, so both results then reach the newer one. A result that
 * arrives while its slot is still null is dropped.
 */
package renteto.randstad_candidates.interactor.profile.accreditations

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractorContract.OnDeleteAccreditation
import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractorContract.OnGetAccreditationTypes
import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractorContract.OnGetAccreditations
import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractorContract.OnSetAccreditation
import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractorContract.OnUpdateAccreditation
import renteto.randstad_candidates.model.DocumentTypeDto
import renteto.randstad_candidates.model.candidate.AccreditationsRequestDto
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.candidate.AccreditationsUpdateRequestDto
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnGetDocumentTypesServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnDeleteAccreditationListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnGetAccreditationsListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnSetAccreditationListener
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnUpdateAccreditationListener
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

/**
 * Implements the remote listener interfaces itself so that it can pass this to every remote call.
 */
class ProfileAccreditationsInteractor @Inject constructor() : OnGetDocumentTypesServiceListener, OnGetAccreditationsListener, OnSetAccreditationListener,
  OnUpdateAccreditationListener, OnDeleteAccreditationListener {

  /**
   * One nullable listener slot per operation, read with a safe call, so an unset slot silently
   * ignores a result.
   */
  private var getAccreditationTypesListener: OnGetAccreditationTypes? = null
  @Inject
  lateinit var myProfileV2Remote: MyProfileV2RemoteImpl
  private var getProfileAccreditationsListenerContract: OnGetAccreditations? = null
  private var setAccreditationListener: OnSetAccreditation? = null
  private var updateAccreditationListener: OnUpdateAccreditation? = null
  private var deleteAccreditationListener: OnDeleteAccreditation? = null
  @Inject
  lateinit var myProfileRemote: MyProfileRemoteImpl

  fun getAccreditationTypes (listener: OnGetAccreditationTypes) {
    getAccreditationTypesListener = listener
    // Uses the older profile remote, unlike every other operation in this class.
    myProfileRemote.getDocumentTypes(this)
  }

  fun getAccreditations (listener: OnGetAccreditations) {
    getProfileAccreditationsListenerContract = listener
    myProfileV2Remote.getAccreditations(this)
  }

  fun setAccreditation (listener: OnSetAccreditation,
                        accreditation: AccreditationsRequestDto) {
    setAccreditationListener = listener
    myProfileV2Remote.setAccreditation(this, accreditation)
  }

  fun updateAccreditation (listener: OnUpdateAccreditation,
                           accreditation: AccreditationsUpdateRequestDto) {
    updateAccreditationListener = listener
    myProfileV2Remote.updateAccreditation(this, accreditation)
  }

  /**
   * The id arrives as text and is converted here. A non-numeric id such as "abc" throws
   * NumberFormatException after the listener has been stored, so no remote call is made and no
   * callback follows.
   */
  fun deleteAccreditation (listener: OnDeleteAccreditation,
                           accreditationId: String) {
    deleteAccreditationListener = listener
    myProfileV2Remote.deleteAccreditation(this, accreditationId.toLong())
  }

  /**
   * The document type service reports no message, so only the error code is passed on.
   */
  override fun onGetDocumentTypesServiceError(errorCode: Int) {
    this.getAccreditationTypesListener?.onGetAccreditationTypesError(errorCode)
  }

  override fun onGetDocumentTypesServiceSuccess(body: ArrayList<DocumentTypeDto>) {
    this.getAccreditationTypesListener?.onGetAccreditationTypesSuccess(body)
  }

  override fun onGetAccreditationsError(errorMessage: String, errorCode: Int) {
    this.getProfileAccreditationsListenerContract?.onGetAccreditationsError(errorMessage, errorCode)
  }

  /**
   * The list is handed over exactly as received, with no filtering or copying here.
   */
  override fun onGetAccreditationsSuccess(accreditations: ArrayList<AccreditationsResponseDto>) {
    this.getProfileAccreditationsListenerContract?.onGetAccreditationsSuccess(accreditations)
  }

  override fun onSetAccreditationError(errorMessage: String, errorCode: Int) {
    this.setAccreditationListener?.onSetAccreditationError(errorMessage, errorCode)
  }

  override fun onSetAccreditationSuccess() {
    this.setAccreditationListener?.onSetAccreditationSuccess()
  }

  override fun onUpdateAccreditationError(errorMessage: String, errorCode: Int) {
    this.updateAccreditationListener?.onUpdateAccreditationError(errorMessage, errorCode)
  }

  override fun onUpdateAccreditationSuccess() {
    this.updateAccreditationListener?.onUpdateAccreditationSuccess()
  }

  override fun onDeleteAccreditationError(errorMessage: String, errorCode: Int) {
    this.deleteAccreditationListener?.onDeleteAccreditationError(errorMessage, errorCode)
  }

  override fun onDeleteAccreditationSuccess() {
    this.deleteAccreditationListener?.onDeleteAccreditationSuccess()
  }
}
