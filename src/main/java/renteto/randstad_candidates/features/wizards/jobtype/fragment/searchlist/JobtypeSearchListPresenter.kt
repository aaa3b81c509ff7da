/*
 * Drives the job type search list: it takes the predicted job types and a mode flag from the view,
 * fills the list, and keeps the save button disabled until a row is picked. In job type mode, save
 * stores the pick through the interactor and shows a success dialog. When that dialog reports
 * success, the pick is returned to the job type wizard. In wished job mode, save returns the pick
 * at once without storing it. Back clicks go to the wizard that matches the mode, and the
 * presenter itself listens for list rows, save results and dialog actions.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist

import android.content.Intent

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadsimplelist.adapter.SimpleListAdapter
import renteto.randstad.components.randstadsimplelist.model.SimpleKeyValueDto
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractor
import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractorContract.OnSaveJobTypeListener
import renteto.randstad_candidates.model.JobTypeBO
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

class JobtypeSearchListPresenter @Inject constructor() : JobtypeSearchListContract.Presenter, SimpleListAdapter.OnItemSelectedListener,
        OnSaveJobTypeListener, OnRandstadDialogListener {

    @Inject
    lateinit var stringManager: StringManager

    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager

    @Inject
    internal lateinit var interactor: JobTypeMainInteractor

    @Inject
    internal lateinit var view: JobtypeSearchListContract.View

    /**
     * Filled only through setProfessionalProfileList. initJobTypeList reads it, so the list must
     * arrive in the arguments or the lateinit access throws.
     */
    private lateinit var jobTypeList: ArrayList<JobTypePredictedDto>

    /**
     * Set only by onRowClick. The save button stays disabled until that first click, so save, the
     * save callbacks and both exits read a selection that exists.
     */
    private lateinit var selectedJobtype: JobTypePredictedDto

    /**
     * False means the job type wizard path, where the pick is saved and then a success dialog
     * shows. True means the wished job path, where the pick is returned directly.
     */
    private var fromDesiredJobtype: Boolean = false

    override fun onBindAdapter(simpleListAdapter: SimpleListAdapter) {
    }

    /**
     * Order matters: getExtras must run first so fromDesiredJobtype and jobTypeList are set before
     * initUi and initJobTypeList read them.
     */
    override fun onCreate() {
        view.getExtras()
        view.initializeListeners()
        initUi()
        initJobTypeList()
    }

    /**
     * Each DTO becomes a SimpleKeyValueDto in list order. This presenter is passed as the listener
     * so row clicks come back to onRowClick.
     */
    private fun initJobTypeList() {
        view.hideSkeleton()
        val jobTypeSimpleDtoList = arrayListOf<SimpleKeyValueDto>()
        jobTypeList.forEach {
            jobTypeSimpleDtoList.add(it.convertToSimpleKeyValueDto())
        }
        view.getJobTypeList().initList(RandstadApplication.context, jobTypeSimpleDtoList, this)
    }

    /**
     * In job type mode no text is set, so whatever the view already shows is kept.
     */
    private fun initUi() {
        view.setButtonEnable(false)
        if (fromDesiredJobtype) {
            view.setTitleText(stringManager.getString(R.string.fragment_wished_jobtype_search_title))
            view.setFirstParagraphText(stringManager.getString(R.string.fragment_wished_jobtype_search_first_paragraph))
            view.setSecondParagraphText(stringManager.getString(R.string.fragment_wished_jobtype_search_second_paragraph))
        }
    }

    override fun onSaveButtonClick() {
        if (!fromDesiredJobtype) {
            saveJobType()
        } else {
            exitRecommendedWizardWithSuccess()
        }
    }

    override fun onSearchListFragmentBackClick() {
        if (!fromDesiredJobtype) {
            view.onSearchJobtypeListFragmentBackClick()
        } else {
            view.onSearchWishedJobListFragmentBackClick()
        }
    }

    override fun setProfessionalProfileList(professionalProfileList: ArrayList<JobTypePredictedDto>) {
        jobTypeList = professionalProfileList
    }

    override fun setFromDesiredJobtype(fromDesiredJobtype: Boolean) {
        this.fromDesiredJobtype = fromDesiredJobtype
    }

    override fun onSaveJobTypeListenerError(errorMessage: String, errorCode: Int) {
        showErrorDialog(errorMessage)
    }

    /**
     * The success dialog uses this presenter as its listener, so leaving the wizard waits for
     * onRandstadActionDialogListener to receive DIALOG_SUCCESS.
     */
    override fun onSaveJobTypeListenerSuccess() {
        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().genericSuccess())

        // Records through the manager that the candidate now has this job type, keyed by the
        // selected id.
        candidateInfoManager.setCandidateJobTypeAssigned(selectedJobtype.id, true)
        candidateInfoManager.setCandidateHasAdnJobType(true, true)

        // Sends a screen view and a jobtype_created event on the same confirmation path, with the
        // selected label among the event parameters.
        view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/wizard/jobtype/confirmacion"))
        view.sendAnalyticsEvent(
                GA4AnalyticsEvent(
                        "jobtype_created", "/area-privada/candidatos/perfil/wizard/jobtype/confirmacion",
                        GA4Parameters("wizard_jobtype", "seleccionar", selectedJobtype.label, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null, "sin-sugerir", null,
                                null, null)
                )
        )
    }

    /**
     * Only DIALOG_SUCCESS, which comes from the dialog shown after a successful save, leads
     * anywhere. Any other type, including null, does nothing.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            DialogActionType.DIALOG_SUCCESS -> exitWizardWithSuccess()
            else -> {}
        }
    }

    /**
     * Each click replaces the selection with a fresh DTO holding only the row's id and, as label,
     * its description. Other fields keep their defaults.
     */
    override fun onRowClick(item: SimpleKeyValueDto) {
        selectedJobtype = JobTypePredictedDto().apply {
            this.id = item.id
            this.label = item.description
        }
        view.setButtonEnable(true)
    }

    /**
     * Wished job mode: the pick is wrapped in a JobTypeBO and returned without an interactor call
     * and without the source extra that exitWizardWithSuccess adds.
     */
    private fun exitRecommendedWizardWithSuccess() {
        val data = Intent()
        data.putExtra("WIZARD_JOBTYPE_SELECTED_JOBTYPE", JobTypeBO(selectedJobtype))

        view.exitRecommendedSuccessWizard(data)
    }

    /**
     * Reached only from the success dialog, after the save succeeded.
     */
    private fun exitWizardWithSuccess() {
        val data = Intent()
        data.putExtra("WIZARD_JOBTYPE_SELECTED_JOBTYPE", JobTypeBO(selectedJobtype))
        // Source code of the selection, read by the caller
        data.putExtra("WIZARD_JOBTYPE_SELECTED_JOBTYPE_SOURCE", 2)

        view.exitSuccessWizard(data)
    }

    private fun saveJobType() {
        // The progress dialog stays up until the interactor calls back. Both callbacks hide it.
        view.showProgressDialog(true)
        interactor.saveJobType(this, selectedJobtype)
    }

    private fun showErrorDialog(errorMessage: String) {
        view.showProgressDialog(false)
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.ERROR
        dialogSetup.titleResourceId = R.string.randstad_error_dialog_title
        dialogSetup.messageText = errorMessage
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.acceptButtonTextResourceId = R.string.understood_button
        // NO_ACTION makes onRandstadActionDialogListener ignore the dismissal, so the list stays
        // open for another try.
        dialogSetup.accept = DialogActionType.NO_ACTION
        dialogSetup.isOnlyAcceptOption = true
        view.showDialog(this, dialogSetup)
    }
}
