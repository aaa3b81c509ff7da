/*
 * Drives the settings screen where a candidate edits an identity document (NIF, NIE or passport)
 * and its second surname. On create it reads the ProfileSettingsDto given through setExtra, fills
 * the header, asks the interactor for the document types and builds the type spinner, whose
 * positions are one ahead of the type list because slot 0 is a hint. Saving checks type, then
 * number, then surname into shared fields, and marks each field on the view. If all checks pass,
 * it shows a confirmation dialog. The dialog callback routes CONTINUE to the NIF or NIE save
 * request, whose callbacks hide the progress and show a success or error dialog.
 */
package renteto.randstad_candidates.features.settings.documents.fragment

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.settings.SettingsDocumentInteractor
import renteto.randstad_candidates.interactor.settings.SettingsDocumentInteractorContract
import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.model.IdentificationDocumentTypesDto
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.model.settings.SettingsNieDto
import renteto.randstad_candidates.model.settings.SettingsNifDto
import renteto.randstad_candidates.utils.CheckErrorForms
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsProfileSpinners
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Passes itself as the callback to the interactor and to every dialog, so results and button
 * presses come back through the override methods below.
 */
class SettingsDocumentPresenter @Inject constructor() :
    SettingsDocumentContract.Presenter,
    RandstadAlertDialogInterface.OnRandstadDialogListener,
    SettingsDocumentInteractorContract.OnGetIdentificationDocumentsTypes,
    SettingsDocumentInteractorContract.OnSetCandidateNif,
    SettingsDocumentInteractorContract.OnSetCandidateNie {

    @Inject
    lateinit var view: SettingsDocumentContract.View
    @Inject
    lateinit var interactor: SettingsDocumentInteractor
    @Inject
    lateinit var myProfileInteractor: MyProfileInteractor
    @Inject
    lateinit var stringManager: StringManager
    @Inject
    lateinit var preferencesManager: PreferencesManager
    /**
     * Filled by onGetDocumentsTypesSuccess; spinner position p maps to element p - 1 here, since
     * position 0 is the hint.
     */
    private var identificationDocumentTypes: ArrayList<IdentificationDocumentTypesDto> = arrayListOf()
    /**
     * Set only when getViewDocumentType sees a real selection and never cleared, so a later save
     * with the hint selected still carries the earlier choice, or null.
     */
    private var candidateDocumentType: IdentificationDocumentTypes? = null
    /**
     * Holds the last number that passed its check; setCandidateDocument sends it.
     */
    private var candidateDocumentNumber: String? = null
    private var candidateDocumentSurname: String? = null
    /**
     * Reset at the start of each save and set true by any failing field check.
     */
    private var formHasError: Boolean = false
    private var formErrors: ArrayList<FormError> = arrayListOf()
    /**
     * Stays null until setExtra; processCandidate shows the common error dialog while it is null.
     */
    private var setting: ProfileSettingsDto? = null

    /**
     * processCandidate reads setting, so setExtra must have been called by the time this reaches
     * it.
     */
    override fun onCreate() {
        view.getExtras()
        view.initializeUi()
        processCandidate()
    }

    private fun processCandidate() {
        setting?.let {
            loadDocumentView()
        } ?: showCommonError()
    }

    override fun setExtra(setting: ProfileSettingsDto) {
        this.setting = setting
    }

    fun loadDocumentView() {
        // header
        val documentNumber: String = setting?.document?.number ?: ""
        view.setHeaderDocumentNumber(documentNumber)

        // A missing type id becomes an empty code, and the header type is set only when
        // IdentificationDocumentTypes.get maps the code to a value with a non-null type.
        var typeCode = setting?.document?.type?.id ?: ""
        IdentificationDocumentTypes.get(typeCode)?.let { identificationDocumentType ->
            identificationDocumentType.type?.let { view.setHeaderDocumentType(it) }
        }

        // The surname comes from preferences, not from setting, and null becomes an empty field.
        view.setDocumentSurname(preferencesManager.getPreferenceSecondCandidateSurname().orEmpty())
        getCandidateDocumentTypes()
    }

    fun getCandidateDocumentTypes() {
        // When the code maps to no document type, no request is sent and the spinner is never
        // filled.
        val typeCode = setting?.document?.type?.id ?: ""
        IdentificationDocumentTypes.get(typeCode)?.let {
            interactor.getDocumentsTypes(this, it)
        }
    }

    override fun onGetDocumentsTypesSuccess(documentsTypes: ArrayList<IdentificationDocumentTypesDto>) {
        // The list is replaced before the spinner is built, so setDocumentType indexes the new
        // types.
        this.identificationDocumentTypes = documentsTypes
        setDocumentTypeSpinner()
    }

    fun setDocumentTypeSpinner() {
        // Disable the listener on change item to avoid set the default data because the spinner is loaded by code
        view.setDocumentTypeSpinnerListener(false)
        val documentTypeList = UtilsProfileSpinners.getProfileSpinnerIdentificationDocumentTypes(
            RandstadApplication.getContext(),
            identificationDocumentTypes
        )
            ?: arrayListOf()
        val selectionIndex = UtilsProfileSpinners.getProfileSpinnerIdentificationDocumentTypesPosition(
            identificationDocumentTypes,
            setting?.document?.type?.id
        )
        // Applies the length limit and surname label for the stored type while the listener is
        // off, so the programmatic selection doesn't trigger the change handler.
        setDocumentType(selectionIndex)
        view.setDocumentTypeSpinner(documentTypeList, selectionIndex)
        view.setDocumentTypeSpinnerListener(true)
    }

    override fun setDocumentType(index: Int) {
        // -1 because the index is +1 to take in count the hint
        val position = index - 1
        // Example: index 0 (the hint) gives -1, out of range, so nothing changes; index 3 with
        // three types gives element 2.
        if (position in identificationDocumentTypes.indices) {
            val typeName = identificationDocumentTypes[position].name
            val typeSelected = getDocumentTypeSelected(typeName)
            // NIE marks the second surname optional and NIF mandatory; PASSPORT leaves the label
            // as the previous type set it.
            when (typeSelected) {
                IdentificationDocumentTypes.PASSPORT -> {
                    processDocument(R.integer.max_lenght_profile_document_passport)
                }
                IdentificationDocumentTypes.NIE -> {
                    processDocument(R.integer.max_lenght_profile_document_nie)
                    view.setSecondSurnameText(R.string.settings_document_candidate_document_surname2_title_optional)
                }
                else -> {
                    view.setSecondSurnameText(R.string.settings_document_candidate_document_surname2_title_mandatory)
                    processDocument(R.integer.max_lenght_profile_document_nif)
                }
            }
        }
    }

    private fun getDocumentTypeSelected(typeName: String): IdentificationDocumentTypes {
        // Matches on the display name; any name that is neither passport nor NIE, unknown ones
        // included, falls back to NIF.
        return when (typeName) {
            IdentificationDocumentTypes.PASSPORT.type -> IdentificationDocumentTypes.PASSPORT
            IdentificationDocumentTypes.NIE.type -> IdentificationDocumentTypes.NIE
            else -> IdentificationDocumentTypes.NIF
        }
    }

    private fun processDocument(documentLength: Int) {
        // The argument is an integer resource id, turned into the actual limit here.
        val maxLength = stringManager.getInteger(documentLength)
        val currentValue = view.getDocumentNumber()
        // Example: with a limit of 9, a 12-character number clears the field instead of being cut
        // to 9; values within the limit are kept.
        if (currentValue.length > maxLength) {
            view.setDocumentNumber("")
        }
        view.setDocumentNumberMaxLenght(maxLength)
    }

    override fun onSaveCandidate() {
        // Cleared first so a field fixed since the last attempt no longer blocks saving.
        formHasError = false
        formErrors.clear()
        // The actual save waits until the confirmation dialog returns CONTINUE.
        getViewCandidateInfo()
        if (!formHasError) {
            showConfirmSaveDialog()
        } else {
            if (formErrors.isNotEmpty()) {
            }
        }
    }

    fun getViewCandidateInfo() {
        // The type is read first so the number and surname checks below use the current selection.
        getViewDocumentType()
        getViewDocumentNumber()
        getViewSurname()
    }

    fun getViewDocumentType() {
        val position = view.getDocumentType()
        val error = FormError()
        // Position 0 is the hint, so it counts as no document type chosen.
        error.isHasError = position == 0
        error.textResourceId = R.string.settings_document_candidate_error_required_field
        error.fieldResourceId = R.id.settingsDocumentTypeSpinner
        error.errorResourceId = R.id.settingsDocumentTypeSpinnerError
        error.scrollResourceId = R.id.settingsDocumentSelectDocumentType
        if (!error.isHasError) {
            // -1 because the index is +1 to take in count the hint
            val type = position - 1
            val typeName = identificationDocumentTypes[type].name
            candidateDocumentType = getDocumentTypeSelected(typeName)
        } else {
            formHasError = error.isHasError
            formErrors.add(error)
        }
        view.setFormTextError(error)
        val drawableId = if (error.isHasError) {
            R.drawable.spinner_background_error
        } else {
            R.drawable.spinner_background
        }
        view.setSpinnerBackground(R.id.settingsDocumentTypeSpinner, drawableId)
    }

    fun getViewDocumentNumber() {
        val value = view.getDocumentNumber()
        // Null type falls back to the NIF number rules.
        val error = checkDocumentNumber(
            value,
            candidateDocumentType ?: IdentificationDocumentTypes.NIF
        )
        error.fieldResourceId = R.id.settingsDocumentNumber
        error.errorResourceId = R.id.settingsDocumentNumberError
        error.scrollResourceId = R.id.settingsDocumentNumberTitle
        // A failing number leaves the previous value in place, but formHasError then keeps the
        // save from going ahead.
        if (!error.isHasError) {
            candidateDocumentNumber = value
        } else {
            formHasError = error.isHasError
            formErrors.add(error)
        }
        view.setFormTextError(error)
        val drawableId = if (error.isHasError) {
            R.drawable.edit_complete_error
        } else {
            R.drawable.edit_complete
        }
        view.setEditTextBackground(R.id.settingsDocumentNumber, drawableId)
    }

    private fun checkDocumentNumber(value: String, type: IdentificationDocumentTypes): FormError {
        return when (type) {
            IdentificationDocumentTypes.PASSPORT -> CheckErrorForms.validateWizardMinPassport(value)
            IdentificationDocumentTypes.NIE -> CheckErrorForms.validateWizardMinNie(value)
            IdentificationDocumentTypes.NIF -> CheckErrorForms.validateWizardMinDni(value)
        }
    }

    fun getViewSurname() {
        val value = view.getDocumentSurname()
        // Only NIF uses validateProfileEmptyNumFormat; NIE, PASSPORT and a still-null type use
        // validateProfileNumFormat.
        val error: FormError = if (candidateDocumentType != IdentificationDocumentTypes.NIF) {
            CheckErrorForms.validateProfileNumFormat(value)
        } else {
            CheckErrorForms.validateProfileEmptyNumFormat(value)
        }
        error.fieldResourceId = R.id.settingsDocumentSurname2
        error.errorResourceId = R.id.settingsDocumentSurname2Error
        error.scrollResourceId = R.id.settingsDocumentSurname2Title
        if (!error.isHasError) {
            candidateDocumentSurname = value
        } else {
            formHasError = error.isHasError
            formErrors.add(error)
        }
        view.setFormTextError(error)
        val drawableId = if (error.isHasError) {
            R.drawable.edit_complete_error
        } else {
            R.drawable.edit_complete
        }
        view.setEditTextBackground(R.id.settingsDocumentSurname2, drawableId)
    }

    fun setCandidateDocument() {
        // Progress is hidden again by each success or error callback, or at once in the else
        // branch below.
        view.showProgressDialog(true)
        when (candidateDocumentType) {
            IdentificationDocumentTypes.NIE -> {
                // The confirmation dialog that leads here appears only after every check passed,
                // so the fields hold checked values and orEmpty only guards their nullable type.
                val request = SettingsNieDto(candidateDocumentNumber.orEmpty(), candidateDocumentSurname.orEmpty())
                interactor.setCandidateNie(this, request)
            }
            IdentificationDocumentTypes.NIF -> {
                val request = SettingsNifDto(candidateDocumentNumber.orEmpty(), candidateDocumentSurname.orEmpty())
                interactor.setCandidateNif(this, request)
            }
            else -> {
                // No request is sent for other document types
                view.showProgressDialog(false)
            }
        }
    }

    override fun onSetCandidateNifSuccess() {
        // NIF and NIE results are handled the same way: hide progress, then show the result
        // dialog.
        view.showProgressDialog(false)
        showSuccessSaveDialog()
    }

    override fun onSetCandidateNifError(errorMessage: String?, errorCode: Int) {
        view.showProgressDialog(false)
        showErrorSaveDialog(errorMessage!!)
    }

    override fun onSetCandidateNieSuccess() {
        view.showProgressDialog(false)
        showSuccessSaveDialog()
    }

    override fun onSetCandidateNieError(errorMessage: String?, errorCode: Int) {
        view.showProgressDialog(false)
        showErrorSaveDialog(errorMessage!!)
    }

    /**
     * BACK comes from the common error dialog, CONTINUE from the confirmation, EXIT from the
     * success dialog; confirmation cancel and the save error dialog send NO_ACTION, which keeps
     * the form open.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            DialogActionType.BACK -> {
                // navigateBack gets false here after a failed load and true below after a
                // successful save.
                view.navigateBack(false)
            }
            DialogActionType.CONTINUE -> {
                setCandidateDocument()
            }
            DialogActionType.EXIT -> {
                view.navigateBack(true)
            }
            else -> {
                // Unused case, NO_ACTION
            }
        }
    }

    fun showCommonError() {
        // Single-button dialog whose BACK action leaves the screen, since there are no settings to
        // edit.
        val dialog = DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.settings_document_candidate_error_title
            messageResourceId = R.string.settings_document_candidate_error_message
            acceptButtonTextResourceId = R.string.settings_document_candidate_error_button_ok
            isOnlyAcceptOption = true
            accept = DialogActionType.BACK
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        }
        view.showDialog(this, dialog)
    }

    fun showConfirmSaveDialog() {
        // Cancelling sends NO_ACTION, so the form stays as entered and nothing is saved.
        val dialog = DialogSetup().apply {
            alertType = DialogAlertType.WARNING
            titleResourceId = R.string.settings_document_candidate_dialog_confirm_title
            messageResourceId = R.string.settings_document_candidate_dialog_confirm_message
            acceptButtonTextResourceId = R.string.settings_document_candidate_dialog_confirm_ok
            cancelButtonTextResourceId = R.string.settings_document_candidate_dialog_confirm_cancel
            accept = DialogActionType.CONTINUE
            cancel = DialogActionType.NO_ACTION
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            cancelButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
        }
        view.showDialog(this, dialog)
    }

    fun showSuccessSaveDialog() {
        // Its EXIT action makes the listener call navigateBack(true).
        val dialog = DialogSetup().apply {
            alertType = DialogAlertType.SUCCESS
            titleResourceId = R.string.settings_document_candidate_dialog_save_success_title
            acceptButtonTextResourceId = R.string.settings_document_candidate_dialog_save_success_ok
            isOnlyAcceptOption = true
            accept = DialogActionType.EXIT
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        }
        view.showDialog(this, dialog)
    }

    fun showErrorSaveDialog(messageError: String) {
        // Shows the message text from the failed request rather than a string resource; NO_ACTION
        // keeps the user on the form to try again.
        val dialog = DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.settings_document_candidate_dialog_save_error_title
            messageText = messageError
            acceptButtonTextResourceId = R.string.settings_document_candidate_dialog_save_error_ok
            isOnlyAcceptOption = true
            accept = DialogActionType.NO_ACTION
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        }
        view.showDialog(this, dialog)
    }
}
