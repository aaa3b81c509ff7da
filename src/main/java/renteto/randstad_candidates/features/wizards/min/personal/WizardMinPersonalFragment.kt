/*
 * Shows the personal-data step of a minimal wizard, covering name, two surnames, birth date and a
 * phone prefix with number, and keeps no logic beyond wiring widgets. It implements the view
 * contract for an injected presenter. Lifecycle calls are forwarded to it, the init methods attach
 * listeners and validations to each input, the set methods fill fields and the getters read them
 * back. The host must call setCallback before the back icon is tapped or navigateContinue runs,
 * because fragmentComns is lateinit. Candidate data travels as a Parcelable argument under one key
 * that both newInstance and getExtras use.
 */
package renteto.randstad_candidates.features.wizards.min.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import java.util.Date

import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadPhoneNumberInputField
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.databinding.FragmentWizardMinPersonalBinding
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.wizards.WizardMinSections

@AndroidEntryPoint
class WizardMinPersonalFragment : Hilt_WizardMinPersonalFragment(), WizardMinPersonalContract.View, RandstadDateInputField.OnRandstadSingleDateInputFieldListener,
  RandstadTextInputField.OnRandstadTextInputFieldListener, RandstadPhoneNumberInputField.OnSpinnerItemSelected, RandstadPhoneNumberInputField.OnSpinnerFirstItemSelected,
  RandstadPhoneNumberInputField.OnRandstadSpinnerInputListener, RandstadPhoneNumberInputField.OnRandstadPhoneNumberInputFieldListener {

  /**
   * Injected by Hilt when the fragment attaches, so it is ready by onStart and onResume, which
   * forward to it.
   */
  @Inject
  internal lateinit var presenter: WizardMinPersonalContract.Presenter

  private lateinit var binding: FragmentWizardMinPersonalBinding

  /**
   * Assigned only through setCallback; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var fragmentComns: WizardMinPersonalContract.OnWizMinComns

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentWizardMinPersonalBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  /**
   * If arguments are missing or hold no value under the key, the presenter never receives a
   * candidate.
   */
  override fun getExtras() {
    arguments?.getParcelable<CandidateWizardDto>("WIZARD_MIN_FRAGMENT_EXTRA")?.let { candidateWizardDto ->
      presenter.setCandidateWizard(candidateWizardDto)
    }
  }

  /**
   * Sets both the enabled state and the background, using the opacity variant of the drawable
   * while disabled.
   */
  override fun enableContinueButton(enable: Boolean) {
    binding.wizardMinContinueButton.isEnabled = enable
    binding.wizardMinContinueButton.background =
      ResourcesCompat.getDrawable(resources, if (enable) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity, activity?.theme)
  }

  fun setCallback(fragmentComns: WizardMinPersonalContract.OnWizMinComns) {
    this.fragmentComns = fragmentComns
  }

  /**
   * Only validates. Moving on is left to the form listeners supplied through initRandstadForm.
   */
  private fun onContinueButtonClick() {
    binding.wizardMinForm.validateForm()
  }

  /**
   * The second surname gets a null validation, unlike the other two, so it is not mandatory.
   */
  override fun initNameListener() {
    binding.wizardMinName.initTextInput(this, Validations.mandatoryValidation())
    binding.wizardMinFirstSurname.initTextInput(this, Validations.mandatoryValidation())
    binding.wizardMinSecondSurname.initTextInput(this, null)
  }

  override fun initPhoneNumberListener() {
    // The prefix spinner is mandatory, and the number itself is checked with the phone-number
    // rule.
    binding.wizardMinPhoneNumber.initSpinner(this, Validations.mandatoryValidation())
    binding.wizardMinPhoneNumber.initPhoneNumberInput(this, Validations.phoneNumberValidation())
  }

  override fun initBirthdayListener() {
    binding.wizardMinBirthDate.initSingleDateInput(this, Validations.mandatoryValidation())
  }

  override fun initToolBarBackButtonListener() {
    binding.wizardMinPersonalToolbarBackIcon.setOnClickListener {
      this.fragmentComns.onBackPressed(WizardMinSections.PERSONAL.fragmentTag)
    }
  }

  override fun initContinueButtonListener() {
    binding.wizardMinContinueButton.setOnClickListener { onContinueButtonClick() }
  }

  override fun setPrefixSpinner(generatedList: ArrayList<String>) {
    binding.wizardMinPhoneNumber.setSpinnerList(generatedList, true)
  }

  override fun setPrefixPosition(position: Int) {
    binding.wizardMinPhoneNumber.setSpinnerSelection(position)
  }

  override fun setName(name: String) {
    binding.wizardMinName.setText(name)
  }

  override fun setFirstSurname(firstSurname: String) {
    binding.wizardMinFirstSurname.setText(firstSurname)
  }

  override fun setSecondSurname(secondSurname: String) {
    binding.wizardMinSecondSurname.setText(secondSurname)
  }

  override fun setBirthday(birthDate: String) {
    binding.wizardMinBirthDate.setInputDateValue(birthDate)
  }

  override fun setPhone(phone: String) {
    binding.wizardMinPhoneNumber.setPhoneNumber(phone)
  }

  /**
   * Filling the prefix also enables the phone input.
   */
  override fun setPrefix(prefix: String) {
    binding.wizardMinPhoneNumber.setSpinnerText(prefix)
    binding.wizardMinPhoneNumber.setEnabled(true)
  }

  override fun getName(): String = binding.wizardMinName.getText()

  override fun getFirstSurname(): String = binding.wizardMinFirstSurname.getText()

  override fun getSecondSurname(): String = binding.wizardMinSecondSurname.getText()

  override fun getBirthDate(): String = binding.wizardMinBirthDate.getDatePickerText()

  override fun getPrefix(): String = binding.wizardMinPhoneNumber.getSpinnerSelectionText()

  override fun getPhone(): String = binding.wizardMinPhoneNumber.getPhoneNumber()

  override fun navigateContinue() {
    fragmentComns.onContinuePressed(WizardMinSections.PERSONAL.fragmentTag)
  }

  override fun initRandstadForm(onRandstadFormListener: RandstadForm.RandstadFormListener, onRandstadErrorListListener: RandstadForm.RandstadErrorListListener) {
    binding.wizardMinForm.setCallback(onRandstadFormListener)
    binding.wizardMinForm.setErrorListCallback(onRandstadErrorListListener)
  }

  /**
   * post defers the scroll until the view has been laid out, so the target y position applies to
   * measured content. x stays at 0.
   */
  override fun formScrollTo(position: Int) {
    binding.wizardMinPersonalScrollView.post {
      binding.wizardMinPersonalScrollView.smoothScrollTo(0, position)
    }
  }

  /**
   * inputTitle is not passed on; the presenter builds the picker on its own.
   */
  override fun buildDatePicker(inputTitle: String) {
    presenter.buildDatePicker()
  }

  /**
   * Only the constraints reach the date input, and time is not forwarded.
   */
  override fun buildDatePickerTime(time: Long, calendarConstraints: CalendarConstraints) {
    binding.wizardMinBirthDate.buildDatePicker(calendarConstraints)
  }

  /**
   * Shown on the activity's fragment manager, so nothing appears when the fragment has no
   * activity.
   */
  override fun showDatePicker(datePicker: MaterialDatePicker<*>) {
    activity?.supportFragmentManager?.let {
      datePicker.show(it, "SESSION_WIZARD_MIN_KEY")
    }
  }

  override fun setDateSelected(dateSelected: Date, inputTitle: String) {
    presenter.setSelectedDate(dateSelected)
  }

  /**
   * Any finished text enables Continue whatever its value, because the real checks run when the
   * form validates.
   */
  override fun onTextFinishedListener(text: String, inputTitle: String) {
    enableContinueButton(true)
  }

  /**
   * Same as text input: finishing the number enables Continue without checking it here.
   */
  override fun onPhoneNumberFinishedListener(text: String, inputTitle: String) {
    enableContinueButton(true)
  }

  /**
   * Both spinner callbacks go to one presenter method. The final flag is false here and true for
   * the first-item case.
   */
  override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
    presenter.onSpinnerItemSelected(position, inputTitle, false)
  }

  override fun onSpinnerFirstItemSelected(position: Int, inputTitle: String) {
    presenter.onSpinnerItemSelected(position, inputTitle, true)
  }

  companion object {
    /**
     * Stores the candidate under the same key that getExtras reads, so fragments built this way
     * deliver it to the presenter.
     */
    fun newInstance(candidateWizardDto: CandidateWizardDto): WizardMinPersonalFragment = WizardMinPersonalFragment().apply {
      arguments = Bundle().apply {
        putParcelable("WIZARD_MIN_FRAGMENT_EXTRA", candidateWizardDto)
      }
    }
  }

}
