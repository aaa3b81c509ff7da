/*
 * Drives one step of a candidate wizard form that collects name, surnames, birthday, phone prefix
 * and phone number, working between a passive view and a shared wizard DTO. On first start it
 * fetches phone prefixes through the interactor, which calls back here with success or error;
 * success fills the prefix spinner and copies the DTO's values into the view. Spinner positions
 * are list indices plus one throughout, because the spinner has a blank first item. The birthday
 * picker allows only days between 80 and 16 years before today. When the form validates, view
 * values are written back into the DTO before navigation, while validation failures scroll the
 * form and send analytics events.
 */
package renteto.randstad_candidates.features.wizards.min.personal

import android.view.View

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward

import es.randstad.empleo.R

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.wizards.min.PhonePrefixesInteractor
import renteto.randstad_candidates.interactor.wizards.min.PhonePrefixesInteractorContract.OnGetCountryPhonePrefixFinishedListener
import renteto.randstad_candidates.model.PhonePrefixDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class WizardMinPersonalPresenter @Inject constructor() : WizardMinPersonalContract.Presenter, OnGetCountryPhonePrefixFinishedListener,
  OnRandstadDialogListener, RandstadForm.RandstadFormListener, RandstadForm.RandstadErrorListListener {

  @Inject
  internal lateinit var view: WizardMinPersonalContract.View
  /**
   * Must already hold a non-null value from setCandidateWizard before prefixes load or the form is
   * submitted, otherwise reading it throws.
   */
  private lateinit var candidateWizard: CandidateWizardDto
  /**
   * Stays uninitialized until the prefix request succeeds, so its state tells onStart whether
   * prefixes still need fetching.
   */
  private lateinit var prefixList: ArrayList<PhonePrefixDto>
  @Inject
  internal lateinit var wizardMinPersonalInteractor: PhonePrefixesInteractor
  @Inject
  internal lateinit var stringManager: StringManager

  override fun onStart() {
    view.getExtras()
    initializeListeners()
    view.initRandstadForm(this, this)
    // Hidden again when the prefix request finishes.
    if (!::prefixList.isInitialized) {
      view.showProgressDialog(true)
      wizardMinPersonalInteractor.getCountryPhonePrefix(this)
      // Only onSpinnerItemSelected and setSelectedDate turn the button back on.
      view.enableContinueButton(false)
    }
    view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/registro/paso_1"))
  }

  override fun onResume() {
    view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/wizard/ paso_1"))
  }

  private fun initializeListeners() {
    view.initNameListener()
    view.initPhoneNumberListener()
    view.initBirthdayListener()
    view.initToolBarBackButtonListener()
    view.initContinueButtonListener()
  }

  override fun setCandidateWizard(candidateWizardDto: CandidateWizardDto?) {
    // A null argument is ignored and leaves any earlier DTO in place.
    candidateWizardDto?.let { candidateWizard = it }
  }

  /**
   * The list is stored first because setPrefix and getPrefixPosition index into it.
   */
  override fun onGetCountryPhonePrefixSuccess(prefixList: ArrayList<PhonePrefixDto>) {
    this.prefixList = prefixList
    val prefixFormattedList = arrayListOf<String>()
    prefixList.forEach {
      prefixFormattedList.add(it.descriptionFormatted.orEmpty())
    }
    // This rewrites the DTO's mobilePrefix to the resolved id, so an unknown prefix is replaced by
    // the fallback before setCandidateWizardInfo reads it.
    setPrefix(getPrefixPosition(candidateWizard.mobilePrefix))
    view.setPrefix(candidateWizard.mobilePrefix.orEmpty())
    view.setPrefixSpinner(prefixFormattedList)
    setCandidateWizardInfo()
    // The progress dialog shown in onStart is hidden only after the form has been filled.
    view.showProgressDialog(false)
  }

  override fun onGetCountryPhonePrefixError(message: String?, code: Int) {
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.ERROR
    dialogSetup.messageResourceId = R.string.wizard_min_generic_error
    dialogSetup.acceptButtonTextResourceId = R.string.understood_button
    dialogSetup.accept = DialogActionType.NO_ACTION
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.isOnlyAcceptOption = true
    view.showDialog(this, dialogSetup)
  }

  // Spinner position of the prefix (falls back to "34"), shifted by one for the blank first item
  private fun getPrefixPosition(candidatePrefix: String?): Int {
    // Example: with ids ["34","44","351"], "44" is at index 1 and yields position 2, while an
    // unknown "99" falls back to "34" and yields position 1.
    val index = prefixList.map { prefixDto -> prefixDto.id }.indexOf(candidatePrefix)
    val candidatePrefixName = if (index != -1) candidatePrefix else "34"
    return prefixList.map { prefixDto -> prefixDto.id }.indexOf(candidatePrefixName) + 1
  }

  /**
   * Same lookup as getPrefixPosition, but it matches the formatted description that the spinner
   * shows instead of the id.
   */
  private fun getPrefixPositionListFormatted(candidatePrefix: String?): Int {
    val index = prefixList.map { prefixDto -> prefixDto.descriptionFormatted }.indexOf(candidatePrefix)
    val candidatePrefixName = if (index != -1) candidatePrefix else "34"
    return prefixList.map { prefixDto -> prefixDto.descriptionFormatted }.indexOf(candidatePrefixName) + 1
  }

  override fun onSpinnerItemSelected(position: Int, inputTitle: String, fromUser: Boolean) {
    // Only the phone prefix spinner updates the prefix, and its blank item is skipped, yet any
    // selection still enables continue.
    if (inputTitle == stringManager.getString(R.string.wizard_min_personal_phone) && !isBlankItemSelected(position)) {
      setPrefix(position)
    }
    view.enableContinueButton(true)
  }

  private fun setPrefix(position: Int) {
    // Spinner position 2 maps to list index 1 here, which undoes the +1 added by
    // getPrefixPosition.
    val prefix = prefixList[positionWithBlankItemAdded(position)]
    candidateWizard.mobilePrefix = prefixList[positionWithBlankItemAdded(position)].id
    view.setPrefixPosition(getPrefixPosition(candidateWizard.mobilePrefix))
    view.setPrefix(prefixList[positionWithBlankItemAdded(position)].id)
  }

  private fun setCandidateWizardInfo() {
    setCandidateName(candidateWizard.name)
    setCandidateFirstSurname(candidateWizard.surname1)
    setCandidateSecondSurname(candidateWizard.surname2)
    setCandidateBirthday(candidateWizard.birthday)
    setCandidatePhone(candidateWizard.mobilePhone)
    setCandidatePrefix(candidateWizard.mobilePrefix)
  }

  private fun setCandidateName(candidateName: String?) {
    candidateName?.let {
      view.setName(it)
    }
  }

  private fun setCandidateFirstSurname(candidateFirstSurname: String?) {
    candidateFirstSurname?.let {
      view.setFirstSurname(it)
    }
  }

  private fun setCandidateSecondSurname(candidateSecondSurname: String?) {
    candidateSecondSurname?.let {
      view.setSecondSurname(it)
    }
  }

  private fun setCandidateBirthday(candidateBirthday: String?) {
    if (!candidateBirthday.isNullOrEmpty()) {
      // A date already in display form is shown as is; otherwise it is converted, and nothing is
      // shown if the conversion returns null.
      if (KUtilsDate.isValidDateToShow(candidateBirthday)) {
        view.setBirthday(candidateBirthday)
      } else {
        KUtilsDate.getWizardMinBirthDayToShow(candidateBirthday)?.let {
          view.setBirthday(it)
        }
      }
    }
  }

  private fun setCandidatePhone(candidatePhone: String?) {
    candidatePhone?.let {
      view.setPhone(it)
    }
  }

  private fun setCandidatePrefix(candidatePrefix: String?) {
    candidatePrefix?.let {
      view.setPrefixPosition(getPrefixPosition(candidatePrefix))
    }
  }

  private fun isBlankItemSelected(position: Int) = position == 0
  private fun positionWithBlankItemAdded(position: Int) = position - 1

  override fun buildDatePicker() {
    val todayInMilliseconds = Calendar.getInstance().timeInMillis
    // Today's time in milliseconds is passed along with the constraints that limit which days can
    // be picked.
    view.buildDatePickerTime(todayInMilliseconds, getCalendarConstraints())
  }

  private fun getCalendarConstraints(): CalendarConstraints {
    val untilCalendarInMillis = getUntilCalendarInMillis()
    val fromCalendarInMillis = getFromCalendarInMillis()
    val dateValidators = getDateValidators(untilCalendarInMillis, fromCalendarInMillis)
    // The calendar opens at the latest allowed day, the 16-year limit, rather than at today.
    return CalendarConstraints.Builder()
      .setStart(fromCalendarInMillis)
      .setEnd(untilCalendarInMillis)
      .setOpenAt(untilCalendarInMillis)
      .setValidator(dateValidators)
      .build()
  }

  private fun getUntilCalendarInMillis(): Long {
    // The year is moved back 16 while month, day and time of day are kept, so the limit falls on
    // the same day of the year as today.
    val maxYear = Calendar.getInstance().run {
      val oldYear = get(Calendar.YEAR) - 16
      set(oldYear, get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
      this
    }
    return maxYear.timeInMillis
  }

  private fun getFromCalendarInMillis(): Long {
    // The same shift as getUntilCalendarInMillis, but 80 years back, giving the earliest
    // selectable day.
    val minYear = Calendar.getInstance().run {
      val oldYear = get(Calendar.YEAR) - 80
      set(oldYear, get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
      this
    }
    return minYear.timeInMillis
  }

  /**
   * Despite its name, eightyYearsAhead receives the point 80 years in the past, which is the lower
   * bound.
   */
  private fun getDateValidators(sixteenYearsBack: Long, eightyYearsAhead: Long): CalendarConstraints.DateValidator {
    val fromDateLimit = DateValidatorPointForward.from(eightyYearsAhead)
    val untilDateLimit = DateValidatorPointBackward.before(sixteenYearsBack)
    val validatorList: ArrayList<CalendarConstraints.DateValidator> = ArrayList()
    validatorList.add(fromDateLimit)
    validatorList.add(untilDateLimit)
    // allOf makes a day selectable only when it passes both validators, so it must lie between the
    // two limits.
    return CompositeDateValidator.allOf(validatorList)
  }

  override fun setSelectedDate(dateSelected: Date) {
    // The picked date is converted to the display form that putCandidateBirthday later reads back
    // and reformats for the DTO.
    view.setBirthday(KUtilsDate.getBirthDate(dateSelected))
    view.enableContinueButton(true)
  }

  override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
    view.formScrollTo(position)
  }

  override fun onRandstadFormCorrectValidation() {
    putCandidateWizardInfo()
  }

  override fun onRandstadErrorListListener(errorList: ArrayList<Int>) {
    // Each error resource id produces its own GA4 event, so duplicates are sent twice and an empty
    // list sends none.
    errorList.forEach { error ->
      val errorDesc = stringManager.getString(error)
      val gA4Parameters =
        GA4Parameters(screenName = "perfil_wizard", formErrorDescription = errorDesc)
      view.sendAnalyticsEvent(
        GA4AnalyticsEvent(
          "error_form",
          "/area-privada/candidatos/perfil/wizard/ paso_1",
          gA4Parameters
        )
      )
    }
  }

  private fun putCandidateWizardInfo() {
    putCandidateName()
    putCandidateSurname()
    putCandidateSecondSurname()
    putCandidateBirthday()
    putCandidatePhone()
    // Navigation comes last so the next step sees a DTO that already holds every field from this
    // form.
    view.navigateContinue()
  }

  private fun putCandidateName() {
    candidateWizard.name = view.getName()
  }

  private fun putCandidateSurname() {
    candidateWizard.surname1 = view.getFirstSurname()
  }

  private fun putCandidateSecondSurname() {
    candidateWizard.surname2 = view.getSecondSurname()
  }

  private fun putCandidateBirthday() {
    // The view holds the display form, and it is converted back to the DTO's format here.
    candidateWizard.birthday = KUtilsDate.getWizardMinBirthDayFormatted(view.getBirthDate())
  }

  private fun putCandidatePhone() {
    candidateWizard.mobilePhone = view.getPhone()
    // view.getPrefix() gives the formatted spinner text, and the returned spinner position minus
    // one is the list index whose id is stored.
    candidateWizard.mobilePrefix = prefixList[getPrefixPositionListFormatted(view.getPrefix()) - 1].id
  }

  /**
   * The error dialog only informs, so its accept action is ignored.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) = Unit
}
