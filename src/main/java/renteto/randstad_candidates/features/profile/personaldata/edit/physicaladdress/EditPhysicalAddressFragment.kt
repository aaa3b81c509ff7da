/*
 * Shows the address edit form and serves as the View for its presenter. Contract methods read and
 * write the bound widgets directly. The fragment is also linked to the hosting activity for
 * scrolling, save-button state and save clicks. Until setOnActivityCallback is called, those
 * activity calls are silently skipped.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadNumberInputField
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.databinding.FragmentEditProfileAddressBinding
import renteto.randstad_candidates.features.profile.personaldata.edit.activity.EditProfilePersonalDataContract.OnActivityCallback
import renteto.randstad_candidates.features.profile.personaldata.edit.activity.EditProfilePersonalDataContract.OnFragmentComns
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.utils.Validations

class EditPhysicalAddressFragment : Hilt_EditPhysicalAddressFragment(), EditPhysicalAddressContract.View, OnFragmentComns,
  RandstadTextInputField.OnRandstadTextInputFieldListener, RandstadNumberInputField.OnRandstadNumberInputFieldListener,
  RandstadSpinnerInputView.OnSpinnerItemSelected, RandstadSpinnerInputView.OnSpinnerFirstItemSelected {

  /**
   * Assigned in onCreateView; any contract method that touches it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentEditProfileAddressBinding

  /**
   * Stays null until setOnActivityCallback runs, and every use goes through ?. so calls made
   * before then do nothing.
   */
  private var onActivityComns: OnActivityCallback? = null

  /**
   * Must be injected before onViewCreated, which calls it immediately.
   */
  @Inject
  internal lateinit var presenter: EditPhysicalAddressContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentEditProfileAddressBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after the binding exists, so presenter calls back into the view find the widgets ready.
    presenter.onCreate()
  }

  override fun getExtras() {
    // If arguments are missing or hold no address under this key, setAddressModel is never called.
    arguments?.let { safeArguments ->
      safeArguments.getParcelable<AddressDataResponseDto>("PROFILE_EDIT_PERSONAL_DATA_KEY")?.let { presenter.setAddressModel(addressDTO = it) }
    }
    // Always called; the flag falls back to false when arguments are null or the key is absent.
    presenter.setInfoTextVisibility(contractProfile = arguments?.getBoolean("PROFILE_EDIT_CONTRACT_DATA_KEY", false) ?: false)
  }

  override fun setInfoTextVisibility(isVisible: Boolean) {
    // GONE also removes the subtitle's space from the layout.
    binding.editPhysicalAddressSubtitle.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  override fun initializeListeners() {
    // Each input reports to this fragment. The second address line is the only one set up with
    // null instead of a validation, and the postal code is a number input checked by the Spanish
    // postal code rule.
    binding.editPhysicalAddressRoadTypeSpinner.initSpinner(this, Validations.mandatoryValidation())
    binding.editPhysicalAddressLineDirectionOneTextInput.initTextInput(this, Validations.mandatoryValidation())
    binding.editPhysicalAddressNumber.initTextInput(this, Validations.mandatoryValidation())
    binding.editPhysicalAddressLineDirectionTwoTextInput.initTextInput(this, null)
    binding.editPhysicalAddressPostalCodeTextInput.initNumberInput(this, Validations.spanishPostalCodeValidation())
    binding.editPhysicalAddressProvinceSpinner.initSpinner(this, Validations.mandatoryValidation())
    binding.editPhysicalAddressCitySpinner.initSpinner(this, Validations.mandatoryValidation())
  }

  override fun formScrollTo(position: Int) {
    // Forwarded to the activity, which owns the scrolling container.
    onActivityComns?.scrollTo(position)
  }

  override fun enableSaveButton(isEnabled: Boolean) {
    onActivityComns?.enableSaveButton(isEnabled)
  }

  override fun navigateBack() {
    // Ends the whole host activity rather than only this fragment, and does nothing once the
    // fragment is detached.
    activity?.finish()
  }

  override fun getRandstadForm(): RandstadForm {
    return binding.editPhysicalAddressForm
  }

  override fun setAddressTypesList(addressTypes: ArrayList<String>) {
    binding.editPhysicalAddressRoadTypeSpinner.setSpinnerList(addressTypes)
  }

  override fun setProvincesTypesList(provinces: ArrayList<String>) {
    binding.editPhysicalAddressProvinceSpinner.setSpinnerList(provinces)
  }

  override fun setCitiesTypesList(cities: ArrayList<String>) {
    binding.editPhysicalAddressCitySpinner.setSpinnerList(cities)
  }

  /**
   * Replaces the postal code input's validation condition with the one named by this id.
   */
  override fun setPostalCodeValidation(id: String) {
    binding.editPhysicalAddressPostalCodeTextInput.setValidationCondition(id)
  }

  override fun setFirstAddressLine(firstAddressLine: String) {
    binding.editPhysicalAddressLineDirectionOneTextInput.setText(firstAddressLine)
  }

  override fun setAddressNumber(number: String) {
    binding.editPhysicalAddressNumber.setText(number)
  }

  override fun setSecondAddressLine(secondAddressLine: String) {
    binding.editPhysicalAddressLineDirectionTwoTextInput.setText(secondAddressLine)
  }

  override fun setPostalCode(zipCode: String) {
    binding.editPhysicalAddressPostalCodeTextInput.setText(zipCode)
  }

  override fun setRoadType(description: String) {
    binding.editPhysicalAddressRoadTypeSpinner.setSpinnerText(description)
  }

  override fun setProvince(description: String) {
    binding.editPhysicalAddressProvinceSpinner.setSpinnerText(description)
  }

  override fun setCity(description: String) {
    binding.editPhysicalAddressCitySpinner.setSpinnerText(description)
  }

  override fun getFirstAddressLine(): String = binding.editPhysicalAddressLineDirectionOneTextInput.getText()

  override fun getAddressNumber(): String = binding.editPhysicalAddressNumber.getText()

  override fun getSecondAddressLine(): String = binding.editPhysicalAddressLineDirectionTwoTextInput.getText()

  override fun getPostalCode(): String = binding.editPhysicalAddressPostalCodeTextInput.getText()

  /**
   * These return whatever the spinner reports as its selection text, which may be null.
   */
  override fun getRoadType(): String? = binding.editPhysicalAddressRoadTypeSpinner.getSpinnerSelectionText()

  override fun getProvince(): String? = binding.editPhysicalAddressProvinceSpinner.getSpinnerSelectionText()

  override fun getCity(): String? = binding.editPhysicalAddressCitySpinner.getSpinnerSelectionText()

  override fun onSpinnerItemSelected(selectedItem: Int, inputTitle: String) {
    // A user selection is passed to the presenter as a non-reset change, then marks the form as
    // savable.
    presenter.spinnerItemSelected(selectedItem, inputTitle, false)
    onActivityComns?.enableSaveButton(true)
  }

  override fun onSpinnerFirstItemSelected(selectedItem: Int, inputTitle: String) {
    // The first-item path passes isReset as true and never enables the save button.
    presenter.spinnerItemSelected(selectedItem, inputTitle, true)
  }

  override fun onNumberFinishedListener(text: String, inputTitle: String) {
    // Any finished number or text edit enables saving regardless of its content; checks run later
    // through the form.
    onActivityComns?.enableSaveButton(true)
  }

  override fun onTextFinishedListener(text: String, inputTitle: String) {
    onActivityComns?.enableSaveButton(true)
  }

  fun setOnActivityCallback(activityCallback: OnActivityCallback) {
    onActivityComns = activityCallback
    // Registers this fragment back with the activity, which lets the activity deliver
    // onSaveButtonClick here.
    onActivityComns?.setFragmentCallback(this)
  }

  override fun onInfoClick(dialogMessage: String) {
  }

  override fun onSaveButtonClick() {
    // A save click from the activity only validates the bound form.
    binding.editPhysicalAddressForm.validateForm()
  }
}
