/*
 * Drives the form for adding or editing one language on a candidate's CV. It loads the language
 * catalogue, fills the name and level spinners and preloads them when editing. It keeps the chosen
 * name and level ids in step with spinner selections. On a valid form it either posts a single new
 * language or sends the whole language list back with the edited entry replaced. Results surface
 * as error or success dialogs; in the CV wizard, a successful save is reported straight to the
 * view.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit

import android.view.View

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractor
import renteto.randstad_candidates.interactor.profile.cv.languages.CvLanguagesInteractorImpl
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.KnowledgeDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageRequestDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.KnowledgesGroupTypes
import renteto.randstad_candidates.utils.enumerables.LanguagesLevels
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileLanguagesFormPresenter @Inject constructor() : ProfileLanguagesFormContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener, CvLanguagesInteractor.OnGetCommonsLanguagesListener, CvLanguagesInteractor.OnSetCandidateLanguage,
    CvLanguagesInteractor.OnUpdateCandidateLanguages, RandstadSpinnerInputView.OnSpinnerItemSelected, RandstadSpinnerInputView.OnSpinnerFirstItemSelected, RandstadForm.RandstadFormListener {

    @Inject
    lateinit var view: ProfileLanguagesFormContract.View

    @Inject
    lateinit var languagesInteractor: CvLanguagesInteractorImpl

    @Inject
    lateinit var stringManager: StringManager

    /**
     * Full catalogue from the interactor, used to map spinner names to ids and ids back to names.
     */
    private var knowledgeDtoList = listOf<KnowledgeDto>()

    /**
     * The candidate's languages already on the CV; removeDuplicateLanguages mutates this list
     * before an update.
     */
    private var informedLanguages = mutableListOf<CvLanguageResponseDto>()

    /**
     * Lowercased descriptions of informedLanguages, used to hide those languages from the name
     * spinner.
     */
    private var informedLanguagesName = listOf<String?>()

    private var languagesLevelsList = listOf<String?>()

    /**
     * Names shown in the name spinner, in spinner order minus the leading blank item.
     */
    private var filteredLanguagesList = listOf<String>()

    private var currentLanguage: CvLanguageResponseDto? = null

    /**
     * Empty until a name is picked; checkButtonSaveEnabled and both request builders read it.
     */
    private var languageNameId: String = ""

    private var languageLevelId: String = ""

    /**
     * When false, a valid form only shows the success dialog and sends nothing.
     */
    private var savingMode: Boolean = true

    private var isWizardCv: Boolean = false

    /**
     * The success callback reads currentLanguage and informedLanguagesName, so both must be set
     * before the catalogue arrives.
     */
    override fun onCreate() {
        view.initializeListeners()
        view.getExtras()
        getLanguages()
    }

    override fun setIsWizardCv() {
        isWizardCv = true
    }

    private fun getLanguages() {
        view.showProgressDialog(true)
        languagesInteractor.getCommonsLanguages(this, KnowledgesGroupTypes.LANGUAGES.code)
    }

    override fun setCurrentLanguage(currentLanguage: CvLanguageResponseDto) {
        this.currentLanguage = currentLanguage
    }

    /**
     * Uses BACK, so accepting the error dialog closes the screen through
     * onRandstadActionDialogListener.
     */
    override fun onGetCommonsLanguagesGroupError(errorMessage: String, errorCode: Int) {
        view.showProgressDialog(false)
        showGenericErrorDialog(DialogActionType.BACK)
    }

    /**
     * Tells the two spinners apart by comparing inputTitle with their localized titles. Position 0
     * is the blank item and changes no id, but the save button is still rechecked.
     */
    fun spinnerItemSelected(position: Int, inputTitle: String, isFirstItem: Boolean) {
        if (inputTitle == stringManager.getString(R.string.profile_edit_language_name_form_text)) {
            if (!isBlankItemSelected(position)) {
                setLanguage(position)
            }
        } else if (inputTitle == stringManager.getString(R.string.profile_edit_language_level_form_text)) {
            if (!isBlankItemSelected(position)) {
                setLevel(position)
            }
        }
        checkButtonSaveEnabled(isFirstItem)
    }

    private fun checkButtonSaveEnabled(isFirstItem: Boolean) {
        val hasName = languageNameId.isNotEmpty()
        val hasLevel = languageLevelId.isNotEmpty()
        // Stays disabled while the triggering selection is a first item, even if an id is already
        // set.
        val enable = !isFirstItem && (hasName || hasLevel)
        view.enableSaveButton(enable)
    }

    private fun setLevel(position: Int) {
        languagesLevelsList[positionWithBlankItemAdded(position)]
        // Position 1 picks the first LanguagesLevels entry, because the enum is listed in the
        // spinner in declaration order after the blank item.
        languageLevelId = LanguagesLevels.values()[position - 1].code.toString()
    }

    private fun setLanguage(position: Int) {
        val item = filteredLanguagesList[positionWithBlankItemAdded(position)]
        // Compares against lowercased catalogue names, because filteredLanguagesList holds
        // lowercased names. If nothing matches, the null id's toString gives the text "null",
        // which is non-empty.
        val knowledgeDto = knowledgeDtoList.find { knowledgeDto -> item == knowledgeDto.knowledgename.lowercase() }
        languageNameId = knowledgeDto?.knowledgeid.toString()
    }

    override fun onGetCommonsLanguagesGroupSuccess(knowledgeDtoList: ArrayList<*>) {
        val knowledgeDtoList = ArrayList(knowledgeDtoList.filterIsInstance<KnowledgeDto>())
        val filteredLanguages = mutableListOf<String>()
        // Keeps the catalogue before filtering, so lookups by id also find languages hidden from
        // the spinner.
        knowledgeDtoList?.let { this.knowledgeDtoList = it }
        knowledgeDtoList?.forEach {
           filteredLanguages.add(it.knowledgename.lowercase())
        }
        setFilteredLanguages(filteredLanguages)
        setLanguagesLevels()

        // In edit mode, the spinners are preloaded only after their item lists have been set.
        currentLanguage?.let {
            it.language?.id?.let { languageId ->
                preloadLanguageToSpinner(languageId)
            }
            it.level?.id?.let { level ->
                preloadLevelToSpinner(level)
            }
        }

        view.showProgressDialog(false)
    }

    private fun setLanguagesLevels() {
        val levelsNames = mutableListOf<String?>()
        LanguagesLevels.values()
            .forEach {
                levelsNames.add(it.level)
            }
        languagesLevelsList = levelsNames
        view.setLanguagesLevelsToSpinner(levelsNames)
    }

    /**
     * In edit mode, only the edited language's own name survives among the already informed ones.
     * Example: informed ["english","french"] while editing english keeps english and drops french.
     * Otherwise every informed name is removed.
     */
    private fun setFilteredLanguages(completeLanguagesList: MutableList<String>) {
        val filteredLanguagesList = completeLanguagesList.toMutableList()
        if (isEditMode()) {
            completeLanguagesList
                .forEach {
                    if (informedLanguagesName.contains(it) && currentLanguage?.language?.description?.lowercase() != it) {
                        filteredLanguagesList.remove(it)
                    }
                }
        } else {
            filteredLanguagesList.removeAll(informedLanguagesName)
        }
        this.filteredLanguagesList = filteredLanguagesList
        view.setLanguagesToSpinner(ArrayList(filteredLanguagesList))
    }

    private fun preloadLanguageToSpinner(id: String) {
        // Lowercased so it matches an entry in the name spinner list.
        knowledgeDtoList.find {
            it.knowledgeid == id
        }?.let {
            it.knowledgename?.lowercase()?.let {
                view.setPreloadLanguage(it)
            }

        }
    }

    private fun preloadLevelToSpinner(id: String) {
        // Only numeric ids of 1 or more are looked up. For example, "3" maps through
        // LanguagesLevels.invoke(3), and "0" is skipped.
        if (id.isNotEmpty() && id.toInt() - 1 >= 0) {
            LanguagesLevels.invoke(id.toInt())?.let {
                it.level?.let { level ->
                    view.setPreloadLevel(level)
                }
            }
        }
    }

    override fun onRandstadFormCorrectValidation() {
        if (!savingMode) {
            showSuccessDialog()
        } else {
            // In the wizard, even an edit goes through addNewLanguage as a single post instead of
            // a full-list update.
            if (isEditMode() && !isWizardCv) {
                updateLanguages()
            } else {
                addNewLanguage()
            }
        }
    }

    /**
     * Keeps only CvLanguageResponseDto items from the untyped list.
     */
    override fun setInformedLanguages(languagesList: ArrayList<*>) {
        val languagesList = ArrayList(languagesList.filterIsInstance<CvLanguageResponseDto>())
        informedLanguages = languagesList
        setInformedLanguagesName(languagesList)
    }

    override fun setSavingMode(savingMode: Boolean) {
        this.savingMode = savingMode
    }

    private fun setInformedLanguagesName(informedLanguages: ArrayList<CvLanguageResponseDto>) {
        informedLanguagesName = informedLanguages.map {
            it.language?.description?.lowercase()
        }
    }

    /**
     * Sends only the selected ids; the outcome arrives in onSetCandidateLanguageSuccess or
     * onSetCandidateLanguagesError.
     */
    private fun addNewLanguage() {
        view.showProgressDialog(true)
        val cvLanguageRequestDto = CvLanguageRequestDto(languageNameId, languageLevelId)
        languagesInteractor.setCandidateLanguage(this, cvLanguageRequestDto)
    }

    /**
     * Sends the whole list, so any language left out of the request is not part of what is sent.
     */
    private fun updateLanguages() {
        view.showProgressDialog(true)
        languagesInteractor.updateCandidateLanguages(this, getLanguagesRequestList())
    }

    /**
     * Example: informed [english/B1, french/A2] with english edited to C1 gives [french/A2,
     * english/C1]. The edited entry is removed first, then the rest are copied, and the new pair
     * is appended last.
     */
    private fun getLanguagesRequestList(): ArrayList<CvLanguageRequestDto> {
        val cvNewLanguage = CvLanguageRequestDto(languageNameId, languageLevelId)
        val languagesUpdateList: ArrayList<CvLanguageRequestDto> = arrayListOf()
        removeDuplicateLanguages()
        addInformedLanguages(languagesUpdateList)
        languagesUpdateList.add(cvNewLanguage)

        return languagesUpdateList
    }

    private fun addInformedLanguages(languagesUpdateList: ArrayList<CvLanguageRequestDto>) {
        // Entries missing either a language id or a level id are left out of the request.
        informedLanguages.forEach {
            it.language?.id?.let { languageId ->
                it.level?.id?.let { levelId ->
                    languagesUpdateList.add(
                        CvLanguageRequestDto(languageId, levelId)
                    )
                }
            }
        }
    }

    /**
     * Removes at most the first entry whose language id equals the edited language's. With no
     * currentLanguage, it removes an entry whose language id is null, if any.
     */
    private fun removeDuplicateLanguages() {
        informedLanguages.find {
            currentLanguage?.language?.id == it.language?.id
        }?.let {
            informedLanguages.remove(it)
        }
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
     * Wizard saves skip the dialog, so the view decides what follows.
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
        // showGenericErrorDialog hides the progress dialog itself.
        showGenericErrorDialog(DialogActionType.NO_ACTION)
    }

    private fun isEditMode(): Boolean = currentLanguage != null

    override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
        spinnerItemSelected(position, inputTitle, false)
    }

    override fun onSpinnerFirstItemSelected(position: Int, inputTitle: String) {
        spinnerItemSelected(position, inputTitle, true)
    }

    /**
     * Chooses the scroll method by mode so the first invalid field is brought into view in either
     * container.
     */
    override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
        if (isWizardCv) {
            view.wizardCvScrollTo(position)
        } else {
            view.formScrollTo(position)
        }
    }

    ///Dialogs
    private fun showGenericErrorDialog(type: DialogActionType) {
        view.showProgressDialog(false)
        // Passes this presenter as the listener, so the accept action comes back through
        // onRandstadActionDialogListener.
        view.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.ERROR
                titleResourceId = R.string.profile_languages_alert_error_dialog_title
                messageResourceId = R.string.profile_languages_alert_error_dialog_message
                // Accept-only dialog; its accept action is the caller's type, either BACK to leave
                // the screen or NO_ACTION to stay on the form.
                isOnlyAcceptOption = true
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                acceptButtonTextResourceId = R.string.profile_languages_alert_error_dialog_acept_button
                accept = type
            }
        )
    }

    private fun showSuccessDialog() {
        view.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.SUCCESS
                titleResourceId = R.string.randstad_success_dialog_title
                messageResourceId = R.string.profile_languages_alert_success_dialog_message
                isOnlyAcceptOption = true
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                acceptButtonTextResourceId = R.string.profile_languages_alert_error_dialog_acept_button
                // BACK makes accepting close the screen and return the saved language.
                accept = DialogActionType.BACK
            }
        )
    }

    /**
     * Only BACK acts here; NO_ACTION leaves the form open for another attempt.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        if (type == DialogActionType.BACK) {
            view.finishActivity(getLanguageAsResponse())
        }
    }

    /**
     * Rebuilds the response from the selected ids. The name comes from the catalogue and the level
     * from the enum entry whose code matches as text. Either part is null when its id finds no
     * match, for example an empty id after an error.
     */
    private fun getLanguageAsResponse(): CvLanguageResponseDto {
        val languageDto = knowledgeDtoList.find { it.knowledgeid == languageNameId }?.knowledgename?.let { KeyValueDto(languageNameId, it) }
        var levelDto: KeyValueDto? = null
        LanguagesLevels.values().find {
            it.code.toString() == languageLevelId
        }?.let {
            it.level?.let { level ->
                levelDto = KeyValueDto(languageLevelId, level)
            }
        }
        return CvLanguageResponseDto(languageDto, levelDto)
    }

    // Spinners include a leading blank item at position 0
    private fun isBlankItemSelected(position: Int) = position == 0

    /**
     * Converts a spinner position to a list index: position 1 becomes index 0.
     */
    private fun positionWithBlankItemAdded(position: Int) = position - 1

}
