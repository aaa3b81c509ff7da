/*
 * Drives the contract-data edit screen. On start it links itself to the view's form, requests the
 * gender types and asks the view for the extras, which arrive through setContractDataDto and fill
 * the bank account, insurance number and gender fields. When the form validates, an unchanged bank
 * account is saved at once. A changed one first shows a warning whose accept action sends the user
 * to sign in again with their stored session type, and the save runs after onLoginSuccess. Dialog
 * buttons all report back through onRandstadActionDialogListener, which finishes, starts the
 * sign-in or logs out.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata

import android.view.View

import es.randstad.empleo.R

import java.util.Locale
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.interactor.ProfileInteractor.OnGetCommonsGenderTypesListener
import renteto.randstad_candidates.interactor.ProfileInteractorImpl
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnLogoutAccountListener
import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl
import renteto.randstad_candidates.interactor.workerdata.contractdata.EditContractDataInteractor
import renteto.randstad_candidates.interactor.workerdata.contractdata.EditContractDataInteractorContract.OnPutContractDataListener
import renteto.randstad_candidates.model.GenderDto
import renteto.randstad_candidates.model.profile.workerdata.ContractDataRequestDto
import renteto.randstad_candidates.model.profile.workerdata.ContractDataResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsProfileSpinners
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.InputFieldTypes
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class EditContractDataPresenter @Inject constructor() : EditContractDataContract.Presenter, OnRandstadDialogListener, RandstadForm.RandstadFormListener,
    OnPutContractDataListener, OnGetCommonsGenderTypesListener, OnLogoutAccountListener {

  @Inject
  internal lateinit var editContractDataInteractor: EditContractDataInteractor

  @Inject
  internal lateinit var profileInteractor: ProfileInteractorImpl

  @Inject
  internal lateinit var preferencesManager: PreferencesManager

  @Inject
  internal lateinit var sessionAccountInteractor: SessionAccountInteractorImpl

  @Inject
  internal lateinit var view: EditContractDataContract.View

  /**
   * Set only when setContractDataDto receives a non-null response, so it must arrive before the
   * form validates, because onRandstadFormCorrectValidation reads it.
   */
  private lateinit var contractDataDto: ContractDataResponseDto

  /**
   * Holds the edited account number while the user signs in again, and is written back into the
   * field in onLoginSuccess before saving.
   */
  private var newBankAccountNumber: String = ""

  private var genderSpinnerList: List<String> = ArrayList()

  @Inject
  lateinit var stringManager: StringManager

  /**
   * Raw gender entries from the interactor; genderSpinnerList is rebuilt from them in
   * setGenderSpinner.
   */
  private var genderTypes: ArrayList<GenderDto> = ArrayList()

  private var genderId = ""

  /**
   * The form callback is registered before anything can validate, and the save button starts
   * disabled.
   */
  override fun onStart() {
    view.bindActions()
    initRandstadForm()
    getGendersList()
    view.getExtras()
    view.enableSaveButton(false)
  }

  private fun getGendersList() {
    profileInteractor.getCommonsGenderTypes(this)
  }

  private fun initRandstadForm() {
    view.getRandstadForm().setCallback(this)
  }

  private fun setGenderSpinner() {
    genderSpinnerList = UtilsProfileSpinners.getGenderTypeSpinner(genderTypes)
    view.setGenderSpinner(genderSpinnerList)
  }

  private fun loadContractData() {
    setBankAccount()
    setInsuranceNumber()
    setGender()
  }

  private fun setBankAccount() {
    contractDataDto.bankAccountNumber?.let {
      view.setBankAccount(it)
    }
  }

  private fun setInsuranceNumber() {
    contractDataDto.insuranceNumber?.let {
      view.setInsuranceNumber(it)
    }
  }

  /**
   * Lowercased with Locale.ROOT, so the text passed to the view does not depend on the device
   * language.
   */
  private fun setGender() {
    contractDataDto.gender?.let { gender ->
      view.setGender(gender.description.lowercase(Locale.ROOT))
    }
  }

  override fun onInfoClick(fieldTitle: String) {
    if (fieldTitle == InputFieldTypes.INSURANCE_NUMBER.id) {
      onInsuranceNumberInfoButtonClicked()
    }
  }

  /**
   * Position 0 is the blank placeholder and is ignored; any other position updates genderId.
   */
  override fun spinnerItemSelected(position: Int, inputTitle: String, isSelected: Boolean) {
    if (!isBlankItemSelected(position)) {
      setGenderSelected(position)
    }
  }

  private fun setGenderSelected(position: Int) {
    genderSpinnerList.get(positionWithBlankItemAdded(position))
    // Subtracts one to skip the blank entry, so spinner position 2 reads list index 1.
    genderId = position.minus(1).let { genderSpinnerList.get(it) }
  }

  override fun setContractDataDto(contractDataResponseDto: ContractDataResponseDto?) {
    contractDataResponseDto?.let {
      this.contractDataDto = it
      loadContractData()
    }
  }

  override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
    view.formScrollTo(position)
  }

  override fun onRandstadFormCorrectValidation() {
    // If the stored account is null it never equals the view's text, so the change warning is
    // shown and the sign-in step is required.
    if (!contractDataDto.bankAccountNumber.equals(view.getBankAccount())) {
      newBankAccountNumber = view.getBankAccount()
      showLoginDialog()
    } else {
      putContractData()
    }
  }

  private fun showLoginDialog() {
    view.showDialog(
        this,
        DialogSetup().apply {
          alertType = DialogAlertType.WARNING
          titleResourceId = R.string.change_bank_account_warning_title
          messageResourceId = R.string.change_bank_account_warning_message
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          acceptButtonTextResourceId = R.string.change_bank_account_warning_accept_button
          accept = DialogActionType.LOGIN
          cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
          cancelButtonTextResourceId = R.string.change_bank_account_warning_cancel_button
          cancel = DialogActionType.NO_ACTION
        })
  }

  /**
   * The progress dialog stays up until one of the put callbacks runs.
   */
  private fun putContractData() {
    view.showProgressDialog(true)
    // Spaces are removed from the account, and the insurance number keeps only digits, so "28
    // 1234567-89" is sent as "28123456789"; the gender is sent as the view's spinner position in
    // text form.
    editContractDataInteractor.setContractData(
        this,
        ContractDataRequestDto(
            view.getBankAccount().replace(" ", ""),
            view.getInsuranceNumber().replace(Regex("[^0-9]"), ""),
            view.getGenderPosition().toString())
    )
  }

  /**
   * The success dialog's FINISH action later navigates back through the dialog handler.
   */
  override fun onPutContractDataSuccess() {
    view.showProgressDialog(false)
    showSuccessDialog()
  }

  override fun onGetCommonsGenderTypesSuccess(genderTypes: ArrayList<GenderDto>) {
    this.genderTypes = genderTypes
    setGenderSpinner()
  }

  /**
   * The numeric code is not used; only the message is shown, and showErrorDialog hides the
   * progress first.
   */
  override fun onPutContractDataError(errorMessage: String, code: Int) {
    showErrorDialog(errorMessage)
  }

  /**
   * The info dialog has a single button whose NO_ACTION result is ignored by the dialog handler.
   */
  fun onInsuranceNumberInfoButtonClicked() {
    view.showDialog(
        this,
        DialogSetup().apply {
          alertType = DialogAlertType.SOCIAL_NUMBER
          titleResourceId = R.string.profile_edit_contract_data_insurance_number_dialog_title
          acceptButtonTextResourceId = R.string.understood_button
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          accept = DialogActionType.NO_ACTION
          isOnlyAcceptOption = true
        })
  }

  private fun showSuccessDialog() {
    view.showDialog(
        this,
        DialogSetup().apply {
          alertType = DialogAlertType.SUCCESS
          titleResourceId = R.string.profile_edit_contract_data_success_dialog_title
          messageResourceId = R.string.profile_edit_contract_data_success_dialog_text
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          accept = DialogActionType.FINISH
          isOnlyAcceptOption = true
        })
  }

  private fun showErrorDialog(errorMessage: String) {
    view.showProgressDialog(false)
    view.showDialog(
        this,
        DialogSetup().apply {
          alertType = DialogAlertType.ERROR
          titleResourceId = R.string.profile_edit_contract_data_error_dialog_title
          messageText = errorMessage
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          accept = DialogActionType.NO_ACTION
          isOnlyAcceptOption = true
        })
  }

  /**
   * FINISH comes from the success dialog, LOGIN from the bank-account warning and LOGOUT from the
   * failed sign-in dialog; NO_ACTION and null fall through and do nothing.
   */
  override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) {
    when (dialogActionType) {
      DialogActionType.FINISH -> view.navigateBack()
      DialogActionType.LOGIN -> processLogin()
      DialogActionType.LOGOUT -> logoutAccount()
      else -> {}
    }
  }

  /**
   * Picks the sign-in screen that matches the stored session type; a code matching none of the
   * four does nothing, so no save follows.
   */
  private fun processLogin() {
    val sessionType = preferencesManager.preferenceManagerCandidateSessionType
    when {
      sessionType == SessionTypes.EMAIL.code -> view.navigateToSessionWithMail()
      sessionType == SessionTypes.LINKEDIN.code -> view.navigateToSessionWithLinkedIn()
      sessionType == SessionTypes.FB.code -> view.navigateToSessionWithFb()
      sessionType == SessionTypes.GOOGLE.code -> view.navigateToSessionWithGoogle()
    }
  }

  /**
   * Called after signing in again: on success the pending account is restored into the field and
   * the save starts, while progress stays shown until the put callback; on failure the user is
   * offered a logout.
   */
  override fun onLoginSuccess(isSuccess: Boolean) {
    view.showProgressDialog(true)
    if (isSuccess) {
      view.setBankAccount(newBankAccountNumber)
      putContractData()
    } else {
      view.showProgressDialog(false)
      showLogoutErrorDialog()
    }
  }

  /**
   * Starts from the genericError defaults and overrides the title, message and accept action, so
   * accepting leads to logoutAccount.
   */
  private fun showLogoutErrorDialog() {
    view.showDialog(
        this,
        DialogSetup().genericError().apply {
          titleResourceId = R.string.change_bank_account_logout_title
          messageResourceId = R.string.change_bank_account_logout_message
          accept = DialogActionType.LOGOUT
        })
  }

  /**
   * The Google sign-out in the view runs before the account logout request, whose success is
   * passed to the view.
   */
  private fun logoutAccount() {
    view.showProgressDialog(true)
    processSocialLogout(preferencesManager.preferenceManagerCandidateSessionType)
    sessionAccountInteractor.logoutAccount(this)
  }

  private fun processSocialLogout(sessionType: Int) {
    if (sessionType == SessionTypes.GOOGLE.code) {
      view.logoutGoogle()
    }
  }

  override fun OnLogoutAccountSuccess() {
    view.logoutSuccess()
  }

  /**
   * Index 0 of the gender spinner is the added blank entry.
   */
  private fun isBlankItemSelected(position: Int) = (position == 0)

  private fun positionWithBlankItemAdded(position: Int) = (position - 1)
}
