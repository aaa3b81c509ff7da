/*
 * Backs the personal-data edit screen: it loads a candidate's stored data into the form, limits
 * which fields can be edited, and sends the edited data back to the server. Loading starts in
 * onViewCreated and waits for the certificate callback. Only then is personalDataDto read, so
 * setPersonalDataModel must have run before that callback arrives. While the form fills in, two
 * more asynchronous requests start: phone prefixes and, for non-Spanish nationalities, work
 * permits. Their results land in prefixList and workPermits, which saving and spinner positioning
 * read later. A valid form submission builds the request from view values plus the unchanged
 * phone, email and document data.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.personaldata

import android.view.View

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward

import es.randstad.empleo.R

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.interactor.personaldata.PersonalDataInteractor
import renteto.randstad_candidates.interactor.personaldata.PersonalDataInteractorContract
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract
import renteto.randstad_candidates.interactor.wizards.min.PhonePrefixesInteractor
import renteto.randstad_candidates.interactor.wizards.min.PhonePrefixesInteractorContract
import renteto.randstad_candidates.model.PhonePrefixDto
import renteto.randstad_candidates.model.WorkPermitDto
import renteto.randstad_candidates.model.profile.ProfileDocumentRequestDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataRequestDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.InputFieldTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.SOLCertificateManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * The presenter is its own listener for dialogs, form validation and every interactor callback, so
 * all results flow back into this single instance.
 */
class EditPersonalDataPresenterImpl @Inject constructor() : EditPersonalDataContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener,
  RandstadForm.RandstadFormListener, PersonalDataInteractorContract.OnPutPersonalDataListener, PersonalDataInteractorContract.OnGetWorkPermitsListener,
  PhonePrefixesInteractorContract.OnGetCountryPhonePrefixFinishedListener, MyProfileInteractorContract.OnGetCertificateSOLListener {

  @Inject
  internal lateinit var stringManager: StringManager

  @Inject
  lateinit var preferencesManager: PreferencesManager

  @Inject
  lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

  @Inject
  internal lateinit var view: EditPersonalDataContract.View

  @Inject
  internal lateinit var personalDataInteractor: PersonalDataInteractor

  @Inject
  internal lateinit var phonePrefixesInteractor: PhonePrefixesInteractor

  /**
   * Holds the data from the prefix callback. getSpinnerPosition reads it, so it is only valid
   * after onGetCountryPhonePrefixSuccess has run.
   */
  private lateinit var prefixList: ArrayList<PhonePrefixDto>

  /**
   * Must be assigned through setPersonalDataModel before any loader or save path reads it;
   * otherwise lateinit access throws.
   */
  private lateinit var personalDataDto: PersonalDataResponseDto

  /**
   * Filled by onGetWorkPermitsSuccess; processWorkPermit indexes into it for every non-Spanish
   * save.
   */
  private lateinit var workPermits: ArrayList<WorkPermitDto>

  private var selectedDate: Date? = null

  @Inject
  internal lateinit var myProfileInteractor: MyProfileInteractor

  override fun onViewCreated() {
    bindActions()
    initData()
  }

  /**
   * Shows the progress dialog and keeps saving disabled until data is loaded. The dialog is hidden
   * later by the work-permit path, or by an error dialog.
   */
  private fun bindActions() {
    view.showProgressDialog(true)
    view.getRandstadForm().setCallback(this)
    view.enableSaveButton(false)
    view.getExtras()
  }

  /**
   * Field loading waits for the certificate result because canEditCertificateData depends on the
   * certificate's state.
   */
  private fun initData() {
    myProfileInteractor.getCertificateSOL(this)
  }

  override fun onGetCertificateSOLListenerSuccess() {
    loadPersonalData()
  }

  override fun onGetCertificateSOLListenerError(message: String?, code: Int) {
    showErrorDialog(R.string.error_loading_profile)
  }

  /**
   * The view's own bindActions runs last, after every field has received its initial value.
   */
  private fun loadPersonalData() {
    setName()
    setSurname()
    setSecondSurname()
    setPhone()
    setEmail()
    setBirthDate()
    setDocumentType()
    setDocumentNumber()
    setNationality()
    view.bindActions()
  }

  /**
   * Re-evaluates spinner visibility from the stored nationality's CEE flag; an unknown flag hides
   * the spinner.
   */
  override fun updateWorkPermitView() {
    view.showWorkPermitSpinner(isSelectedNationalityCEEMember())
  }

  /**
   * Name, surnames and birth date stay editable only while the certificate is neither active nor
   * in progress. A null field leaves the view's current text untouched.
   */
  private fun setName() {
    personalDataDto.name?.let { view.setName(it) }
    view.enableName(canEditCertificateData())
  }

  private fun setSurname() {
    personalDataDto.firstSurname?.let { view.setFirstSurname(it) }
    view.enableSurname(canEditCertificateData())
  }

  private fun setSecondSurname() {
    personalDataDto.secondSurname?.let { view.setSecondSurname(it) }
    view.enableSecondSurname(canEditCertificateData())
  }

  private fun setBirthDate() {
    personalDataDto.birthDate?.let { setSelectedDate(it) }
    view.enableBirthDate(canEditCertificateData())
  }

  /**
   * A missing number shows the placeholder string instead. The field is always locked, and saving
   * resends the stored number.
   */
  private fun setDocumentNumber() {
    personalDataDto.document?.number?.let { view.updateDocumentNumber(it) } ?: run { view.updateDocumentNumber(stringManager.getString(R.string.profile_empty_field)) }
    view.disableDocumentNumber()
  }

  /**
   * Work-permit loading is chained from here, so it only starts once the certificate has loaded.
   */
  private fun setNationality() {
    personalDataDto.nationality?.description?.let { view.updateNationality(it) }
    view.disableNationality()
    getWorkPermits()
  }

  /**
   * Reads the certificate from the shared SOLCertificateManager singleton rather than from this
   * presenter's state.
   */
  private fun canEditCertificateData(): Boolean = !(SOLCertificateManager.certificateSOLDto.isActiveOrInProgress())

  /**
   * The CONTINUE action of this dialog is handled in onRandstadActionDialogListener, where it
   * opens settings.
   */
  fun onPhoneEmailInfoButtonClicked() {
    view.showDialog(
      this, DialogSetup().apply {
        alertType = DialogAlertType.INFO
        titleResourceId = R.string.profile_personal_data_change_info_warning_title
        messageResourceId = R.string.profile_personal_data_change_info_warning_message
        acceptButtonTextResourceId = R.string.profile_personal_data_change_info_warning_accept_button_text
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.CONTINUE
        cancelButtonTextResourceId = R.string.alert_button_not_now
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancel = DialogActionType.CANCEL
      }
    )
  }

  fun onDocumentInfoButtonClicked() {
    view.showDialog(
      this, DialogSetup().apply {
        alertType = DialogAlertType.INFO
        titleResourceId = R.string.profile_personal_data_change_info_warning_title
        messageResourceId = R.string.profile_personal_data_change_document_warning_message
        acceptButtonTextResourceId = R.string.profile_personal_data_change_info_warning_accept_button_text
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.CONTINUE
        cancelButtonTextResourceId = R.string.alert_button_not_now
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancel = DialogActionType.CANCEL
      }
    )
  }

  /**
   * Phone and email ids get the contact dialog, and document type and number get the document
   * dialog. Any other field id is ignored.
   */
  override fun onInfoClick(fieldTitle: String) {
    when {
      fieldTitle == InputFieldTypes.EMAIL.id || fieldTitle == InputFieldTypes.PHONE.id -> onPhoneEmailInfoButtonClicked()
      fieldTitle == InputFieldTypes.DOCUMENT_NUMBER.id || fieldTitle == InputFieldTypes.DOCUMENT_TYPE.id -> onDocumentInfoButtonClicked()
    }
  }

  /**
   * Nothing is shown when the document or its type id is null, but the field is still locked.
   */
  private fun setDocumentType() {
    personalDataDto.document?.type?.id?.also {
      val documentType = Utils.getDocumentTypeById(it)
      view.updateDocumentType(documentType)
    }

    view.disableDocumentType()
  }

  private fun setEmail() {
    personalDataDto.email?.let { view.setEmail(it) }
    view.disableEmail()
  }

  /**
   * The prefix list request starts first. The prefix text and number come from the first phone of
   * type "mobile", and the prefix gets a leading "+", so stored "34" shows as "+34".
   */
  private fun setPhone() {
    getMobilePrefix()
    val phone = personalDataDto.phones?.find { phoneDto -> phoneDto.type == MOBILE_PHONE_TYPE }
    phone?.also {
      view.updatePhonePrefix("+${phone.prefix}")
      view.updatePhone(phone.number)
    }
    view.disablePhone()
  }

  private fun getMobilePrefix() {
    phonePrefixesInteractor.getCountryPhonePrefix(this)
  }

  /**
   * Each prefix's formatted description becomes one spinner entry, in list order; null
   * descriptions become empty strings. The selection is set after the entries so the position
   * refers to the new list.
   */
  override fun onGetCountryPhonePrefixSuccess(prefixList: ArrayList<PhonePrefixDto>) {
    this.prefixList = prefixList

    val spinnerData = ArrayList<String>()

    for (prefixDto in prefixList) {
      spinnerData.add(prefixDto.descriptionFormatted.orEmpty())
    }

    view.setPrefixSpinner(spinnerData)
    view.setPrefixPosition(getSpinnerPosition())
  }

  // Spinner positions are shifted by one relative to the prefix list
  private fun getSpinnerPosition(): Int {
    // Example: for list ids ["1", "34", "44"] and stored prefix "44", index 2 gives position 3. An
    // unknown prefix falls back to "34", giving position 2. If neither id is present, -1 + 1 gives
    // position 0.
    val prefix = personalDataDto.phones?.firstOrNull { it.type == MOBILE_PHONE_TYPE }?.prefix
    val prefixIndex = prefixList.indexOfFirst { it.id == prefix }

    return (if (prefixIndex != -1) {
      prefixList.indexOfFirst { it.id == prefix }
    } else {
      prefixList.indexOfFirst { it.id == DEFAULT_PREFIX }
    }) + 1
  }

  override fun onGetCountryPhonePrefixError(message: String?, code: Int) {
    showErrorDialog(R.string.error_loading_profile)
  }

  /**
   * Stores the date, shows the formatted text and also sets the picker selection in epoch
   * milliseconds.
   */
  override fun setSelectedDate(dateSelected: Date) {
    selectedDate = dateSelected

    view.updateBirthDate(KUtilsDate.getBirthDate(dateSelected))
    view.setBirthDateSelection(dateSelected.time)
  }

  override fun setPersonalDataModel(personalData: PersonalDataResponseDto) {
    this.personalDataDto = personalData
  }

  /**
   * CONTINUE comes from the info dialogs and opens settings. FINISH comes from the success dialog
   * and closes the screen. CANCEL and the error dialog's NO_ACTION fall through and do nothing.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.CONTINUE -> view.navigateToSettings()
      DialogActionType.BACK, DialogActionType.FINISH -> view.navigateBack()
      else -> Unit
    }
  }

  /**
   * Hides the progress dialog first so the error is not left under a spinner. Only the accept
   * button is offered.
   */
  private fun showErrorDialog(titleResourceId: Int) {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        this.titleResourceId = titleResourceId
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
        isOnlyAcceptOption = true
      }
    )
  }

  override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
    view.formScrollTo(position)
  }

  /**
   * The birth date is read from the picker's selection in milliseconds; with no selection it is
   * sent as null. Phones, email and document come from the loaded data, because their fields are
   * locked.
   */
  override fun onRandstadFormCorrectValidation() {
    view.showProgressDialog(true)

    personalDataInteractor.putPersonalData(
      this,
      PersonalDataRequestDto(
        view.getName(), view.getFirstSurname(), view.getSecondSurname(),
        personalDataDto.phones, personalDataDto.email,
        view.getFormBirthDate().getSelection()?.toLong()?.let { KUtilsDate.getDateFromMilis(it) }, processNationality(),
        processDocument(), processWorkPermit()
      )
    )
  }

  /**
   * Undoes a one-position offset between spinner and list: spinner position 1 maps to
   * workPermits[0]. Requires onGetWorkPermitsSuccess to have filled the list.
   */
  private fun processWorkPermit(): String? =
    if (isSpanishNationality()) {
      null
    } else {
      workPermits[view.getWorkPermit() - 1].workPermitId
    }

  /**
   * A null nationality counts as non-Spanish here.
   */
  override fun isSpanishNationality(): Boolean = personalDataDto.nationality?.id == SPAIN_NATIONALITY_ID

  /**
   * With no stored birth date, the picker opens around the current time.
   */
  override fun buildDatePicker() {
    val birthday = Calendar.getInstance()
    personalDataDto.birthDate?.let { birthday.time = it }

    view.buildDatePickerTime(birthday.timeInMillis, getCalendarConstraints())
  }

  /**
   * The range runs from MAXIMUM_AGE years before today to MINIMUM_AGE years before today, and the
   * picker opens at the later bound. With today's day and month in year Y, it spans that day in
   * year Y-80 through that day in year Y-16.
   */
  private fun getCalendarConstraints(): CalendarConstraints {
    val sixteenYearsBack = getUntilCalendarInMillis()
    val eightyYearsAhead = getFromCalendarInMillis()
    val dateValidators = getDateValidators(sixteenYearsBack, eightyYearsAhead)

    return CalendarConstraints.Builder()
      .setStart(eightyYearsAhead)
      .setEnd(sixteenYearsBack)
      .setOpenAt(sixteenYearsBack)
      .setValidator(dateValidators)
      .build()
  }

  /**
   * The month, day and time of day are kept and only the year changes. With the default lenient
   * Calendar, Feb 29 in a non-leap target year rolls to Mar 1.
   */
  private fun getUntilCalendarInMillis() = Calendar.getInstance().run {
    set(get(Calendar.YEAR) - MINIMUM_AGE, get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
    this
  }.timeInMillis

  private fun getFromCalendarInMillis() = Calendar.getInstance().run {
    set(get(Calendar.YEAR) - MAXIMUM_AGE, get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
    this
  }.timeInMillis

  /**
   * allOf accepts a day only if both validators accept it: not before the earlier bound and not
   * after the later one. This greys out days outside the range that start and end alone would
   * still display.
   */
  private fun getDateValidators(sixteenYearsBack: Long, eightyYearsAhead: Long): CalendarConstraints.DateValidator {
    val futureDateValidator: CalendarConstraints.DateValidator = DateValidatorPointForward.from(eightyYearsAhead)
    val pastDateValidator: CalendarConstraints.DateValidator = DateValidatorPointBackward.before(sixteenYearsBack)
    val validatorList: MutableList<CalendarConstraints.DateValidator> = ArrayList()

    validatorList.add(futureDateValidator)
    validatorList.add(pastDateValidator)

    return CompositeDateValidator.allOf(validatorList)
  }

  /**
   * Rebuilt from the loaded document, so the request repeats the stored type and number.
   */
  private fun processDocument() =
    ProfileDocumentRequestDto(
      type = personalDataDto.document?.type?.id,
      number = personalDataDto.document?.number
    )

  /**
   * A missing nationality is sent as SPAIN_NATIONALITY_ID.
   */
  private fun processNationality() = personalDataDto.nationality?.id ?: SPAIN_NATIONALITY_ID

  /**
   * For Spanish nationality this is the last loading step, so the progress dialog is hidden here;
   * otherwise it is hidden in onGetWorkPermitsSuccess.
   */
  private fun getWorkPermits() {
    if (!isSpanishNationality()) {
      personalDataInteractor.getWorkPermits(this)
    } else {
      view.showProgressDialog(false)
    }
  }

  /**
   * The spinner shows each permit's name in list order. The stored permit is preselected by
   * matching its description text, with an empty string when none is stored.
   */
  override fun onGetWorkPermitsSuccess(workPermits: ArrayList<WorkPermitDto>) {
    view.showWorkPermitSpinner(isSelectedNationalityCEEMember())
    this.workPermits = workPermits

    val spinnerData = ArrayList<String>()

    for (index in workPermits.indices) {
      spinnerData.add(workPermits[index].workPermitName)
    }

    view.updateWorkPermit(spinnerData, personalDataDto.workPermit?.description.orEmpty())
    view.showProgressDialog(false)
  }

  override fun onPutPersonalDataError(errorMessage: String, code: Int) {
    showErrorDialog(R.string.error_loading_profile)
  }

  /**
   * The dialog's FINISH action makes onRandstadActionDialogListener close the screen.
   */
  override fun onPutPersonalDataSuccess() {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.SUCCESS
        titleResourceId = R.string.profile_edit_confirmation_title
        messageResourceId = R.string.profile_edit_confirmation_message
        acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.FINISH
        isOnlyAcceptOption = true
      }
    )
  }

  private fun isSelectedNationalityCEEMember() = personalDataDto.nationality?.isCEEMember == true

  /**
   * MINIMUM_AGE and MAXIMUM_AGE are in years and bound the birth-date picker. DEFAULT_PREFIX is
   * matched against prefix ids, and MOBILE_PHONE_TYPE against phone type strings.
   */
  companion object {
    private const val DEFAULT_PREFIX = "34"
    private const val MOBILE_PHONE_TYPE = "mobile"
    private const val SPAIN_NATIONALITY_ID = "11"
    private const val MINIMUM_AGE = 16
    private const val MAXIMUM_AGE = 80
  }
}
