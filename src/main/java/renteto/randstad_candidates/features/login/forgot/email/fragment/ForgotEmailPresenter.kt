/*
 * Drives a form for recovering an account email by document number, phone, birth date and new
 * email. onStart shows a progress dialog and asks the interactor for phone prefixes, whose success
 * or error callback hides it again. A button click clears formErrors, then checks four fields in a
 * fixed order; each valid value is copied into the shared emailRecoveryDto and each failure is
 * queued in formErrors. If nothing failed, the DTO is sent to the interactor, and its success or
 * error callback shows a dialog whose CONTINUE action tells the view the email was recovered.
 */
package renteto.randstad_candidates.features.login.forgot.email.fragment

import android.text.TextUtils

import es.randstad.empleo.R

import java.util.Calendar
import javax.inject.Inject

import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.email.ForgotEmailInteractor
import renteto.randstad_candidates.interactor.email.ForgotEmailInteractorImpl
import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.model.PhonePrefixDto
import renteto.randstad_candidates.model.email.EmailRecoveryDto
import renteto.randstad_candidates.utils.CheckErrorForms
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Acts as its own listener for both interactor calls and for every dialog it opens, so all results
 * come back into this instance.
 */
class ForgotEmailPresenter @Inject constructor() : ForgotEmailContract.Presenter, ForgotEmailInteractor.OnGetCountryPhonePrefixFinishedListener,
                                RandstadAlertDialogInterface.OnRandstadDialogListener, ForgotEmailInteractor.OnEmailRecoveryFinishedListener {

    @Inject
    internal lateinit var view: ForgotEmailContract.View
    @Inject
    internal lateinit var stringManager: StringManager
    @Inject
    internal lateinit var randstadConfigManager: RandstadConfigManager
    @Inject
    internal lateinit var forgotEmailInteractorImpl: ForgotEmailInteractorImpl
    /**
     * Stays uninitialized until the prefix request succeeds; getPhonePrefix indexes it by the
     * spinner position, so it must be loaded before any phone check runs.
     */
    private lateinit var prefixList: ArrayList<PhonePrefixDto>

    /**
     * Holds the last picked birth date and starts at today's date; month keeps Calendar's
     * zero-based value (0 is January).
     */
    private var year: Int = Calendar.getInstance().get(Calendar.YEAR)
    private var month: Int = Calendar.getInstance().get(Calendar.MONTH)
    private var day: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * Filled anew on each button click in field order, so index 0 is always the topmost field that
     * failed.
     */
    private val formErrors = ArrayList<FormError>()
    private val youthYearAgeLimit = 16
    private val oldYearAgeLimit = 80

    /**
     * One instance is reused across clicks, and a field is written only when its check passes, so
     * a value from an earlier valid attempt stays until it is overwritten.
     */
    private val emailRecoveryDto: EmailRecoveryDto = EmailRecoveryDto("", "", "", "", "", "")

    override fun onStart() {
        view.showProgressDialog(true)
        view.getExtras()
        view.initializeListeners()
        // The progress dialog opened above is hidden only by onGetCountryPhonePrefixSuccess or
        // onGetCountryPhonePrefixError.
        forgotEmailInteractorImpl.getCountryPhonePrefix(this)
    }

    override fun onResume() {
        view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/acceso/olvido/email"))
    }

    override fun onGetCountryPhonePrefixSuccess(prefixList: ArrayList<*>) {
        // The interactor hands back an untyped list, so it is cast here and then kept for later
        // prefix lookups by position.
        this.prefixList = prefixList as ArrayList<PhonePrefixDto>
        view.setPhonePrefixSpinner(prefixList)
        view.showProgressDialog(false)
    }

    /**
     * If this fails, prefixList stays uninitialized, and the next button click asks for the
     * prefixes again instead of validating.
     */
    override fun onGetCountryPhonePrefixError(message: String, code: Int) {
        view.showProgressDialog(false)
        showGenericError()
    }

    private fun showGenericError() {
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            messageResourceId = R.string.recover_email_generic_error
            acceptButtonTextResourceId = R.string.understood_button
            accept = DialogActionType.NO_ACTION
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            isOnlyAcceptOption = true
        })
    }

    /**
     * Checks the phone number against the selected prefix and stores the trimmed number and the
     * prefix id only when the check passes.
     */
    private fun getCandidatePhone() {
        val formError = checkPhone(view.getPhone(), getPhonePrefix())
        formError.fieldResourceId = R.id.forgot_email_phone
        formError.errorResourceId = R.id.forgot_email_phone_error
        formError.scrollResourceId = R.id.forgot_email_phone_title

        if (!formError.isHasError) {
            emailRecoveryDto.mobilePhone = view.getPhone().trim()
            emailRecoveryDto.mobilePrefix = getPhonePrefix()
        } else {
            formErrors.add(formError)
        }

        // The error text and the field background are set in both cases, so a field that passes
        // now loses any error styling from an earlier click.
        view.setFormTextError(formError)
        view.setEditTextBackground(R.id.forgot_email_phone, getBackgroundResId(formError))
    }

    /**
     * Validates the document number with the minimum-passport rule and marks the field's error
     * text and background from the result.
     */
    fun getDocumentNumber() {
        val formError = CheckErrorForms.validateWizardMinPassport(view.getDocumentNumber())
        formError.fieldResourceId = R.id.forgot_email_document_number
        formError.errorResourceId = R.id.forgot_email_document_number_error
        formError.scrollResourceId = R.id.forgot_email_document_number_title

        if (!formError.isHasError) {
            emailRecoveryDto.nif = view.getDocumentNumber().trim()
        } else {
            formErrors.add(formError)
        }
        view.setFormTextError(formError)
        view.setEditTextBackground(R.id.forgot_email_document_number, getBackgroundResId(formError))
        emailRecoveryDto.nif = if (!TextUtils.isEmpty(view.getDocumentNumber().trim())) view.getDocumentNumber().trim() else ""
    }

    /**
     * Only the success dialog uses CONTINUE; the error dialogs use NO_ACTION, so closing them
     * leaves the user on the form.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        if (type == DialogActionType.CONTINUE) {
            view.onEmailRecovered()
        }
    }

    override fun onForgotEmailButtonClicked() {
        formErrors.clear()
        // Without prefixes the phone check cannot pick a prefix, so the click only starts a new
        // prefix request and the user must press again.
        if (!::prefixList.isInitialized) {
            view.showProgressDialog(true)
            forgotEmailInteractorImpl.getCountryPhonePrefix(this)
            return
        }
        getCandidateInfo()
        if (formErrors.isNotEmpty()) {
            // Scrolls to the first failed field and reports its error text, read from
            // textResourceId, as the analytics error description.
            view.scrollToFormError(formErrors[0])
            sendGA4AccessErrorEvent(stringManager.getString(formErrors[0].textResourceId))
        } else {
            continueEmailRecovery()
        }
    }

    private fun continueEmailRecovery() {
        view.showProgressDialog(true)
        forgotEmailInteractorImpl.recoverEmail(this, emailRecoveryDto.apply {
            // Sets the spar field from the config manager's value with a constant suffix before
            // the DTO is passed to recoverEmail.
            this.spar = randstadConfigManager.getSparValue().plus("x4km7")
        })
    }

    private fun getCandidateInfo() {
        // All four checks run every time, so every invalid field is marked at once rather than
        // stopping at the first one.
        getDocumentNumber()
        getCandidatePhone()
        getCandidateBirthday()
        getCandidateNewMail()
    }

    private fun getCandidateBirthday() {
        val formError = checkBirthday(view.getBirthDate())
        formError.fieldResourceId = R.id.forgot_email_birthday
        formError.errorResourceId = R.id.forgot_email_birthday_error
        formError.scrollResourceId = R.id.forgot_email_birthday_title

        if (!formError.isHasError) {
            // The view's date string is converted by UtilsDate.formatDateFromString before it is
            // stored for the request.
            emailRecoveryDto.birthdate = UtilsDate.formatDateFromString(view.getBirthDate())
        } else {
            formErrors.add(formError)
        }

        view.setFormTextError(formError)
        view.setEditTextBackground(R.id.forgot_email_birthday, getBackgroundResId(formError))
    }

    /**
     * Chooses the red error background when the field failed and the normal background otherwise.
     */
    private fun getBackgroundResId(formError: FormError): Int =
            if (formError.isHasError)
                R.drawable.edit_complete_error
            else
                R.drawable.edit_complete

    private fun checkBirthday(birthDate: String) = CheckErrorForms.validateBirthDate(birthDate)

    private fun checkPhone(phone: String, prefix: String): FormError = CheckErrorForms.validatePhone(prefix, phone)

    private fun getPhonePrefix(): String {
        return prefixList[view.getPrefixPosition()].id
    }

    private fun getCandidateNewMail() {
        val formError = CheckErrorForms.validateSessionMailUser(view.getCandidateNewMail())
        formError.fieldResourceId = R.id.forgot_email_new_email
        formError.errorResourceId = R.id.forgot_email_new_email_error
        formError.scrollResourceId = R.id.forgot_email_new_email_title

        if (!formError.isHasError) {
            emailRecoveryDto.newEmail = view.getCandidateNewMail()
        } else {
            formErrors.add(formError)
        }

        view.setFormTextError(formError)
        view.setEditTextBackground(R.id.forgot_email_new_email, getBackgroundResId(formError))
    }

    override fun onCandidateBirthdayPickerClick() {
        // The last two values are the current year minus 16 and minus 80; with a current year of N
        // the picker gets N-16 and N-80 as year bounds.
        view.showCandidateBirthdayPicker(year, month, day, Calendar.getInstance().get(Calendar.YEAR) - youthYearAgeLimit,
                Calendar.getInstance().get(Calendar.YEAR) - oldYearAgeLimit)
    }

    /**
     * Stores the picked values so that opening the picker again starts from the date chosen last.
     */
    override fun onCandidateBirthdayPickerDateSet(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day

        // The picker's month is zero-based, so one is added: year 2000, month 0, day 5 gives
        // "2000-1-5" before it is reformatted for display.
        val date = "$year-${month + 1}-$day"
        view.setBirthday(UtilsDate.getProfileBirthDateFormated(date))
    }

    override fun onEmailRecoverySuccess() {
        // The form_ok analytics event is sent before the progress dialog is hidden and the success
        // dialog is shown.
        sendGA4FormOkEvent()
        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.SUCCESS
            titleResourceId = R.string.recover_email_success_title
            messageResourceId = R.string.recover_email_success_body
            acceptButtonTextResourceId = R.string.understood_button
            accept = DialogActionType.CONTINUE
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            isOnlyAcceptOption = true
        })
    }

    /**
     * Shows the server's own message as the dialog body and reports the code and message together
     * to analytics.
     */
    override fun onEmailRecoveryError(errorMessage: String, code: Int) {
        sendGA4ServerErrorEvent(code, errorMessage)

        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.complete_other_error_title
            messageText = errorMessage
            acceptButtonTextResourceId = R.string.understood_button
            accept = DialogActionType.NO_ACTION
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            isOnlyAcceptOption = true
        })
    }

    private fun sendGA4AccessErrorEvent(errorText: String) {
        view.sendAnalyticsEvent(GA4AnalyticsEvent("error_access", "/area-privada/candidatos/acceso/olvido/email",
                GA4Parameters(location = "recordar_email",
                        method = "email",
                        descError = errorText)))
    }

    private fun sendGA4ServerErrorEvent(code: Int, message: String) {
        view.sendAnalyticsEvent(GA4AnalyticsEvent("error_server", "/area-privada/candidatos/acceso/olvido/email",
                GA4Parameters(location = "recordar_email",
                        descError = "$code-$message")))
    }

    /**
     * Reports the successful email change under the same page path and location as the error
     * events.
     */
    private fun sendGA4FormOkEvent() {
        view.sendAnalyticsEvent(GA4AnalyticsEvent("form_ok", "/area-privada/candidatos/acceso/olvido/email",
                GA4Parameters(location = "recordar_email",
                        content = "cambio_email_ok")))
    }

}
