/*
 * Drives the CV import wizard. After the welcome screen, it gets a parsed CV from the interactor
 * and queues the sections that contain data. It then walks through them one item at a time. The
 * head of wizardCvSections is always the current section. loadWizardCvSectionItem advances the
 * item index and drops a section once its items run out, and it opens a success dialog when the
 * queue is empty. Save and discard both act on the current head. The dialog callback turns the
 * exit and success dialogs into cancel or success results on the view.
 */
package renteto.randstad_candidates.features.wizards.cv.activity

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.interactor.wizards.cv.WizardCvInteractor
import renteto.randstad_candidates.interactor.wizards.cv.WizardCvInteractorContract.OnGetCandidateProfileFromParseCv
import renteto.randstad_candidates.model.candidate.parsecv.ParseCvDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.WizardCvSections
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

class WizardCvPresenter @Inject constructor() : WizardCvContract.Presenter,
                          OnGetCandidateProfileFromParseCv,
                          OnRandstadDialogListener {

  @javax.inject.Inject
  lateinit var interactor: WizardCvInteractor

  @javax.inject.Inject
  lateinit var stringManager: StringManager

  @javax.inject.Inject
  lateinit var candidateInfoManager: CandidateInfoManager

  @Inject
  lateinit var view: WizardCvContract.View

  /**
   * This is a queue: index 0 is the section on screen, and manageSection removes it once all its
   * items have been shown.
   */
  private var wizardCvSections: ArrayList<WizardCvSections> = ArrayList()

  /**
   * Set only by the parse success callback. isInitialized lets a repeated welcome Next reuse it
   * instead of fetching again.
   */
  private lateinit var parseCvDto: ParseCvDto

  /**
   * Number of sections already finished, sent to the progress bar.
   */
  private var currentWizardCvSectionIndex: Int = 0
  /**
   * Index of the item to show next in the head section. It is incremented after every load.
   */
  private var currentWizardCvSectionItemIndex: Int = 0
  /**
   * Item count of the head section, which manageSection compares with the item index.
   */
  private var currentWizardCvSectionTotalItems: Int = 0
  private var totalWizardCvSections: Int = 0

  /**
   * When true, choosing manual loading opens the profile wizard and finishes instead of handing
   * control to the view.
   */
  private var routingFromMagnet = false

  override fun onCreate() {
    view.bindActions()
    view.getExtras()
    view.loadWelcomeSection()
  }

  override fun onResume() {
    view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/cv/verificar"))
  }

  /**
   * Accept keeps the user in the wizard with NO_ACTION. Cancel sends BACK, which
   * onRandstadActionDialogListener turns into a cancel result.
   */
  override fun onBackPressed() {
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

  override fun onWizardCvSectionLoadManually() {
    GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.PROFILE_UPLOAD_CV_CANCEL_PARSE_AND_AUTOCOMPLETE)
    if (routingFromMagnet) {
      view.showWizardProfileAndFinish()
    } else {
      view.onWizardCvSectionLoadManually()
    }
  }

  override fun onErrorSectionNextClick() {
    view.launchImportCvActivity()
  }

  override fun setUI() {
    view.showButtons()
    view.showProgressBar(true)
    view.showCloseButton(false)
    // Sections exist only after a parsed CV has arrived, so the list may still be empty here.
    if (wizardCvSections.isNotEmpty()) {
      view.setTitle(wizardCvSections[0].title)
    }
  }

  override fun onWelcomeSectionNextClick() {
    if (::parseCvDto.isInitialized) {
      beginWizardCv()
    } else {
      getParseCv()
    }
  }

  fun getParseCv() {
    view.showProgressDialog(true)
    interactor.getCandidateProfileFromParseCv(this)
  }

  override fun finishWizardCvWithCandidateAndCancelResult() {
    view.finishWizardCvWithCancelResult()
  }

  override fun setWizardCvFromMagnet(routingFromMagnet: Boolean) {
    this.routingFromMagnet = routingFromMagnet
  }

  override fun onGetCandidateProfileFromParseCvSuccess(parseCvDto: ParseCvDto) {
    view.showProgressDialog(false)
    this.parseCvDto = parseCvDto
    beginWizardCv()
  }

  private fun beginWizardCv() {
    addSectionsToWizardCv()
    loadWizardCvSectionItem()
  }

  /**
   * The error details are not used. The view only switches to the error section.
   */
  override fun onGetCandidateProfileFromParseCvError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    view.loadWelcomeErrorSection()
  }

  /**
   * Sections are queued in a fixed order (experience, education, languages, skills), and each is
   * added only when its list is non-empty.
   */
  private fun addSectionsToWizardCv() {
    if (parseCvDto.experiences?.experiences != null && parseCvDto.experiences?.experiences?.isNotEmpty() == true) {
      wizardCvSections.add(WizardCvSections.EXPERIENCE)
    }
    if (parseCvDto.studies?.studies != null && parseCvDto.studies?.studies?.isNotEmpty() == true) {
      wizardCvSections.add(WizardCvSections.EDUCATION)
    }
    if (parseCvDto.languages?.isNotEmpty() == true) {
      wizardCvSections.add(WizardCvSections.LANGUAGES)
    }
    if (parseCvDto.skills?.isNotEmpty() == true) {
      wizardCvSections.add(WizardCvSections.SKILLS)
    }
    totalWizardCvSections = wizardCvSections.size
    // Seeds the first section's count so the first manageSection check keeps it. With 0, the test
    // 0 > -1 would drop the head before anything is shown.
    currentWizardCvSectionTotalItems = when (wizardCvSections.firstOrNull()) {
      WizardCvSections.EXPERIENCE -> parseCvDto.experiences?.experiences?.size ?: 0
      WizardCvSections.EDUCATION -> parseCvDto.studies?.studies?.size ?: 0
      WizardCvSections.LANGUAGES -> parseCvDto.languages?.size ?: 0
      WizardCvSections.SKILLS -> 1
      else -> 0
    }
  }

  /**
   * BACK comes from the exit dialog's cancel button and DIALOG_SUCCESS from the finish dialog. Any
   * other action, including the exit dialog's NO_ACTION, does nothing.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.BACK -> view.finishWizardCvWithCancelResult()
      DialogActionType.DIALOG_SUCCESS -> view.finishWithResult()
      else -> {}
    }
  }

  /**
   * Discard skips the current item without saving by loading the next one.
   */
  override fun onDiscardClick() {
    loadWizardCvSectionItem()
  }

  override fun onSaveClick() {
    // Saving always targets the section at the head of the queue.
    view.saveWizardCvSectionItem(wizardCvSections[0])
  }

  /**
   * manageSection must run first so a finished section is dropped before the empty check. The
   * increment comes last so the index points at the next item. Example with two experiences plus
   * skills: successive calls show experience 1 de 2, then 2 de 2. Next, 2 > 1 drops experience and
   * shows skills 1 de 1. Then 1 > 0 drops skills, and the empty queue opens the success dialog.
   */
  override fun loadWizardCvSectionItem() {
    manageSection()
    if (wizardCvSections.isEmpty()) {
      showFinishDialog()
    } else {
      manageNavigation()
    }
    currentWizardCvSectionItemIndex++
  }

  private fun showFinishDialog() {
    view.showDialog(this, DialogSetup().genericSuccess().apply {
      titleResourceId = R.string.randstad_success_dialog_title
      messageResourceId = R.string.randstad_success_dialog_message
      accept = DialogActionType.DIALOG_SUCCESS
    })
  }

  private fun manageNavigation() {
    when (wizardCvSections[0]) {
      WizardCvSections.EXPERIENCE -> loadWizardCvSectionExperienceItem()
      WizardCvSections.EDUCATION -> loadWizardCvSectionEducationItem()
      WizardCvSections.LANGUAGES -> loadWizardCvSectionLanguagesItem()
      WizardCvSections.SKILLS -> loadWizardCvSectionSkillsItems()
      else -> {}
    }
  }

  // Moves on to the next section once every item of the current one has been shown
  private fun manageSection() {
    // With no sections at all, the first call sees 0 > -1, removes nothing and goes straight to
    // the finish dialog.
    if (currentWizardCvSectionItemIndex > currentWizardCvSectionTotalItems - 1) {
      currentWizardCvSectionItemIndex = 0
      currentWizardCvSectionIndex++
      if (wizardCvSections.isNotEmpty()) {
        wizardCvSections.removeAt(0)
      }
    }
  }

  private fun loadWizardCvSectionExperienceItem() {
    val experiences = parseCvDto.experiences?.experiences
    if (experiences != null) {
      updateCurrentSectionItemCount(experiences.size)
      // The total was refreshed just before, so the next manageSection check uses this section's
      // size.
      view.loadWizardCvSectionExperienceItem(experiences[currentWizardCvSectionItemIndex])
    }
  }

  private fun loadWizardCvSectionEducationItem() {
    val studies = parseCvDto.studies?.studies
    if (studies != null) {
      updateCurrentSectionItemCount(studies.size)
      view.loadWizardCvSectionEducationItem(studies[currentWizardCvSectionItemIndex])
    }
  }

  /**
   * The label is 1-based: item index 0 of 3 becomes "1 de 3".
   */
  private fun updateCurrentSectionItemCount(size: Int) {
    currentWizardCvSectionTotalItems = size
    view.setProgressBar(currentWizardCvSectionIndex, totalWizardCvSections)
    view.setCurrentItemOfTotalWizardCvSectionItems("${currentWizardCvSectionItemIndex + 1} de $currentWizardCvSectionTotalItems")
  }

  private fun loadWizardCvSectionLanguagesItem() {
    val languages = parseCvDto.languages
    if (languages != null) {
      updateCurrentSectionItemCount(languages.size)
      view.loadWizardCvSectionLanguagesItem(languages[currentWizardCvSectionItemIndex])
    }
  }

  private fun loadWizardCvSectionSkillsItems() {
    // All skills are shown together in one step, so the section counts as one item and ends on the
    // next load.
    currentWizardCvSectionTotalItems = 1
    updateCurrentSectionItemCount(currentWizardCvSectionTotalItems)
    val skills = parseCvDto.skills
    if (skills != null) {
      view.loadWizardCvSectionSkillsItems(skills)
    }
  }

}
