/*
 * Presenter for a form that adds or edits one language, a name plus a level, on a candidate's CV.
 * onCreate wires listeners, reads extras and requests the common language catalogue; its success
 * callback fills both spinners, hides languages already on the CV and preloads the entry being
 * edited. The state from setCurrentLanguage, setInformedLanguages and setIsWizardCv must be set
 * before that callback runs, because it reads that state. Spinner callbacks store the chosen
 * knowledge id and level code, which enable saving. A valid form then either posts one new
 * language or resends the whole list with the edited entry replaced.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.fragment

import android.view.View

import es.randstad.empleo.R

import java.util.Locale
import javax.inject.Inject

import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractor.OnGetCommonsLanguagesListener
import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractor.OnSetCandidateLanguage
import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractor.OnUpdateCandidateLanguages
import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractorImpl
import renteto.randstad_candidates.model.KnowledgeDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageRequestDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.KnowledgesGroupTypes
import renteto.randstad_candidates.utils.enumerables.LanguagesLevels
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileLanguagesFormPresenter @Inject constructor() : ProfileLanguagesFormContract.Presenter, OnRandstadDialogListener, OnGetCommonsLanguagesListener,
    OnSetCandidateLanguage, OnUpdateCandidateLanguages, RandstadSpinnerInputView.OnSpinnerItemSelected,
    RandstadSpinnerInputView.OnSpinnerFirstItemSelected, RandstadForm.RandstadFormListener {

  @Inject
  lateinit var view: ProfileLanguagesFormContract.View

  @Inject
  lateinit var languagesInteractor: CvLanguagesInteractorImpl

  @Inject
  lateinit var stringManager: StringManager

  /**
   * Full catalogue, kept so a name chosen in the spinner can be mapped back to its knowledge id.
   */
  private lateinit var knowledgeDtoList: MutableList<KnowledgeDto>

  /**
   * Languages already on the CV; in edit mode they are resent alongside the edited one.
   */
  private lateinit var informedLanguages: MutableList<CvLanguageResponseDto>

  /**
   * Lowercased descriptions of the informed languages, used to filter the spinner; an entry is
   * null when its description is missing.
   */
  private lateinit var informedLanguagesName: MutableList<String?>

  private lateinit var languagesLevelsList: MutableList<String>

  /**
   * Names in spinner order without the blank first row, so spinner position p maps to index p - 1.
   */
  private lateinit var filteredLanguagesList: MutableList<String>

  /**
   * Stays empty until a language is picked, and checkButtonSaveEnabled reads empty as "nothing
   * selected".
   */
  private lateinit var languageNameId: String

  private lateinit var languageLevelId: String

  /**
   * Non-null means edit mode, see isEditMode.
   */
  private var currentLanguage: CvLanguageResponseDto? = null

  /**
   * Switches the save path, the success handling and the scroll method used on validation errors.
   */
  private var isWizardCv: Boolean = false

  /**
   * Every lateinit gets a value here, so callbacks that arrive before the catalogue do not touch
   * uninitialised properties.
   */
  init {
    knowledgeDtoList = mutableListOf()
    informedLanguages = mutableListOf()
    informedLanguagesName = mutableListOf()
    languagesLevelsList = mutableListOf()
    filteredLanguagesList = mutableListOf()
    languageNameId = ""
    languageLevelId = ""
  }

  override fun onCreate() {
    view.initializeListeners()
    view.getExtras()
    getLanguages()
  }

  override fun setIsWizardCv() {
    isWizardCv = true
  }

  private fun getLanguages() {
    // The progress dialog is hidden again in both catalogue callbacks.
    view.showProgressDialog(true)

    languagesInteractor.getCommonsLanguages(this, KnowledgesGroupTypes.LANGUAGES.code)
  }

  override fun setCurrentLanguage(currentLanguage: CvLanguageResponseDto) {
    this.currentLanguage = currentLanguage
  }

  /**
   * BACK means accepting the dialog closes the screen through onRandstadActionDialogListener.
   */
  override fun onGetCommonsLanguagesGroupError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    showGenericErrorDialog(DialogActionType.BACK)
  }

  /**
   * The two spinners are told apart by comparing the title with localized strings. Position 0 is
   * the blank placeholder and stores nothing, but the save button state is recomputed either way.
   */
  fun spinnerItemSelected(position: Int, inputTitle: String, isFirstItem: Boolean) {
    if (inputTitle == stringManager.getString(R.string.profile_edit_language_name_form_text)) {
      if (!isBlankItemSelected(position)) setLanguage(position)
    } else if (inputTitle == stringManager.getString(R.string.profile_edit_language_level_form_text)) {
      if (!isBlankItemSelected(position)) setLevel(position)
    }

    checkButtonSaveEnabled(isFirstItem)
  }

  /**
   * Enabled when either id is set and the event was not a first-item selection; for example, a
   * picked language with no level still enables it.
   */
  private fun checkButtonSaveEnabled(isFirstItem: Boolean) {
    val isSelectedLanguage = languageNameId.isNotEmpty()
    val isSelectedLanguageLevel = languageLevelId.isNotEmpty()

    view.enableSaveButton((isSelectedLanguage || isSelectedLanguageLevel) && !isFirstItem)
  }

  /**
   * Relies on the spinner listing levels in enum order, which setLanguagesLevels ensures; position
   * 3 selects LanguagesLevels.values()[2] and stores its code.
   */
  private fun setLevel(position: Int) {
    val levelName = languagesLevelsList[positionWithBlankItemAdded(position)]
    languageLevelId = LanguagesLevels.values()[position - 1].code.toString()
  }

  /**
   * Spinner entries were lowercased with Locale.ROOT, so the catalogue name is lowercased the same
   * way before comparing; position 2 reads filteredLanguagesList[1].
   */
  private fun setLanguage(position: Int) {
    val auxLanguage: String? = filteredLanguagesList[positionWithBlankItemAdded(position)]
    val selectedLanguageDto: KnowledgeDto? = knowledgeDtoList.firstOrNull { it.knowledgename.lowercase(Locale.ROOT) == auxLanguage }
    languageNameId = selectedLanguageDto?.knowledgeid ?: null.toString()
  }

  override fun onGetCommonsLanguagesGroupSuccess(knowledgeDtoList: ArrayList<*>) {
    // Elements that are not KnowledgeDto are dropped from the raw list.
    val knowledgeDtoList = ArrayList(knowledgeDtoList.filterIsInstance<KnowledgeDto>())
    val knowledgesList = mutableListOf<String>()

    knowledgeDtoList?.let {
      this.knowledgeDtoList = knowledgeDtoList
    }

    knowledgeDtoList?.forEach { knowledgesList.add(it.knowledgename.lowercase(Locale.ROOT)) }

    setFilteredLanguages(knowledgesList)
    setLanguagesLevels()

    // Preloading happens only in edit mode, after both spinners have received their lists.
    currentLanguage?.let {
      currentLanguage?.language?.id?.let { currentLanguageId ->
        preloadLanguageToSpinner(currentLanguageId)
      }
      currentLanguage?.level?.id?.let { currentLevelId ->
        preloadLevelToSpinner(currentLevelId)
      }
    }
    view.showProgressDialog(false)
  }

  private fun setLanguagesLevels() {
    val listLevelNames = mutableListOf<String>()
    // Enum order sets the spinner order that setLevel depends on.
    LanguagesLevels.values().forEach { listLevelNames.add(it.level) }

    this.languagesLevelsList = listLevelNames
    view.setLanguagesLevelsToSpinner(listLevelNames)
  }

  /**
   * In edit mode, languages already on the CV are removed except the one being edited, so it can
   * be kept. With english and french on the CV and french being edited, the spinner shows french
   * but not english. In add mode every informed name is removed.
   */
  private fun setFilteredLanguages(knowledgesList: MutableList<String>) {

    val filteredList: MutableList<String> = mutableListOf()
    filteredList.addAll(knowledgesList)

    if (isEditMode()) {
      knowledgesList.forEach {
        if (informedLanguagesName.contains(it)) {
          if (currentLanguage?.language?.description?.lowercase(Locale.ROOT) != it) {
            filteredList.remove(it)
          }
        }
      }
    } else {
      filteredList.removeAll(informedLanguagesName.filterNotNull().toSet())
    }

    this.filteredLanguagesList = filteredList
    view.setLanguagesToSpinner(ArrayList(filteredList))
  }

  /**
   * Looks up the name by id and lowercases it to match the spinner entries; an unknown id preloads
   * nothing.
   */
  private fun preloadLanguageToSpinner(currentLanguageId: String) {
    val currentLanguageName: String? = knowledgeDtoList.firstOrNull { it.knowledgeid == currentLanguageId }?.knowledgename?.lowercase(Locale.ROOT)
    currentLanguageName?.let { view.setPreloadLanguage(it) }
  }

  private fun preloadLevelToSpinner(currentLevelId: String) {
    // Only ids of 1 or more are looked up, through LanguagesLevels.invoke.
    if (currentLevelId.isNotEmpty() && (currentLevelId.toInt() - 1 >= 0)) {
      val currentLevelName: String? = LanguagesLevels.invoke(currentLevelId.toInt())?.level
      currentLevelName?.let { view.setPreloadLevel(it) }
    }
  }

  override fun onRandstadFormCorrectValidation() {
    // The wizard always posts a single language, even when currentLanguage is set.
    if (isEditMode() && !isWizardCv) updateLanguages() else addNewLanguage()
  }

  override fun setInformedLanguages(languagesList: ArrayList<CvLanguageResponseDto>) {
    informedLanguages = languagesList
    setInformedLanguagesName(languagesList)
  }

  /**
   * Null descriptions stay in the list as null entries.
   */
  private fun setInformedLanguagesName(languagesList: ArrayList<CvLanguageResponseDto>) {
    informedLanguagesName = languagesList.map {
      it.language?.description?.lowercase(Locale.ROOT)
    } as MutableList<String?>
  }

  private fun addNewLanguage() {
    view.showProgressDialog(true)
    val cvLanguageRequestDto = CvLanguageRequestDto(languageNameId, languageLevelId)
    languagesInteractor.setCandidateLanguage(this, cvLanguageRequestDto)
  }

  private fun updateLanguages() {
    view.showProgressDialog(true)
    val languagesRequestList: ArrayList<CvLanguageRequestDto> = getLanguagesRequestList()
    languagesInteractor.updateCandidateLanguages(this, languagesRequestList)
  }

  /**
   * Order matters: the edited entry is removed first, the rest are copied, then the new entry is
   * appended, so the update replaces the entry instead of duplicating it. With english B1 and
   * french A2 on the CV, changing french to C1 sends english B1 followed by the new pair.
   */
  private fun getLanguagesRequestList(): ArrayList<CvLanguageRequestDto> {
    val newLanguageDto = CvLanguageRequestDto(languageNameId, languageLevelId)
    val auxLanguagesList: ArrayList<CvLanguageRequestDto> = arrayListOf()

    removeDuplicateLanguages()
    addInformedLanguages(auxLanguagesList)
    auxLanguagesList.add(newLanguageDto)

    return auxLanguagesList
  }

  /**
   * Entries lacking either a language id or a level id are left out of the request.
   */
  private fun addInformedLanguages(auxLanguagesList: ArrayList<CvLanguageRequestDto>) {
    informedLanguages.forEach {
      it.language?.id?.let { auxLanguageItemId ->
        val proccessedLanguage = it.level?.id?.let { auxLanguageItemLevelId -> CvLanguageRequestDto(auxLanguageItemId, auxLanguageItemLevelId) }
        proccessedLanguage?.let { language -> auxLanguagesList.add(language) }
      }
    }
  }

  private fun removeDuplicateLanguages() {
    // Only the first entry matching the edited language id is removed; if none matches,
    // remove(null) leaves the list unchanged.
    informedLanguages.remove(informedLanguages.firstOrNull { currentLanguage?.language?.id == it.language?.id })
  }

  override fun onSetCandidateLanguageSuccess() {
    processSuccess()
  }

  override fun onSetCandidateLanguagesError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    showGenericErrorDialog(DialogActionType.NO_ACTION)
  }

  override fun onUpdateCandidateLanguagesSuccess() {
    processSuccess()
  }

  /**
   * In the wizard, control passes to the view instead of showing a dialog.
   */
  private fun processSuccess() {
    view.showProgressDialog(false)
    if (isWizardCv) {
      view.onLanguageSaved()
    } else {
      showSuccessDialog()
    }
  }

  override fun onUpdateCandidateLanguagesError(errorMessage: String, errorCode: Int) {
    showGenericErrorDialog(DialogActionType.NO_ACTION)
  }

  override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
    spinnerItemSelected(position, inputTitle, false)
  }

  override fun onSpinnerFirstItemSelected(position: Int, inputTitle: String) {
    spinnerItemSelected(position, inputTitle, true)
  }

  /**
   * The scroll target method depends on whether the form is embedded in the wizard.
   */
  override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
    if (isWizardCv) {
      view.wizardCvScrollTo(position)
    } else {
      view.formScrollTo(position)
    }
  }

  /**
   * The accept action decides what happens when the dialog is accepted. BACK closes the screen
   * after a catalogue failure; NO_ACTION keeps the form open after a save failure so the user can
   * retry.
   */
  private fun showGenericErrorDialog(accept: DialogActionType) {
    view.showProgressDialog(false)

    view.showDialog(
        this, DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      titleResourceId = R.string.profile_languages_alert_error_dialog_title
      messageResourceId = R.string.profile_languages_alert_error_dialog_message
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.profile_languages_alert_error_dialog_acept_button
      this.accept = accept
    })
  }

  private fun showSuccessDialog() {
    view.showDialog(
        this, DialogSetup().apply {
      alertType = DialogAlertType.SUCCESS
      titleResourceId = R.string.randstad_success_dialog_title
      messageResourceId = R.string.profile_languages_alert_success_dialog_message
      isOnlyAcceptOption = true
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.profile_languages_alert_error_dialog_acept_button
      // Accepting the success dialog closes the screen.
      accept = DialogActionType.BACK
    })
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // Actions other than BACK do nothing.
    if (type == DialogActionType.BACK) view.finishActivity()
  }

  private fun isEditMode(): Boolean = null != currentLanguage

  /**
   * Position 0 is the blank placeholder row in both spinners.
   */
  private fun isBlankItemSelected(position: Int) = position == 0

  /**
   * Maps a spinner position to a list index by removing the blank row's offset.
   */
  private fun positionWithBlankItemAdded(position: Int) = position - 1
}
