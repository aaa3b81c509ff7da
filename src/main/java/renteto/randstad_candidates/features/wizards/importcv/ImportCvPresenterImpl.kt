/*
 * Runs the import-CV screen. onCreate prepares the view and fetches the candidate base; when it
 * arrives, the presenter stores the candidate and fills in the texts chosen by routingFrom. An
 * upload click is ignored until that candidate exists, then shows either a full-list dialog or the
 * source selector. An upload sends the first picked document: on success the view gets the file
 * name and candidate, and every failure ends in a single-button error dialog.
 */
package renteto.randstad_candidates.features.wizards.importcv

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.interactor.ImportCvInteractor
import renteto.randstad_candidates.interactor.ImportCvInteractorImpl
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.utils.CreateContentRequestBody
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class ImportCvPresenterImpl @Inject constructor(private val view: ImportCvContract.View) : ImportCvContract.Presenter,
    ImportCvInteractor.OnUploadCandidateCvFinishedListener, RandstadAlertDialogInterface.OnRandstadDialogListener,
    MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener {

    @Inject
    internal lateinit var importCvInteractor: ImportCvInteractorImpl

    @Inject
    internal lateinit var myProfileInteractor: MyProfileInteractor

    @Inject
    lateinit var stringManager: StringManager

    /**
     * Null until onGetCandidateBaseSuccess; its cvCount drives the upload limit, and
     * onCvListResult keeps it up to date after the CV list screen.
     */
    private var candidateBaseDto: CandidateBaseDto? = null

    /**
     * Must be set through setRouting before the candidate base arrives, because processRouting
     * reads it only then; any value other than the two handled ones gives the default texts.
     */
    private var routingFrom: String = ""

    override fun onCreate() {
        view.getExtras()
        view.initializeListeners()
        // Both callbacks of this request hide the progress dialog: success directly, errors
        // through showError.
        myProfileInteractor.getCandidateBase(this)
    }

    private fun processRouting() {
        when (routingFrom) {
            "IMPORT_CV_FROM_MAGNET" ->
                processImportCvText(R.string.import_cv_title, R.string.import_cv_magnet_description)
            "IMPORT_CV_FROM_OFFER" ->
                processImportCvText(R.string.import_cv_professionals_offer_title, R.string.import_cv_professionals_offer_description)
            else -> processImportCvText(R.string.import_cv_title, R.string.import_cv_description)
        }
        // The button is disabled each time texts are applied, and nothing in this presenter
        // enables it.
        view.enableUploadCvButton(false)
    }

    private fun processImportCvText(titleRes: Int, textRes: Int) {
        view.setImportCvTitle(titleRes)
        view.setImportCvText(textRes)
    }

    override fun setRouting(routing: String) {
        this.routingFrom = routing
    }

    override fun onImportCvUploadClick() {
        this.candidateBaseDto?.let {
            // Example: a cvCount of 5 or more shows the full-list dialog, and 4 opens the source
            // selector. Before the candidate base loads, the click does nothing.
            if (it.cvCount >= 5) showAllCVsCompletedDialog()
            else view.showSourceSelector()
        }
    }

    fun navigateToCvList() {
        view.navigateToCvList()
    }

    override fun onCvListResult(resultCode: Int, cvCount: Int) {
        candidateBaseDto?.run {
            // Only the count is updated; if no candidate is loaded yet, the result is dropped.
            this.cvCount = cvCount
        }
    }

    override fun showDocumentPickerError(errorResource: Int) {
        view.getRandstadDocumentPicker().setError(true, stringManager.getString(errorResource))
    }

    override fun uploadCandidateCv() {
        view.showProgressDialog(true)

        // Only the first selected document is uploaded; if none is selected, no request is sent.
        val cvFile = getCvToUpload()

        cvFile?.let {
            importCvInteractor.uploadCandidateCv(CreateContentRequestBody.uploadCurriculum(it.fileName, it.dataFile), this)
        }
    }

    private fun getCvToUpload(): RandstadFileBO? {
        return view.getRandstadDocumentPicker().getSelectedDocuments().firstOrNull()
    }

    override fun onUploadCandidateCvError(errorMessage: String?) {
        showError(errorMessage)
    }

    override fun onUploadCandidateCvSuccess() {
        view.showProgressDialog(false)

        // Needs a loaded candidate. The picker is read again here, so the reported name is
        // whatever document is selected when the upload completes.
        candidateBaseDto?.let { candidate ->

            getCvToUpload()?.let {
                it.fileName?.let { file ->
                    view.setResult(file, candidate)
                }
            }
        }
    }

    private fun showError(errorMessage: String?) {
        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleText = errorMessage ?: ""
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.NO_ACTION
            isOnlyAcceptOption = true
        })
    }

    private fun showAllCVsCompletedDialog() {
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.INFO
            titleResourceId = R.string.magnet_redirect_alert_title
            messageResourceId = R.string.import_cv_list_full
            acceptButtonTextResourceId = R.string.magnet_alert_all_cvs_completed_positive_btn
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.REDIRECT
            cancelButtonTextResourceId = R.string.cancelBtn
            cancelButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
            cancel = DialogActionType.FINISH
        })
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // NO_ACTION from the error dialogs falls to the empty branch and does nothing here.
        when (type) {
            DialogActionType.REDIRECT -> {
                navigateToCvList()
            }
            DialogActionType.FINISH -> {
                view.finish()
            }
            else -> {}
        }
    }

    /**
     * Public counterpart of showError that takes a non-null title.
     */
    override fun showErrorDialog(title: String) {
        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleText = title
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.NO_ACTION
            isOnlyAcceptOption = true
        })
    }

    override fun onGetCandidateBaseError(errorMessage: String?, code: Int) {
        showError(errorMessage)
    }

    /**
     * Stores the candidate before processRouting, so upload clicks start working only once the
     * texts are set.
     */
    override fun onGetCandidateBaseSuccess(candidateBaseDto: CandidateBaseDto?) {
        view.showProgressDialog(false)
        this.candidateBaseDto = candidateBaseDto
        processRouting()
    }
}
