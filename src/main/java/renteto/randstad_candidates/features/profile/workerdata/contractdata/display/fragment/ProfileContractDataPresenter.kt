/*
 * Presenter for a profile screen that shows contract data (masked bank account, masked insurance
 * number, gender, address and whether an identification document exists) and routes its edit,
 * download and error actions. Each resume reloads the data: the skeleton is shown, the
 * contract-data interactor calls back, and the result is kept in one field. When a document
 * exists, the SOL certificate is fetched before rendering; otherwise rendering happens at once.
 * Edit actions build Bundles from the stored result. Failures open an error dialog whose accept
 * action sends the view back.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment

import android.os.Bundle

import es.randstad.empleo.R

import java.util.Locale

import javax.inject.Inject

import renteto.randstad_candidates.interactor.ProfileInteractor.OnDownloadCandidateFileListener
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract.OnGetCertificateSOLListener
import renteto.randstad_candidates.interactor.profile.workerdata.DocumentsInteractor.OnGetDocumentDownloadUrl
import renteto.randstad_candidates.interactor.profile.workerdata.DocumentsInteractorImpl
import renteto.randstad_candidates.interactor.workerdata.ContractDataInteractor
import renteto.randstad_candidates.interactor.workerdata.ContractDataInteractorContract.OnGetContractDataListener
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.model.profile.workerdata.ContractDataResponseDto
import renteto.randstad_candidates.model.profile.workerdata.ProfileContractDataDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.FilesTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.SOLCertificateManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * The presenter passes itself as the callback to the interactors and to the dialogs, so every
 * async result and dialog action comes back through the overrides below.
 */
class ProfileContractDataPresenter @Inject constructor() : ProfileContractDataContract.Presenter, OnRandstadDialogListener,
  OnGetContractDataListener, OnGetCertificateSOLListener, OnDownloadCandidateFileListener, OnGetDocumentDownloadUrl {

  @Inject internal lateinit var contractView: ProfileContractDataContract.View

  @Inject internal lateinit var contractDataInteractor: ContractDataInteractor

  @Inject internal lateinit var myProfileInteractor: MyProfileInteractor

  @Inject lateinit var candidateInfoManager: CandidateInfoManager

  @Inject lateinit var preferencesManager: PreferencesManager

  @Inject internal lateinit var documentsInteractor: DocumentsInteractorImpl

  @Inject lateinit var stringManager: StringManager

  /**
   * Holds the latest successful load. It stays null until the first success, so the edit Bundles
   * and the certificate callbacks read whatever was last stored.
   */
  private var profileContractDataDto: ProfileContractDataDto? = null

  override fun onStart() {
    contractView.bindActions()
  }

  /**
   * Reloading on every resume lets changes made on the edit screens show up when the user returns.
   */
  override fun onResume() {
    getContractData()
  }

  override fun getContractData() {
    // The skeleton stays visible until a render path or showErrorDialog hides it.
    contractView.showSkeleton()
    contractDataInteractor.getContractData(this)
  }

  override fun onGetContractDataSuccess(profileContractDataDto: ProfileContractDataDto) {
    this.profileContractDataDto = profileContractDataDto
    // Only an explicit true waits for the certificate. A false or null haveDocument renders
    // straight away.
    if (profileContractDataDto.haveDocument == true) {
      myProfileInteractor.getCertificateSOL(this)
    } else {
      contractView.hideSkeleton()
      updateProfileContractData(profileContractDataDto = profileContractDataDto)
    }
  }

  override fun onGetContractDataError(errorMessage: String, errorCode: Int) {
    showErrorDialog()
  }

  override fun onGetCertificateSOLListenerSuccess() {
    contractView.hideSkeleton()
    profileContractDataDto?.let { profileContractDataDto ->
      updateProfileContractData(profileContractDataDto = profileContractDataDto)
    }
  }

  /**
   * A certificate failure still renders the stored data. updateProfileContractData hides the
   * skeleton at its end.
   */
  override fun onGetCertificateSOLListenerError(errorMessage: String?, errorCode: Int) {
    profileContractDataDto?.let { profileContractDataDto ->
      updateProfileContractData(profileContractDataDto = profileContractDataDto)
    }
  }

  /**
   * Each section is pushed only when it is non-null. A missing section leaves that part of the
   * view untouched.
   */
  private fun updateProfileContractData(profileContractDataDto: ProfileContractDataDto) {
    profileContractDataDto.contractData?.let {
      updateContractData(contractDataResponseDto = it)
    }
    profileContractDataDto.addressDataDto?.let {
      updateAddress(addressDataResponseDto = it)
    }
    profileContractDataDto.haveDocument?.let {
      updateIdentificationDocument(haveDocument = it)
    }
    contractView.hideSkeleton()
  }

  // Direct edition is allowed only without an active SOL certificate or when no document has been added
  private fun canEditCertificateData(): Boolean {
    // Worked case: if the certificate is active and the DTO is not loaded yet or haveDocument is
    // null, `!= false` is true. The whole expression then returns false, so
    // onEditIdentificationDocument opens the NIF wizard instead of direct editing.
    return !(SOLCertificateManager.certificateSOLDto.isActiveOrInProgress() && profileContractDataDto?.haveDocument != false)
  }

  private fun updateIdentificationDocument(haveDocument: Boolean) {
    contractView.updateAddedDocument(haveDocument)
  }

  private fun updateContractData(contractDataResponseDto: ContractDataResponseDto) {
    // Account and insurance numbers go through the UtilsString masking helpers before they reach
    // the view.
    contractView.updateBankAccount(UtilsString.getHiddenAccountNumber(contractDataResponseDto.bankAccountNumber))
    contractView.updateInsuranceNumber(UtilsString.getHiddenInsuranceNumber(contractDataResponseDto.insuranceNumber))
    updateGender(contractDataResponseDto)
  }

  private fun updateGender(contractDataResponseDto: ContractDataResponseDto) {
    // Locale.ROOT keeps the lowercasing independent of the device locale. A null gender or
    // description passes null to the view.
    contractView.updateGender(contractDataResponseDto.gender?.description?.lowercase(Locale.ROOT))
  }

  /**
   * When permissions are needed, only the permission request is made and nothing is downloaded.
   * Otherwise a progress dialog opens, and both URL callbacks close it.
   */
  override fun downloadDocument(needsPermissions: Boolean) {
    if (needsPermissions) {
      contractView.askForPermissions()
    } else {
      contractView.showProgressDialog(true)
      // The fixed id 13L and a null third argument are passed as they stand.
      documentsInteractor.getDocumentDownloadUrl(this, 13L, null)
    }
  }

  private fun updateAddress(addressDataResponseDto: AddressDataResponseDto) {
    contractView.updateAddress(AddressDataResponseDto.getFullFormattedAddress(addressDataResponseDto))
  }

  override fun onEditIdentificationDocument() {
    if (canEditCertificateData()) {
      // Direct edition carries the stored DTO. Otherwise the identification document is handled by
      // the NIF wizard.
      contractView.editProfileContractData(getProfileBundle(editType = "PROFILE_CONTRACT_DATA_IDENTIFICATION_DOCUMENT_EDITION"))
    } else {
      contractView.navigateToNifWizard()
    }
  }

  override fun onEditContractData() {
    contractView.editProfileContractData(getProfileBundle(editType = "PROFILE_CONTRACT_DATA_EDITION"))
  }

  /**
   * The DTO parcelable may be null if the edit action runs before the first load finishes.
   */
  private fun getProfileBundle(editType: String): Bundle {
    val extras = Bundle()
    extras.putBoolean("PROFILE_EDIT_KEY", true)
    extras.putString("PROFILE_EDIT_TYPE_KEY", editType)
    extras.putParcelable("PROFILE_EDIT_CONTRACT_DATA_KEY", profileContractDataDto)
    return extras
  }

  override fun onEditAddress() {
    contractView.navigateToEditAddress(getAddressBundle(editType = "PROFILE_PERSONAL_DATA_ADDRESS_EDITION"))
  }

  /**
   * Only the address is sent, wrapped in a ProfilePersonalDataDto with its other two arguments
   * null. If there is no address, the parcelable is null. In this Bundle
   * "PROFILE_EDIT_CONTRACT_DATA_KEY" holds a Boolean true, while getProfileBundle stores the DTO
   * under the same key.
   */
  private fun getAddressBundle(editType: String): Bundle {
    val extras = Bundle()
    extras.putBoolean("PROFILE_EDIT_KEY", true)
    extras.putString("PROFILE_EDIT_TYPE_KEY", editType)
    extras.putParcelable("PROFILE_EDIT_PERSONAL_DATA_KEY", profileContractDataDto?.addressDataDto?.let {
      ProfilePersonalDataDto(it, null, null)
    })
    extras.putBoolean("PROFILE_EDIT_CONTRACT_DATA_KEY", true)

    return extras
  }

  override fun onGetDocumentDownloadUrlError() {
    contractView.showProgressDialog(false)
    showErrorDialog()
  }

  override fun onGetDocumentDownloadUrlSuccess(docDownloadDto: DocDownloadDto) {
    docDownloadDto?.let {
      // The file path is set to the DNI file type's path before the view opens the file.
      it.filePath = FilesTypes.DNI.path
      contractView.showProgressDialog(false)
      contractView.openDownloadedFile(docDownloadDto)
    }
  }

  /**
   * A candidate-file download failure goes to the same generic error dialog as a load failure.
   */
  override fun onDownloadCandidateFileError(errorMessage: String, errorCode: Int) {
    showErrorDialog()
  }

  override fun onDownloadCandidateFileSuccess(docDownloadDto: DocDownloadDto) {
    contractView.showProgressDialog(false)
    contractView.openDownloadedFile(docDownloadDto)
  }

  /**
   * Uses a message specific to a failed file open. Accepting sends BACK, which
   * onRandstadActionDialogListener turns into leaving the screen.
   */
  override fun showOpenDocumentError() {
    contractView.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.randstad_error_dialog_title
        messageResourceId = R.string.profile_display_identification_document_file_open_error
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.randstad_error_dialog_button_accept
        accept = DialogActionType.BACK
      }
    )
  }

  private fun showErrorDialog() {
    // The skeleton is hidden first so the dialog does not sit over a loading placeholder.
    contractView.hideSkeleton()
    contractView
      .showDialog(this, DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.randstad_error_dialog_title
        messageResourceId = R.string.randstad_error_dialog_message
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.randstad_error_dialog_button_accept
        accept = DialogActionType.BACK
      })
  }

  override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) {
    // Only BACK is handled. Any other action type, or null, is ignored.
    if (dialogActionType == DialogActionType.BACK) {
      contractView.onBack()
    }
  }
}
