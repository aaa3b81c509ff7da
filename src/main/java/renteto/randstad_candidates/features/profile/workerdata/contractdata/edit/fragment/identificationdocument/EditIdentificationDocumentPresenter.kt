/*
 * Edits the candidate's name and two surnames. On start it builds the inputs, fills them from
 * stored preferences, and enables saving only when the required fields hold text. When the form
 * validates, it sends the trimmed names through the profile interactor while a skeleton covers the
 * form. On success the values are written back to preferences and a success dialog appears; its
 * accept action either goes back or opens the NIF wizard, depending on the boolean read from the
 * screen arguments. On failure an error dialog with no follow-up action appears.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument

import android.view.View

import androidx.core.text.HtmlCompat

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.interactor.ProfileEditInteractor
import renteto.randstad_candidates.interactor.ProfileEditInteractorContract
import renteto.randstad_candidates.model.NameDto
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class EditIdentificationDocumentPresenter @Inject constructor() :
    EditIdentificationDocumentContract.Presenter,
    RandstadAlertDialogInterface.OnRandstadDialogListener,
    RandstadForm.RandstadFormListener,
    ProfileEditInteractorContract.OnPutCandidateNameInfoListener {
    @Inject
    lateinit var view: EditIdentificationDocumentContract.View
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl
    @Inject
    lateinit var stringManager: StringManager
    @Inject
    lateinit var profileEditInteractor: ProfileEditInteractor
    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager

    /**
     * Defaults to false and stays false when the screen has no arguments; it decides the success
     * dialog's accept action.
     */
    private var haveDocument = false

    override fun onStart() {
        // Arguments are read first so haveDocument is set before any dialog. The inputs are
        // configured before preloadData writes into them, and the save state is computed last
        // because it reads those preloaded values.
        view.getExtras()
        initForms()
        setSubtitleColorText()
        initRandstadForm()
        preloadData()
        view.enableSaveButton(checkNameIsNotEmpty())
    }

    private fun initForms() {
        view.initNameForm()
        view.initFirstSurnameForm()
        // NIF documents make the second surname mandatory; otherwise the field gets the optional
        // label string and no validator.
        if (candidateInfoManager.getCandidateDocIsNif()) {
            view.initSecondSurnameFormMandatory()
        } else {
            view.initSecondSurnameFormOptional(stringManager.getString(R.string.profile_edit_identification_document_second_surname_optional))
        }
    }

    private fun setSubtitleColorText() {
        // Legacy HTML mode turns the markup in the string resource into styled spans for the
        // subtitle.
        val subtitle = HtmlCompat.fromHtml(
            stringManager.getString(R.string.profile_edit_identification_document_subtitle),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        view.setSubtitleColored(subtitle)
    }

    private fun initRandstadForm() {
        // Makes this presenter the receiver of the validation results triggered by the save click.
        view.getRandstadForm().setCallback(this)
    }

    private fun preloadData() {
        setName()
        setFirstSurname()
        setSecondSurname()
    }
    private fun setName() {
        view.setName(preferencesManager.preferenceManagerCandidateName)
    }
    private fun setFirstSurname() {
        // orEmpty shows an empty field when no first surname is stored.
        view.setFirsSurname(preferencesManager.getPreferenceFirstCandidateSurname().orEmpty())
    }
    private fun setSecondSurname() {
        view.setSecondSurname(preferencesManager.getPreferenceSecondCandidateSurname().orEmpty())
    }

    override fun setHaveDocument(haveDocument: Boolean) {
        this.haveDocument = haveDocument
    }

    override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
        view.formScrollTo(position)
    }
    override fun onRandstadFormCorrectValidation() {
        view.showSkeleton()
        profileEditInteractor.putCandidateNameInfo(this, getCandidateName())
    }

    private fun getCandidateName(): NameDto {
        // Values are trimmed, so surrounding spaces are not sent and a field holding only spaces
        // is sent empty.
        return NameDto(
            view.getName().trim(),
            view.getFirstSurname().trim(),
            view.getSecondSurname().trim(),
        )
    }

    // The second surname is only required when the candidate's document is a NIF
    private fun checkNameIsNotEmpty(): Boolean {
        // Example: with name "Ana", first surname "Ruiz" and an empty second surname, a NIF
        // candidate gets isSecondSurnameEmpty true and a result of false, while a non-NIF
        // candidate gets true. An empty name or first surname always gives false.
        val isSecondSurnameEmpty = if (view.getSecondSurname().length > 0) {
            false
        } else {
            view.getSecondSurname().isNullOrEmpty() && candidateInfoManager.getCandidateDocIsNif()
        }
        return !(view.getName().length <= 0 || view.getFirstSurname().length <= 0 || isSecondSurnameEmpty)
    }

    override fun onPutCandidateNameInfoError(errorMessage: String, errorCode: Int) {
        showErrorDialog()
    }

    override fun onPutCandidateNameInfoSucess(dto: NameDto?) {
        // Preferences are updated before the dialog, so the stored name already matches the saved
        // one when the user leaves.
        updatePreferencesCandidateName()
        view.hideSkeleton()
        showUpdateNameDialog()
    }

    private fun updatePreferencesCandidateName() {
        // Stores the field text as read, without the trimming used for the request.
        preferencesManager.setPreferenceManagerCandidateName(view.getName(), true)
        preferencesManager.setPreferenceManagerCandidateFirstSurname(view.getFirstSurname(), true)
        preferencesManager.setPreferenceManagerCandidateSecondSurname(view.getSecondSurname(), true)
    }

    private fun showUpdateNameDialog() {
        view.hideSkeleton()
        view.showDialog(
            this,
            DialogSetup().apply {
                this.alertType = DialogAlertType.SUCCESS
                this.titleResourceId = R.string.profile_edit_identification_document_name_title_text
                this.messageResourceId = R.string.profile_edit_identification_document_name_message_text
                this.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                // When haveDocument is true, accepting goes back out of the editor; otherwise it
                // continues into the NIF wizard through onRandstadActionDialogListener.
                this.accept = if (haveDocument) DialogActionType.BACK else DialogActionType.CONTINUE
                this.isOnlyAcceptOption = true
            }
        )
    }

    private fun showErrorDialog() {
        view.hideSkeleton()
        view.showDialog(
            this,
            DialogSetup().apply {
                this.alertType = DialogAlertType.ERROR
                this.titleResourceId = R.string.profile_edit_contract_data_error_dialog_title
                this.messageResourceId = R.string.profile_edit_contract_data_error_dialog_text
                this.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                // NO_ACTION falls into the empty branch of the dialog listener, so the user stays
                // on the form and can save again.
                this.accept = DialogActionType.NO_ACTION
                this.isOnlyAcceptOption = true
            }
        )
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // Null or any other action type does nothing.
        when (type) {
            DialogActionType.CONTINUE -> view.navigateToWizardNif()
            DialogActionType.BACK -> view.navigateBack()
            else -> {}
        }
    }
}
