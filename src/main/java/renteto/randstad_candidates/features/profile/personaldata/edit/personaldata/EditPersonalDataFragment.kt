/*
 * Fragment that renders and edits a candidate's personal data as the view half of a presenter
 * contract. Hilt injects the presenter, and the fragment hands control to it once the view exists.
 * The presenter then fills, enables, disables or shows fields through the View methods. The
 * hosting activity wires itself in through setOnActivityCallback, which also registers the
 * fragment back so the activity can forward save clicks here. Field listeners turn the activity's
 * save button on after edits, and a save click runs validation on the form container.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.personaldata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadNumberInputField
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadPhoneNumberInputField
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.databinding.FragmentEditPersonalDataBinding
import renteto.randstad_candidates.features.profile.personaldata.edit.activity.EditProfilePersonalDataContract
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.utils.Validations.mandatoryValidation
import renteto.randstad_candidates.utils.enumerables.InputFieldTypes

/**
 * The fragment implements every field listener interface itself, so each init call below can pass
 * `this` as the callback.
 */
@AndroidEntryPoint
class EditPersonalDataFragment : Hilt_EditPersonalDataFragment(),
        EditPersonalDataContract.View,
        EditProfilePersonalDataContract.OnFragmentComns,
        RandstadTextInputField.OnRandstadTextInputFieldListener,
        RandstadDateInputField.OnRandstadDateInputFieldListener,
        RandstadSpinnerInputView.OnSpinnerItemSelected,
        RandstadDateInputField.OnRandstadSingleDateInputFieldListener,
        RandstadPhoneNumberInputField.OnRandstadPhoneNumberInputFieldListener,
        RandstadNumberInputField.OnRandstadNumberInputFieldListener,
        RandstadTextInputField.OnRandstadTextInputFieldInfoListener,
        RandstadPhoneNumberInputField.OnRandstadPhoneNumberInputFieldInfoListener,
        RandstadPhoneNumberInputField.OnRandstadSpinnerInputListener {

    /**
     * Hilt fills this field before the view is created, so onViewCreated can call the presenter
     * without checking it.
     */
    @Inject
    internal lateinit var presenter: EditPersonalDataContract.Presenter
    private lateinit var binding: FragmentEditPersonalDataBinding
    /**
     * Only setOnActivityCallback assigns this. enableSaveButton checks isInitialized first.
     * navigateToSettings, formScrollTo and the finished-edit listeners read it directly, so they
     * need the activity to have called setOnActivityCallback first.
     */
    private lateinit var activityCallback: EditProfilePersonalDataContract.OnActivityCallback


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditPersonalDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the binding is inflated in onCreateView, so presenter callbacks that touch
        // binding views find them in place.
        presenter.onViewCreated()
    }

    /**
     * Registration runs both ways: the fragment keeps the activity callback, and the activity gets
     * this fragment as its fragment callback to forward events such as onSaveButtonClick.
     */
    fun setOnActivityCallback(activityCallback: EditProfilePersonalDataContract.OnActivityCallback) {
        this.activityCallback = activityCallback
        activityCallback.setFragmentCallback(this)
    }

    override fun getExtras() {
        // If there are no arguments or no parcel under this key, the presenter is simply never
        // given a model.
        arguments?.getParcelable<PersonalDataResponseDto>("PROFILE_EDIT_PERSONAL_DATA_KEY")?.let { presenter.setPersonalDataModel(it) }
    }

    /**
     * Each field gets this fragment as listener plus a validator. Passing mandatoryValidation()
     * makes the field required, and passing null leaves it optional.
     */
    override fun bindActions() {
        initName()
        initPhoneNumber()
        initEmail()
        initDocumentType()
        initDocumentNumber()
        binding.editPersonalDataBirthDate.initSingleDateInput(this, mandatoryValidation())
        binding.editPersonalDataBirthDate.initDateInputListener(this)
        // Nationality and work permit use opposite conditions that give the same outcome. A
        // Spanish national leaves both without a validator, and any other nationality makes both
        // mandatory.
        binding.editPersonalDataNationality.initTextInput(this, if (presenter.isSpanishNationality()) null else mandatoryValidation())
        binding.editPersonalDataWorkPermit.initSpinner(this, if (!presenter.isSpanishNationality()) mandatoryValidation() else null)

    }

    /**
     * The flag means hidden, so true gives GONE, which removes the spinner and its layout space,
     * and false gives VISIBLE.
     */
    override fun showWorkPermitSpinner(hidden: Boolean) {
        binding.editPersonalDataWorkPermit.visibility = if (hidden) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Guarded because the presenter may call this before the activity has registered its callback,
     * and the call is then skipped.
     */
    override fun enableSaveButton(enable: Boolean) {
        if (::activityCallback.isInitialized) {
            activityCallback.enableSaveButton(enable)
        }
    }

    private fun initDocumentNumber() {
        binding.editPersonalDataDocumentNumber.initTextInput(this, mandatoryValidation())
        binding.editPersonalDataDocumentNumber.initTextInfoInput(this)
        binding.editPersonalDataDocumentNumber.setDialogInfo(InputFieldTypes.DOCUMENT_NUMBER.id)
    }

    private fun initDocumentType() {
        binding.editPersonalDataDocumentType.initTextInput(this, mandatoryValidation())
        binding.editPersonalDataDocumentType.initTextInfoInput(this)
        binding.editPersonalDataDocumentType.setDialogInfo(InputFieldTypes.DOCUMENT_TYPE.id)
    }

    private fun initEmail() {
        binding.editPersonalDataEmail.initTextInput(this, mandatoryValidation())
        binding.editPersonalDataEmail.initTextInfoInput(this)
        binding.editPersonalDataEmail.setDialogInfo(InputFieldTypes.EMAIL.id)
    }


    private fun initPhoneNumber() {
        binding.editPersonalDataPhoneNumber.initPhoneNumberInput(this, mandatoryValidation())
        binding.editPersonalDataPhoneNumber.initPhoneNumberInfoInput(this)
        binding.editPersonalDataPhoneNumber.setDialogInfo(InputFieldTypes.PHONE.id)
        // The phone prefix spinner inside the phone field is validated as mandatory too,
        // separately from the number.
        binding.editPersonalDataPhoneNumber.initSpinner(this, mandatoryValidation())
    }

    private fun initName() {
        binding.editPersonalDataName.initTextInput(this, mandatoryValidation())
        binding.editPersonalDataFirstSurname.initTextInput(this, mandatoryValidation())
        // The second surname is the only name field without a validator, so it may stay empty.
        binding.editPersonalDataSecondSurname.initTextInput(this, null)
    }

    override fun getRandstadForm(): RandstadForm {
        return binding.profilePersonalDataForm
    }

    /**
     * Returns the selected index in the spinner list set by updateWorkPermit, not its label.
     */
    override fun getWorkPermit(): Int {
        return binding.editPersonalDataWorkPermit.getSelectedItemPosition()
    }

    override fun enableName(enable: Boolean) {
        binding.editPersonalDataName.isEnabled = enable
    }

    override fun enableSurname(enable: Boolean) {
        binding.editPersonalDataFirstSurname.isEnabled = enable
    }

    override fun enableSecondSurname(enable: Boolean) {
        binding.editPersonalDataSecondSurname.isEnabled = enable
    }

    override fun enableBirthDate(enable: Boolean) {
        binding.editPersonalDataBirthDate.isEnabled = enable
    }

    override fun disableNationality() {
        binding.editPersonalDataNationality.isEnabled = false
    }

    /**
     * The startDate argument is ignored, and building the picker is handed back to the presenter.
     */
    override fun buildDatePicker(startDate: String) {
        presenter.buildDatePicker()
    }

    /**
     * Only the constraints reach the date field, and startDate is not used here.
     */
    override fun buildDatePickerTime(startDate: Long, constraints: CalendarConstraints) {
        binding.editPersonalDataBirthDate.buildDatePicker(constraints)
    }

    override fun showDatePicker(datePicker: MaterialDatePicker<*>) {
        // The picker is shown on the activity's fragment manager. When the fragment is detached,
        // activity is null and nothing is shown.
        activity?.supportFragmentManager?.let { fm -> datePicker.show(fm, "PROFILE_EDIT_PERSONAL_DATA_KEY") }
    }

    /**
     * Only the date is passed on, so formInputName has no effect.
     */
    override fun setDateSelected(date: Date, formInputName: String) {
        presenter.setSelectedDate(date)
    }

    override fun onInfoClick(titleDialog: String) {
        presenter.onInfoClick(titleDialog)
    }

    override fun navigateBack() {
        // requireActivity() throws when the fragment is not attached, so the isAdded check makes a
        // late navigateBack a no-op.
        if (isAdded) {
            requireActivity().finish()
        }
    }

    override fun navigateToSettings() {
        activityCallback.navigateToSettings()
    }

    override fun onNumberFinishedListener(number: String, fieldTitle: String) {
        // Every finished edit in a text, number, date or spinner field enables save in the same
        // way. A finished phone number does not.
        activityCallback?.let { it.enableSaveButton(true) }
    }

    override fun onPhoneNumberFinishedListener(number: String, fieldTitle: String) {
        //Do nothing
    }

    override fun onSpinnerItemSelected(position: Int, fieldTitle: String) {
        activityCallback?.let { it.enableSaveButton(true) }
        // Besides enabling save, a spinner change asks the presenter to recompute the work permit
        // view, for example after nationality-dependent data changes.
        presenter.updateWorkPermitView()
    }

    override fun onTextFinishedListener(text: String, fieldTitle: String) {
        activityCallback?.let { it.enableSaveButton(true) }
    }

    override fun onDateFinishedListener(date: String, fieldTitle: String) {
        activityCallback?.let { it.enableSaveButton(true) }
    }

    override fun onSaveButtonClick() {
        // Validation runs on the same form container that getRandstadForm exposes to the
        // presenter.
        binding.profilePersonalDataForm.validateForm()
    }

    override fun formScrollTo(position: Int) {
        activityCallback.scrollTo(position)
    }

    override fun getName(): String {
        return binding.editPersonalDataName.getText()
    }

    override fun getFirstSurname(): String {
        return binding.editPersonalDataFirstSurname.getText()
    }

    override fun getSecondSurname(): String {
        return binding.editPersonalDataSecondSurname.getText()
    }

    /**
     * Exposes the field itself rather than its text, so the caller can work on the date input
     * directly.
     */
    override fun getFormBirthDate(): RandstadDateInputField {
        return binding.editPersonalDataBirthDate
    }

    override fun updateBirthDate(formattedDate: String?) {
        // A null date becomes an empty string, which clears the field instead of failing.
        binding.editPersonalDataBirthDate.setInputDateValue(formattedDate.orEmpty())
    }

    override fun setName(name: String) {
        binding.editPersonalDataName.setText(name)
    }

    override fun setFirstSurname(firstSurname: String) {
        binding.editPersonalDataFirstSurname.setText(firstSurname)
    }

    override fun setSecondSurname(secondSurname: String) {
        binding.editPersonalDataSecondSurname.setText(secondSurname)
    }

    override fun setEmail(email: String) {
        binding.editPersonalDataEmail.setText(email)
    }

    override fun updateNationality(nationality: String?) {
        binding.editPersonalDataNationality.setText(nationality.orEmpty())
    }

    override fun updateDocumentType(documentType: String?) {
        binding.editPersonalDataDocumentType.setText(documentType.orEmpty())
    }

    override fun updateDocumentNumber(documentNumber: String?) {
        binding.editPersonalDataDocumentNumber.setText(documentNumber.orEmpty())
    }

    override fun updateWorkPermit(permitList: List<String?>, permitSelected: String?) {
        // Null entries map to empty strings rather than being dropped, so indexes stay aligned
        // with getWorkPermit. For example, ["A", null, "C"] becomes ["A", "", "C"] and position 2
        // is still "C".
        binding.editPersonalDataWorkPermit.setSpinnerList(permitList.map { it.orEmpty() })
        // A null selection becomes an empty spinner text.
        binding.editPersonalDataWorkPermit.setSpinnerText(permitSelected.orEmpty())
    }

    override fun updatePhonePrefix(phonePrefix: String) {
        binding.editPersonalDataPhoneNumber.setSpinnerText(phonePrefix)
    }

    override fun updatePhone(phone: String) {
        binding.editPersonalDataPhoneNumber.setPhoneNumber(phone)
    }

    override fun setPrefixSpinner(prefixSpinner: ArrayList<String>) {
        binding.editPersonalDataPhoneNumber.setSpinnerListDisabled(prefixSpinner)
    }

    override fun setPrefixPosition(position: Int) {
        // The position indexes the list passed to setPrefixSpinner.
        binding.editPersonalDataPhoneNumber.setSpinnerSelection(position)
    }

    override fun disablePhone() {
        binding.editPersonalDataPhoneNumber.isEnabled = false
    }

    override fun disableEmail() {
        binding.editPersonalDataEmail.isEnabled = false
    }

    override fun disableDocumentType() {
        binding.editPersonalDataDocumentType.isEnabled = false
    }

    override fun disableDocumentNumber() {
        binding.editPersonalDataDocumentNumber.isEnabled = false
    }

    override fun setBirthDateSelection(timestamp: Long) {
        // The timestamp is passed unchanged to the date field as its picker selection.
        binding.editPersonalDataBirthDate.setSelection(timestamp)
    }
}
