/*
 * Drives a phone-confirmation screen: it asks the interactor to send a PIN to the number held in
 * phoneDto, then submits the code the user types along with the latest phone token, and turns each
 * interactor callback into view updates. Two counters limit the flow. A fifth send request starts
 * a three-minute lockout, timed by a stored timestamp. More than five code submissions block
 * further attempts until a new PIN is sent. The view and interactor are injected fields, while
 * phoneDto, the token and the origin activity name arrive through setters that must run before the
 * methods that read them.
 */
package renteto.randstad_candidates.features.phone.confirm

import es.randstad.empleo.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

import renteto.randstad_candidates.features.settings.phone.ProfileSettingsPhoneActivity
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractor
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractorContract
import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.model.profile.PhoneDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

/**
 * Acts as its own listener: the interactor reports send and update results back here, and every
 * dialog is shown with this as its listener.
 */
class ConfirmPhonePresenter @Inject constructor() : ConfirmPhoneContract.Presenter,
    SettingsEditInteractorContract.OnCandidatePhoneUpdated, SettingsEditInteractorContract.OnCodeSent,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

  /**
   * Passed to updateCandidatePhone and overwritten by each callback that carries a token, so the
   * latest token received is the one submitted.
   */
  private var phoneToken = ""

  /**
   * One-based count of code submissions since the last PIN send; values 1 to 5 let a submission go
   * out, and 6 means the limit is reached.
   */
  private var triedCodes = 1
  /**
   * One-based count of send requests; sends go out while it is 1 to 4, and reaching 5 triggers the
   * lockout and resets it to 1.
   */
  private var sendPins = 1
  /**
   * Time the lockout began, as text in dateFormatString; null means no lockout has started. It is
   * never cleared, so every later send recomputes the elapsed time.
   */
  private var currentDateandTime: String? = null

  /**
   * Elapsed-time breakdown from the last checkMinutesFromLastPin call; sendCode's wait dialog
   * reads mins and secs right after that call.
   */
  private var difference: Long = 0
  private var secs: Long = 0
  private var mins: Long = 0
  private var hours: Long = 0
  private val dateFormatString = "yyyy-MM-dd'T'HH:mm:ss"

  /**
   * Class name of the launching activity; a match with ProfileSettingsPhoneActivity selects the
   * change-phone texts, the navy styling and the phone-changed success message.
   */
  private var fromActivity: String? = null

  private var phoneDto: PhoneDto? = null

  @Inject
  lateinit var view: ConfirmPhoneContract.View

  @Inject
  lateinit var settingsEditInteractor: SettingsEditInteractor

  /**
   * setupView reads fromActivity and phoneDto only here, so values set after this call do not
   * restyle the screen.
   */
  override fun onStart() {
    view.getExtras()
    view.initializeListeners()
    setupView()
  }

  private fun setupView() {
    if (fromActivity != null && fromActivity == ProfileSettingsPhoneActivity::class.java.name) {
      view.setTitle(R.string.confirm_change_phone_title)
      view.setMessage(R.string.confirm_change_phone_message)
      view.setButtonText(R.string.confirm_change_phone_button)
      view.setToolbarColor(R.drawable.randstad_toolbar_rounded_corner_navy)
      view.setTitleColor(R.color.white)
      view.setToolbarIcon(R.drawable.back_white)
    } else {
      view.setTitle(R.string.confirm_phone_title)
      // The message with the number is set only when phoneDto and its number are present;
      // otherwise the message is left unchanged.
      phoneDto?.number?.let { number ->
        view.setMessageWithPhone(R.string.confirm_phone_message, number)
      }
      view.setButtonText(R.string.confirm_phone_button)
      view.setToolbarColor(R.color.white)
      view.setTitleColor(R.color.randstadNavy)
      view.setToolbarIcon(R.drawable.icon_back_blue)
    }
  }

  /**
   * Three outcomes: a send with the error cleared, the start of a lockout on the fifth request, or
   * a dialog showing the remaining wait while the lockout lasts. In the first case the progress
   * dialog is left for the send callbacks to hide.
   */
  override fun sendCode() {
    view.showProgressDialog(true)
    // Short-circuiting skips checkMinutesFromLastPin when sendPins is 5; when it does run, it
    // refreshes mins and secs for the last branch below.
    if (sendPins < 5 && checkMinutesFromLastPin()) {
      if (phoneDto != null) {
        settingsEditInteractor.sendPhoneCode(phoneDto!!.number, phoneDto!!.prefix, this)
      }
      // The counter moves and code attempts reset even when phoneDto is null and nothing is sent;
      // each fresh PIN grants five new submissions.
      sendPins++
      triedCodes = 1
      val formError = FormError()
      formError.fieldResourceId = R.id.confirm_phone_code_value
      formError.errorResourceId = R.id.confirm_phone_error
      formError.isHasError = false
      formError.textResourceId = R.string.empty
      view.setFormTextError(formError)
      view.setEditTextBackground(
        R.id.confirm_phone_code_value,
        if (formError.isHasError) R.drawable.edit_complete_error else R.drawable.edit_complete
      )
      view.enableButton()
    } else if (sendPins == 5) {
      // On the fifth request this records the lockout start with second precision and resets the
      // counter, so the next request goes through the time check.
      currentDateandTime = SimpleDateFormat(dateFormatString).format(Calendar.getInstance().time)
      sendPins = 1
      val dialogSetup = DialogSetup()
      dialogSetup.alertType = DialogAlertType.ERROR
      dialogSetup.titleResourceId = R.string.pin_time_error_title
      dialogSetup.messageText = "por favor espera 3:00 minutos para poder solicitar un código nuevo"
      dialogSetup.acceptButtonTextResourceId = R.string.acceptBtn
      dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      dialogSetup.accept = DialogActionType.NO_ACTION
      dialogSetup.isOnlyAcceptOption = true
      view.showDialog(this, dialogSetup)
      view.showProgressDialog(false)
    } else {
      val dialogSetup = DialogSetup()
      dialogSetup.alertType = DialogAlertType.ERROR
      dialogSetup.titleResourceId = R.string.pin_time_error_title
      // Reached only during the lockout, since sendPins never exceeds 5. Example: 1 min 15 s
      // elapsed gives 180 - 75 = 105 s, shown as "1:45"; padStart turns 5 s into "05".
      val remaining = 180 - (mins.toInt() * 60 + secs.toInt())
      dialogSetup.messageText =
        "por favor espera " + (remaining / 60) + ":" + (remaining % 60).toString().padStart(2, '0') + " minutos para poder solicitar un código nuevo"
      dialogSetup.acceptButtonTextResourceId = R.string.acceptBtn
      dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      dialogSetup.accept = DialogActionType.NO_ACTION
      dialogSetup.isOnlyAcceptOption = true
      view.showDialog(this, dialogSetup)
      view.showProgressDialog(false)
    }
  }

  override fun setProfileSettingsDto(profileSettingsDto: PhoneDto) {
    this.phoneDto = profileSettingsDto
  }

  /**
   * Returns true when no lockout is recorded or at least three minutes have passed. The current
   * time is formatted and reparsed so both dates drop milliseconds. Example: 2 min 59 s gives mins
   * 2 and false; 3 min 0 s gives mins 3 and true.
   */
  private fun checkMinutesFromLastPin(): Boolean {
    if (currentDateandTime != null && currentDateandTime != "") {
      try {
        val simpleDateFormat = SimpleDateFormat(dateFormatString)
        val lastPinDate = simpleDateFormat.parse(currentDateandTime)
        val currentDate =
          simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().time))
        // Get msec from each, and subtract.
        difference = (currentDate.time - lastPinDate.time)
        secs = difference / 1000 % 60
        mins = difference / (60 * 1000) % 60
        hours = difference / (60 * 60 * 1000)
      } catch (e: ParseException) {
        // On a parse failure the fields keep the values from the previous check, which start at
        // zero, and the test below uses them.
        e.toString()
      }

      // mins wraps at 60 but hours does not, so after 1 h 2 min, mins is 2 and hours is 1, and the
      // send is allowed.
      if (hours < 1 && mins < 3) {
        return false
      }
    }
    return true
  }

  /**
   * Empty input shows a field error without calling the interactor. Otherwise the code is
   * submitted while triedCodes is at most 5, and after that only the five-errors message appears.
   * Results come back through the onCandidatePhone callbacks.
   */
  override fun updatePhone(phoneCode: String) {
    view.showProgressDialog(true)
    if (phoneCode.isEmpty()) {
      val formError = FormError()
      formError.fieldResourceId = R.id.confirm_phone_code_value
      formError.errorResourceId = R.id.confirm_phone_error
      formError.isHasError = true
      formError.textResourceId = R.string.confirm_phone_code_error_field
      view.setFormTextError(formError)
      view.setEditTextBackground(
        R.id.confirm_phone_code_value,
        if (formError.isHasError) R.drawable.edit_complete_error else R.drawable.edit_complete
      )
      view.showProgressDialog(false)
    } else if (triedCodes <= 5) {
      view.showProgressDialog(true)
      if (phoneDto != null) {
        settingsEditInteractor.updateCandidatePhone(
          phoneDto!!.number, phoneDto!!.prefix, phoneToken,
          phoneCode, this
        )
      }
      // Counted before the result arrives, so after the fifth submission triedCodes is 6 and
      // onCandidatePhoneExistsError shows the limit message.
      triedCodes++
    } else {
      val formError = FormError()
      formError.fieldResourceId = R.id.confirm_phone_code_value
      formError.errorResourceId = R.id.confirm_phone_error
      formError.isHasError = true
      formError.textResourceId = R.string.confirm_phone_code_five_errors_field
      view.setFormTextError(formError)
      view.setEditTextBackground(
        R.id.confirm_phone_code_value,
        if (formError.isHasError) R.drawable.edit_complete_error else R.drawable.edit_complete
      )
      view.showProgressDialog(false)
    }
  }

  override fun setPhoneTokenExtra(phoneTokenExtra: String) {
    this.phoneToken = phoneTokenExtra
  }

  override fun setFromActivityExtra(fromActivityExtra: String) {
    this.fromActivity = fromActivityExtra
  }

  /**
   * Closes the screen with a success message chosen by the origin activity.
   */
  override fun onCandidatePhoneUpdatedSuccess() {
    view.showProgressDialog(false)
    if (fromActivity != null && fromActivity == ProfileSettingsPhoneActivity::class.java.name) {
      view.navigateBack(true, false, R.string.profile_settings_phone_changed)
    } else {
      view.navigateBack(true, false, R.string.confirm_phone_alert_ok)
    }
  }

  /**
   * The error message becomes the dialog title, and the dialog offers only an accept button.
   */
  override fun onCandidatePhoneUpdatedError(errorMessage: String) {
    view.showProgressDialog(false)

    val setup = DialogSetup()
    setup.alertType = DialogAlertType.ERROR
    setup.titleText = errorMessage
    setup.acceptButtonTextResourceId = R.string.acceptBtn
    setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    setup.accept = DialogActionType.NO_ACTION
    setup.isOnlyAcceptOption = true
    view.showDialog(this, setup)
  }

  /**
   * Keeps the returned token for the next attempt and marks the code field as wrong.
   */
  override fun onCandidatePhoneExistsError(phoneToken: String) {
    this.phoneToken = phoneToken
    view.showProgressDialog(false)
    val formError = FormError()
    formError.fieldResourceId = R.id.confirm_phone_code_value
    formError.errorResourceId = R.id.confirm_phone_error
    formError.isHasError = true
    formError.textResourceId = R.string.confirm_phone_code_error
    // After the fifth submission the button is disabled; sendCode re-enables it and resets
    // triedCodes.
    if (triedCodes > 5) {
      formError.textResourceId = R.string.confirm_phone_code_five_errors_field
      view.disableButton()
    }
    view.setFormTextError(formError)
    view.setEditTextBackground(
      R.id.confirm_phone_code_value,
      if (formError.isHasError) R.drawable.edit_complete_error else R.drawable.edit_complete
    )
  }

  /**
   * Stores the token for the next updatePhone call; the !! throws if null is passed.
   */
  override fun onCodeSentSuccess(phoneToken: String?) {
    this.phoneToken = phoneToken!!
    view.showProgressDialog(false)
  }

  override fun onCodeSentError(errorMessage: String) {
    view.showProgressDialog(false)

    val setup = DialogSetup()
    setup.alertType = DialogAlertType.ERROR
    setup.titleText = errorMessage
    setup.acceptButtonTextResourceId = R.string.acceptBtn
    setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    setup.accept = DialogActionType.NO_ACTION
    setup.isOnlyAcceptOption = true
    view.showDialog(this, setup)
  }

  override fun onCodeSentWithToken(phoneToken: String) {
    this.phoneToken = phoneToken
    view.showProgressDialog(false)
  }

  /**
   * Every dialog here uses NO_ACTION with only an accept button, so no action needs handling.
   */
  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {}

}
