/*
 * Drives a short candidate-profile wizard. It first fetches the candidate's base profile, then
 * moves between welcome, personal, location, done, error and forgot-email screens as the view
 * reports back and continue presses. The profile is mapped once into a wizard DTO. The personal
 * and location screens receive that DTO, and it is later adjusted and sent to the update
 * interactor. Dialog results come back through the dialog listener callback, and its action
 * decides whether to submit, exit or show the error screen. Each outcome of the update call leads
 * to a screen or a dialog.
 */
package renteto.randstad_candidates.features.wizards.min.activity

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.login.forgot.email.fragment.ForgotEmailFragment
import renteto.randstad_candidates.features.wizards.min.done.WizardMinDoneFragment
import renteto.randstad_candidates.features.wizards.min.error.WizardMinErrorFragment
import renteto.randstad_candidates.features.wizards.min.location.WizardMinLocationFragment
import renteto.randstad_candidates.features.wizards.min.personal.WizardMinPersonalFragment
import renteto.randstad_candidates.features.wizards.min.welcome.WizardMinWelcomeFragment
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener
import renteto.randstad_candidates.interactor.wizards.min.WizardMinInteractor.OnUpdateCandidateFinishedListener
import renteto.randstad_candidates.interactor.wizards.min.WizardMinInteractorImpl
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.model.notification.NotificationProfileDto
import renteto.randstad_candidates.model.profile.PhoneDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.wizards.WizardMinSections
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.mappers.WizardMapper

/**
 * The presenter passes itself as the callback to the profile fetch, the candidate update and every
 * dialog it opens, so all results come back to methods of this class.
 */
class WizardMinPresenter @Inject constructor() : WizardMinContract.Presenter, OnRandstadDialogListener,
  OnUpdateCandidateFinishedListener, OnGetCandidateBaseMyProfileListener {

  @Inject
  lateinit var view: WizardMinContract.View
  @Inject
  lateinit var candidateInfoManager: CandidateInfoManager
  @Inject
  lateinit var myProfileInteractor: MyProfileInteractor
  @Inject
  lateinit var wizardMinInteractor: WizardMinInteractorImpl
  @Inject
  lateinit var preferencesManager: PreferencesManager

  /**
   * Set through setWizardMinUncompleted and passed to the welcome screen. While it is true, back
   * on the welcome screen is swallowed.
   */
  private var wizardUncompleted: Boolean = false
  /**
   * Non-null only after setProfileNotificationExtra. Combined with a non-empty nif, it makes the
   * fetch result show the expired dialog instead of the wizard.
   */
  private var notificationProfile: NotificationProfileDto? = null

  /**
   * Both lateinit fields are assigned only by a non-null profile fetch result. loadSection guards
   * candidateWizard, but the submit and phone-error paths rely on the flow only reaching them
   * after the fetch.
   */
  private lateinit var candidateBase: CandidateBaseDto
  private lateinit var candidateWizard: CandidateWizardDto
  /**
   * Becomes true after the first continue press. It decides whether back on the welcome screen
   * asks for confirmation or cancels at once.
   */
  private var wizardStarted = false
  private var wizardMinFromLogin = false

  override fun onCreate() {
    // Extras are read before the fetch starts. The success callback later reads
    // notificationProfile, which is only set through setProfileNotificationExtra.
    view.getExtras()
    getCandidateInfo()
  }

  override fun onResume() {
    // Sent on every resume, not just the first display.
    view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/wizard/inicio"))
  }

  override fun setProfileNotificationExtra(notificationProfileDto: NotificationProfileDto) {
    notificationProfile = notificationProfileDto
  }

  private fun getCandidateInfo() {
    // The spinner shown here is hidden by the error callback, by the expired dialog or after the
    // welcome screen loads.
    view.showProgressDialog(true)
    myProfileInteractor.getCandidateBase(this)
  }

  /**
   * The spinner is hidden and a generic error is shown. Accepting it closes the wizard.
   */
  override fun onGetCandidateBaseError(errorMessage: String?, errorCode: Int) {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().genericError().apply {
        // EXIT reaches the dialog callback, which cancels the wizard.
        accept = DialogActionType.EXIT
      }
    )
  }

  override fun onGetCandidateBaseSuccess(candidateBaseDto: CandidateBaseDto?) {
    // A null body stops here, leaving candidateBase and candidateWizard unset.
    candidateBaseDto ?: return
    candidateBase = candidateBaseDto
    // Later submit adjustments modify this wizard object, never candidateBase.
    candidateWizard = WizardMapper.wizardFromCandidateBaseDto(candidateBaseDto)
    // For example, opened with a notification extra and a non-empty nif, the expired dialog is
    // shown and no wizard screen loads. With the extra but an empty nif, the wizard proceeds
    // normally.
    if (notificationExpired()) {
      showNotificationExpiredDialog()
    } else {
      processCandidateInfo()
    }
  }

  private fun notificationExpired(): Boolean {
    return notificationProfile != null && !candidateBase.nif.isNullOrEmpty()
  }

  private fun processCandidateInfo() {
    // The welcome screen is loaded before the spinner is hidden.
    loadSection(WizardMinSections.WELCOME)
    view.showProgressDialog(false)
  }

  private fun showNotificationExpiredDialog() {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().apply {
        titleResourceId = R.string.notification_expired_dialog_title
        // Only the accept button is shown. Its EXIT action cancels the wizard through the dialog
        // callback.
        isOnlyAcceptOption = true
        acceptButtonTextResourceId = R.string.notification_expired_dialog_button
        acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
        accept = DialogActionType.EXIT
      }
    )
  }

  override fun onBackPressed(fragmentTag: String) {
    // Back steps one section earlier. DONE and any unknown tag have no branch, so back there does
    // nothing here.
    when (fragmentTag) {
      WizardMinSections.WELCOME.fragmentTag -> {
        checkIfExitIsPossible()
      }
      WizardMinSections.PERSONAL.fragmentTag -> {
        loadSection(WizardMinSections.WELCOME)
      }
      WizardMinSections.LOCATION.fragmentTag -> {
        loadSection(WizardMinSections.PERSONAL)
      }
      WizardMinSections.ERROR.fragmentTag -> {
        loadSection(WizardMinSections.LOCATION)
      }
      WizardMinSections.FORGOT_EMAIL.fragmentTag -> {
        view.cancelWizard()
      }
    }
  }

  private fun checkIfExitIsPossible() {
    // When the wizard is marked uncompleted, back on the welcome screen neither warns nor cancels.
    if (!wizardUncompleted) {
      processExitDialog()
    }
  }

  private fun processExitDialog() {
    if (wizardStarted) {
      view.showDialog(
        this,
        DialogSetup().apply {
          alertType = DialogAlertType.WARNING
          titleResourceId = R.string.exit_warning_dialog_title
          messageResourceId = R.string.exit_warning_dialog_body
          // Accept is NO_ACTION, so the main button keeps the user in the wizard. The secondary
          // button maps to EXIT.
          accept = DialogActionType.NO_ACTION
          cancel = DialogActionType.EXIT
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
          acceptButtonTextResourceId = R.string.exit_warning_main_button_text
          cancelButtonTextResourceId = R.string.exit_warning_secondary_button_text
        }
      )
    } else {
      view.cancelWizard()
    }
  }

  override fun onContinuePressed(fragmentTag: String) {
    // Continue moves one section forward. LOCATION does not advance directly; it opens a
    // confirmation dialog whose ACCEPT submits the data.
    when (fragmentTag) {
      WizardMinSections.WELCOME.fragmentTag -> {
        loadSection(WizardMinSections.PERSONAL)
      }
      WizardMinSections.PERSONAL.fragmentTag -> {
        loadSection(WizardMinSections.LOCATION)
      }
      WizardMinSections.LOCATION.fragmentTag -> {
        processCandidateWizard()
      }
      WizardMinSections.DONE.fragmentTag -> {
        view.finishWizardWithResult()
      }
      WizardMinSections.ERROR.fragmentTag -> {
        loadSection(WizardMinSections.FORGOT_EMAIL)
      }
      WizardMinSections.FORGOT_EMAIL.fragmentTag -> {
        view.routingToLogin()
      }
    }
    // Set for every tag, even unmatched ones, so after any continue press, back on the welcome
    // screen shows the exit warning.
    wizardStarted = true
  }

  override fun resultFromConfirmPhone(confirmed: Boolean) {
    view.showProgressDialog(true)
    if (confirmed) {
      // Resubmits the same candidateWizard that putCandidateWizardMinInfo already adjusted. The
      // adjustments are not reapplied.
      wizardMinInteractor.updateCandidateWizardMin(this, candidateWizard)
    } else {
      view.showProgressDialog(false)
    }
  }

  override fun setWizardMinFromLogin(fromLogin: Boolean) {
    wizardMinFromLogin = fromLogin
  }

  override fun setWizardMinUncompleted(uncompleted: Boolean) {
    wizardUncompleted = uncompleted
  }

  private fun processCandidateWizard() {
    // Only the accept button gets an action here: ACCEPT, which the dialog callback turns into
    // putCandidateWizardMinInfo.
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.WARNING
        titleResourceId = R.string.wizard_min_complete_title
        messageResourceId = R.string.wizard_min_complete_message
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.wizard_min_welcome_continue
        accept = DialogActionType.ACCEPT
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancelButtonTextResourceId = R.string.cancelBtn
      }
    )
  }

  private fun documentIsNif(): Boolean {
    // True only when documentTypeId is exactly the string "1". Null or any other value gives
    // false.
    return candidateWizard.documentTypeId == "1"
  }

  private fun loadSection(section: WizardMinSections) {
    when (section) {
      WizardMinSections.WELCOME -> {
        view.loadFragment(WizardMinWelcomeFragment.newInstance(wizardUncompleted), WizardMinSections.WELCOME.fragmentTag)
      }
      WizardMinSections.PERSONAL -> {
        // The personal and location screens need the wizard data, so if the fetch never succeeded
        // they silently do not load.
        if (::candidateWizard.isInitialized) {
          view.loadFragment(WizardMinPersonalFragment.newInstance(candidateWizard), WizardMinSections.PERSONAL.fragmentTag)
        }
      }
      WizardMinSections.LOCATION -> {
        if (::candidateWizard.isInitialized) {
          view.loadFragment(WizardMinLocationFragment.newInstance(candidateWizard), WizardMinSections.LOCATION.fragmentTag)
        }
      }
      WizardMinSections.DONE -> {
        view.loadFragment(WizardMinDoneFragment(), WizardMinSections.DONE.fragmentTag)
      }
      WizardMinSections.ERROR -> {
        view.loadFragment(WizardMinErrorFragment(), WizardMinSections.ERROR.fragmentTag)
      }
      WizardMinSections.FORGOT_EMAIL -> {
        view.loadFragment(ForgotEmailFragment(), WizardMinSections.FORGOT_EMAIL.fragmentTag)
      }
    }
  }

  override fun onRandstadActionDialogListener(action: DialogActionType?) {
    // Null, NO_ACTION and any other action fall into else and do nothing.
    when (action) {
      DialogActionType.ACCEPT -> {
        putCandidateWizardMinInfo()
      }
      DialogActionType.EXIT -> {
        view.cancelWizard()
      }
      DialogActionType.ERROR -> {
        loadSection(WizardMinSections.ERROR)
      }
      else -> {}
    }
  }

  private fun putCandidateWizardMinInfo() {
    view.showProgressDialog(true)
    // For example, null, "" or "-1" become "0", while "3" stays "3".
    candidateWizard.workPermitId =
      if (candidateWizard.workPermitId.isNullOrEmpty() || candidateWizard.workPermitId == "-1")
        "0"
      else
        candidateWizard.workPermitId

    // For this document type the nationality is overwritten and the work permit just normalised is
    // cleared, so it is sent as null.
    if (documentIsNif()) {
      candidateWizard.nationalityId = "11"
      candidateWizard.workPermitId = null
    }

    // The address country is set on every submission, whatever the document type.
    candidateWizard.addressCountryId = "11"
    // The outcome arrives through exactly one of the update callbacks below.
    wizardMinInteractor.updateCandidateWizardMin(this, candidateWizard)
  }

  override fun onUpdateCandidateWizardMinSuccess() {
    view.showProgressDialog(false)
    // From the done screen, continue finishes the wizard with a result.
    loadSection(WizardMinSections.DONE)
  }

  override fun onUpdateCandidateWizardMinError(
    errorMessage: String?, errorCode: Int, screenDescription: String?
  ) {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
    // The error description joins code and message. A code of 500 with a null message gives
    // "500-null", since Kotlin templates render null as that text.
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "error_server",
        "/area-privada/candidatos/perfil/wizard/paso_2",
        GA4Parameters(
          location = "perfil_wizard",
          descError = "${errorCode}-${errorMessage}"
        )
      )
    )
  }

  override fun onUpdateCandidateWizardMinPhoneError(pinCode: String?) {
    view.showProgressDialog(false)
    // With no PIN, only an error dialog is shown. Otherwise the view asks to confirm the mobile
    // number built from the wizard data, with a null prefix or number sent as empty text. The
    // answer returns through resultFromConfirmPhone.
    if (pinCode.isNullOrEmpty()) {
      errorDialog(R.string.complete_phone_error)
    } else {
      view.showConfirmPhone(pinCode, PhoneDto("mobile", candidateWizard.mobilePrefix.orEmpty(), candidateWizard.mobilePhone.orEmpty()))
    }
  }

  override fun onUpdateCandidateWizardMinIdError() {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().genericError().apply {
        // ERROR makes the dialog callback load the error screen. From there, back returns to
        // location and continue goes to forgot-email.
        accept = DialogActionType.ERROR
      }
    )
  }

  /**
   * Used only for a phone error without a PIN. It shows a single accept button under the given
   * title resource.
   */
  private fun errorDialog(title: Int) {
    view.showDialog(
      this,
      DialogSetup().apply {
        isOnlyAcceptOption = true
        alertType = DialogAlertType.ERROR
        titleResourceId = title
        messageResourceId = R.string.empty
        acceptButtonTextResourceId = R.string.acceptBtn
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      }
    )
  }
}
