/*
 * Defines the contract for a location step of a wizard. It is split into three parts: a Presenter
 * that receives lifecycle and selection events, a View that the presenter drives, and a callback
 * interface for leaving the step. The presenter is given the candidate wizard data. It then fills
 * the spinners, toggles which spinners and fields are visible, attaches validation rules, and
 * reads back positions and text through the View getters. Leaving the step goes through
 * OnWizMinComns, which carries the document number text.
 */
package renteto.randstad_candidates.features.wizards.min.location

import java.util.ArrayList

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.CandidateWizardDto

interface WizardMinLocationContract {

  /**
   * Both callbacks carry the current document number string, so the receiver gets it whether the
   * user moves forward or back.
   */
  interface OnWizMinComns {

    fun onContinuePressed(documentNumber: String)

    fun onBackPressed(documentNumber: String)

  }

  interface Presenter {

    fun onResume()

    /**
     * Accepts null, so implementations must handle a wizard that has no candidate data.
     */
    fun setCandidateWizard(candidateWizard: CandidateWizardDto?)

    fun updateCandidateWizardDocumentNumber(documentNumber: String)

    fun onViewCreated()

    /**
     * Receives both the index and the label of the chosen entry, plus a boolean flag set by the
     * caller.
     */
    fun onSpinnerItemSelected(position: Int, item: String, isDocumentOrPermit: Boolean)

  }

  interface View : BaseView {

    fun navigateContinue()

    // Spinners
    fun setLocationsSpinner(items: List<String>)
    fun setProvincesSpinner(items: List<String>)
    fun setNationalitiesSpinner(items: List<String>)
    fun setWorkPermitSpinner(items: List<String>)
    fun setWorkPermitTypeSpinner(items: List<String>)
    fun setDocumentTypeSpinner(items: List<String>)
    fun setDocumentTypeSpinnerVisible(visible: Boolean)
    fun setWorkPermitSpinnerVisible(visible: Boolean)
    fun setWorkPermitTypeSpinnerVisible(visible: Boolean)
    fun updateLocation(location: String)
    fun updateProvince(province: String)
    fun updateNationality(nationality: String)
    fun updateWorkPermit(workPermit: String)
    fun updateWorkPermitType(workPermitType: String)
    fun updateDocumentType(documentType: String)
    /**
     * Resets are separate from the visibility setters, so hiding a spinner and clearing its
     * selection are independent calls.
     */
    fun resetWorkPermitSpinner()
    fun resetWorkPermitTypeSpinner()
    fun resetDocumentTypeSpinner()
    fun getWorkPermitPosition(): Int
    fun getWorkPermitTypePosition(): Int
    fun getLocationPosition(): Int
    fun getNationalityPosition(): Int
    fun getProvincePosition(): Int
    fun getExtras()
    fun getDocumentTypePosition(): Int

    // EditText Fields
    fun setDocumentNumber(prefix: String)
    fun setSecondSurnameFieldVisible(visible: Boolean)
    fun setDocumentNumberVisible(visible: Boolean)
    fun getDocumentNumber(): String
    fun getSecondSurname(): String

    // Validations
    fun setSecondSurnameValidations(validations: ArrayList<RandstadFormValidationTypes>)
    fun setDocumentTypeValidations(validations: ArrayList<RandstadFormValidationTypes>)
    fun setDocumentNumberValidation(validations: ArrayList<RandstadFormValidationTypes>)
    fun setWorkPermitValidations(validations: ArrayList<RandstadFormValidationTypes>)
    fun setWorkPermitTypeValidations(validations: ArrayList<RandstadFormValidationTypes>)


    // Form
    fun initializeListeners()
    fun initRandstadForm(formListener: RandstadForm.RandstadFormListener, errorListListener: RandstadForm.RandstadErrorListListener)
    fun formScrollTo(itemPosition: Int)

    // Labels
    fun setDocumentNumberText(docNumberName: String)
    fun setDocumentNumberTitle(docNumberTitle: String)

    // Buttons
    fun enableLocationButton(enable: Boolean)


  }

}
