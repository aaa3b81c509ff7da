/*
 * Declares the three roles of the contract-data edit screen: the view that the fragment
 * implements, the presenter that the fragment calls into, and a save callback that the hosting
 * activity can invoke on the fragment. The presenter drives the view through the View setters and
 * getters, and the view passes user events back through the Presenter methods.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.workerdata.ContractDataResponseDto

interface EditContractDataContract {

  /**
   * The fragment implements this and registers itself with the activity callback, so the
   * activity's save button can reach the fragment.
   */
  interface OnFragmentCallback {
    fun onSaveButtonClick()
  }

  interface View : BaseView {
    fun getExtras()

    fun enableSaveButton(enable: Boolean)

    fun bindActions()

    fun getGenderPosition(): Int

    fun getRandstadForm(): RandstadForm

    fun formScrollTo(position: Int)

    fun navigateBack()

    fun getBankAccount(): String

    fun logoutSuccess()

    fun logoutGoogle()

    fun navigateToSessionWithMail()

    fun navigateToSessionWithLinkedIn()

    fun navigateToSessionWithFb()

    fun navigateToSessionWithGoogle()

    fun getInsuranceNumber(): String

    fun setBankAccount(bankAccount: String)

    fun setInsuranceNumber(insuranceNumber: String)

    fun setGender(gender: String)

    fun setGenderSpinner(genderList: List<String>)

  }

  interface Presenter{
    fun onStart()

    fun onInfoClick(dialogMessage: String)

    fun onLoginSuccess(resultCodeOk: Boolean)

    fun setContractDataDto(contractDataResponseDto: ContractDataResponseDto?)

    fun spinnerItemSelected(position: Int, inputTitle: String, isRestore: Boolean)

  }

}
