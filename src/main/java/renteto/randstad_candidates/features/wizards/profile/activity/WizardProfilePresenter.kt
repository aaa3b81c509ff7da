/*
 * Runs the profile wizard as a sequence of steps: welcome, then experience and education only when
 * the candidate lacks them, then a confirmation dialog. onCreate loads the welcome step and starts
 * the CV summary fetch, and the fetch's success sets showExperience, showStudies and the progress
 * total. loadNextSection opens the first step whose flag is still set. Saving an item clears that
 * step's flag, or reloads the same step when "add another" was pressed. The dialog callback ends
 * the activity with RESULT_OK after confirmation, or with RESULT_CANCELED when the user leaves
 * through the back dialog.
 */
package renteto.randstad_candidates.features.wizards.profile.activity

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import es.randstad.empleo.R

import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractor
import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractorImpl
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.WizardProfileSections
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import javax.inject.Inject

class WizardProfilePresenter @Inject constructor() : WizardProfileContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener,
  ProfileCvInteractor.OnGetCvResumeInfoListener {

  @Inject
  lateinit var view : WizardProfileContract.View
  @Inject
  lateinit var profileCvInteractorImpl : ProfileCvInteractorImpl
  @Inject
  lateinit var candidateInfoManager : CandidateInfoManager

  /**
   * Tracks the step on screen, because the save and "add another" handlers pass it to the view.
   */
  private var wizardProfileSectionType: WizardProfileSections = WizardProfileSections.WELCOME
  /**
   * Current and total steps for the progress bar. The total is built from zero by the CV fetch, so
   * it ends at 0, 1 or 2.
   */
  private var currentWizardProfileSectionIndex = 0
  private var totalWizardProfileSections = 0
  /**
   * Set only by onAddAnotherClick and read by the item-saved callbacks to reload the same step
   * instead of moving on.
   */
  private var addingAnotherItem = false
  /**
   * Passed to every section the view loads. It must be set by setWizardOrigin before the welcome
   * step loads for the welcome text to change.
   */
  private var wizardWelcomeMode = "PROFILE_WELCOME_COMPLETE"
  /**
   * Both stay false until the CV fetch succeeds. If the fetch fails or has not returned, the next
   * click goes straight to confirmation.
   */
  private var showStudies = false
  private var showExperience = false

  override fun onCreate() {
    continueFlow()
  }

  private fun continueFlow() {
    view.getModeExtra()
    view.initializeListeners()

    // The welcome step loads before the fetch starts, so it never waits for the CV result.
    loadSection(WizardProfileSections.WELCOME)

    view.showProgressDialog(true)
    profileCvInteractorImpl.getCvResumeInfo(this)
  }

  override fun onAddAnotherClick() {
    addingAnotherItem = true
    view.saveWizardProfileSectionItem(wizardProfileSectionType)
  }

  /**
   * Clearing the flag first lets loadNextSection skip education and move to the remaining step or
   * to confirmation.
   */
  override fun onWizardProfileSectionStudyItemSaved() {
    showStudies = false

    if (addingAnotherItem) {
      addingAnotherItem = false
      // The reload skips updateProgressBar, so extra items never advance the progress count.
      loadSection(WizardProfileSections.EDUCATION)
    } else {
      loadNextSection()
    }
  }

  override fun onWizardProfileSectionExperienceItemSaved() {
    showExperience = false

    if (addingAnotherItem) {
      addingAnotherItem = false
      loadSection(WizardProfileSections.EXPERIENCE)
    } else {
      loadNextSection()
    }
  }

  override fun onSaveClick() {
    addingAnotherItem = false
    view.saveWizardProfileSectionItem(wizardProfileSectionType)
  }

  override fun setWizardOrigin(origin: Int) {
    // Origin 14 splits on whether the candidate already has both experience and studies. Origin 17
    // and any other value map to fixed modes.
    wizardWelcomeMode = if (origin == 14 && candidateCanSubscribe()) {
      "PROFILE_WELCOME_SHINE"
    } else if (origin == 14 && !candidateCanSubscribe()) {
      "PROFILE_WELCOME_FILL"
    } else if (origin == 17) {
      "PROFILE_WELCOME_JOBTYPE"
    } else {
      "PROFILE_WELCOME_COMPLETE"
    }
  }

  /**
   * Reads the manager's stored flags at call time. The CV fetch success writes them later, so an
   * earlier call sees the previous values.
   */
  private fun candidateCanSubscribe(): Boolean =
    candidateInfoManager.candidateHasExperience && candidateInfoManager.candidateHasStudy

  private fun loadSection(section : WizardProfileSections ) {
    when (section) {
      WizardProfileSections.WELCOME -> loadWelcomeSection()
      WizardProfileSections.EXPERIENCE -> loadExperienceSection()
      WizardProfileSections.EDUCATION -> loadEducationSection()
      else -> /* no-op */ Unit
    }
  }

  private fun loadWelcomeSection() {
    wizardProfileSectionType = WizardProfileSections.WELCOME
    view.loadWelcomeSection(wizardProfileSectionType.fragmentTag, wizardWelcomeMode)
  }

  private fun loadExperienceSection() {
    wizardProfileSectionType = WizardProfileSections.EXPERIENCE
    setWizardTitle()
    view.setLeftButtonText(R.string.wizard_profile_more_experience_button)
    view.loadExperienceSection(wizardProfileSectionType.fragmentTag, wizardWelcomeMode)
  }

  private fun setWizardTitle() {
    view.setWizardTitleVisibility()
    view.setWizardTitleText(wizardProfileSectionType.title)
  }

  private fun loadEducationSection() {
    wizardProfileSectionType = WizardProfileSections.EDUCATION
    setWizardTitle()
    view.setLeftButtonText(R.string.wizard_profile_more_education_button)
    // Only the education step hides the left button here. The experience step leaves its
    // visibility as it was.
    view.setLeftButtonVisibility(false)
    view.loadEducationSection(wizardProfileSectionType.fragmentTag, wizardWelcomeMode)
  }

  /**
   * Increments before reporting. With both steps needed, experience shows 1 of 2 and education
   * shows 2 of 2.
   */
  private fun updateProgressBar() {
    currentWizardProfileSectionIndex++
    view.setProgressBar(currentWizardProfileSectionIndex, totalWizardProfileSections)
  }

  override fun setUI() {
    view.hideCloseButton()
    view.showProgressBar()
    view.showButtons()
  }

  /**
   * The left button's visibility follows the checkbox. Unchecking reloads the experience step
   * through loadSection.
   */
  override fun onNoExperienceCheckStateChange(isChecked: Boolean) {
    view.setLeftButtonVisibility(isChecked)
    if (!isChecked) {
      loadSection(WizardProfileSections.EXPERIENCE)
    }
  }

  override fun onNoStudyCheckStateChanged(isChecked: Boolean) {
    view.setLeftButtonVisibility(isChecked)

    if (!isChecked) {
      loadSection(WizardProfileSections.EDUCATION)
    }
  }

  override fun onWizardProfileWelcomeNextClick() {
    loadNextSection()
  }

  /**
   * Experience is checked before education, so with both pending the order is always experience,
   * then education, then confirmation.
   */
  private fun loadNextSection() = when {
    showExperience -> {
      loadSection(WizardProfileSections.EXPERIENCE)
      updateProgressBar()
    }
    showStudies -> {
      loadSection(WizardProfileSections.EDUCATION)
      updateProgressBar()
    }
    else -> {
      askForConfirmation()
    }
  }

  override fun onBackPressed() {
    // The accept button keeps the wizard open (NO_ACTION). Only the cancel button sends BACK,
    // which closes the activity.
    view.showDialog(this, DialogSetup().apply {
      alertType = DialogAlertType.WARNING
      titleResourceId = R.string.wizard_exit_title
      messageResourceId = R.string.wizard_exit_message
      acceptButtonTextResourceId = R.string.wizard_exit_continue
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.NO_ACTION
      cancelButtonTextResourceId = R.string.wizard_exit_close
      cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      cancel = DialogActionType.BACK
    })
  }

  private fun askForConfirmation() {
    view.showDialog(this, DialogSetup().apply {
      alertType = DialogAlertType.INFO
      titleResourceId = R.string.wizard_profile_confirm_alert_title
      messageResourceId = R.string.wizard_profile_confirm_alert_body
      acceptButtonTextResourceId = R.string.wizard_profile_confirm_alert_positive_button
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.ACCEPT
      isOnlyAcceptOption = true
    })
  }

  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    // ACCEPT comes from the confirmation dialog and BACK from the exit dialog. NO_ACTION and null
    // leave the wizard open.
    when (actionType) {
      DialogActionType.ACCEPT -> view.finishActivityWithResult(RESULT_OK)
      DialogActionType.BACK -> view.finishActivityWithResult(RESULT_CANCELED)
      else -> { /*nothing*/ }
    }
  }

  override fun onGetCvResumeInfoError(errorMessage: String, typeError: Int) {
    view.showProgressDialog(false)
    // Passes null instead of this as the dialog listener. Both step flags stay false after an
    // error.
    view.showDialog(null, DialogSetup().genericError())
  }

  override fun onGetCvResumeInfoSuccess(cvInfo: ProfileCvModelResponseDto) = cvInfo.run {
    // A step is pending only when the list is empty and the candidate has not marked that they
    // have none. For example, count 0 with doesntHave true gives showExperience false and stores
    // has-experience as true.
    showExperience = experience.count == 0 && !experience.doesntHave
    candidateInfoManager.setCandidateHasExperience(!showExperience, true)
    showStudies = studies.count == 0 && !studies.doesntHave
    candidateInfoManager.setCandidateHasStudy(!showStudies, true)

    // Each pending step adds one to the total the progress bar divides by.
    if (showExperience) totalWizardProfileSections ++
    if (showStudies) totalWizardProfileSections ++

    view.showProgressDialog(false)
  }
}
