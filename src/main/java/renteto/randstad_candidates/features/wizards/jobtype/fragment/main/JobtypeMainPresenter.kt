/*
 * Runs a job-type wizard screen in one of two modes chosen by isSuggested. In suggested mode it
 * fetches job types, lists them and saves the row the user taps. Otherwise it validates a
 * personal-profile text, posts it for predictions and hands the results to the view. Interactor
 * and dialog callbacks all come back to this presenter, which closes the progress dialog or
 * skeleton, shows dialogs and finally exits the wizard. selectedJobtype is the shared state: row
 * taps write it, and saving, success analytics and the exit result read it.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.main

import android.content.Intent
import android.view.View

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad.components.randstadsimplelist.adapter.SimpleListAdapter
import renteto.randstad.components.randstadsimplelist.model.SimpleKeyValueDto
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractor
import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractorContract
import renteto.randstad_candidates.model.JobTypeBO
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.candidate.JobTypePredictionsRequestDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class JobtypeMainPresenter @Inject constructor() :
  JobtypeMainContract.Presenter,
  JobTypeMainInteractorContract.OnGetJobTypesListener,
  SimpleListAdapter.OnItemSelectedListener,
  RandstadTextInputField.OnRandstadTextInputFieldListener,
  JobTypeMainInteractorContract.OnSaveJobTypeListener,
  JobTypeMainInteractorContract.OnPostJobTypePredictionsListener,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  internal lateinit var view: JobtypeMainContract.View

  @Inject
  internal lateinit var interactor: JobTypeMainInteractor

  @Inject
  lateinit var candidateInfoManager: CandidateInfoManager

  /**
   * Decides the layout, the button action and whether to fetch, so setIsSuggestedJobtype must run
   * before onCreate reaches loadUI.
   */
  private var isSuggested: Boolean = false

  /**
   * Only onRowClick assigns this. saveJobType, onSaveJobTypeListenerSuccess and
   * exitWizardWithSuccess read it without a check and would throw if no row had been tapped.
   */
  private lateinit var selectedJobtype: JobTypePredictedDto

  /**
   * Order matters: extras are read and listeners attached before loadUI renders from isSuggested
   * and before any fetch starts.
   */
  override fun onCreate() {
    view.getExtras()
    view.bindActions()
    view.initializeListeners()
    loadUI()
    loadJobTypePredictionsIfNecessary()
  }

  private fun loadUI() {
    view.setBodyText(isSuggested)
    view.setButtonText(isSuggested)
    view.setRecyclerViewVisibility(isSuggested)
    view.setFooterVisibility(isSuggested)
    view.setSearchBoxVisibility(isSuggested)
    // The button starts disabled. It is enabled later by a row tap (onRowClick) or by finished
    // text while the profile search box is visible.
    view.setButtonEnable(false)
  }

  private fun loadJobTypePredictionsIfNecessary() {
    if (isSuggested) {
      view.showSkeleton()
      interactor.getJobTypes(this)
    }
  }

  /**
   * In suggested mode the button saves the tapped item. Otherwise it only triggers form
   * validation, and a valid form then calls onRandstadFormCorrectValidation, which posts the
   * profile text.
   */
  override fun onButtonClick() {
    if (isSuggested) {
      saveJobType()
    } else {
      view.validateForm()
    }
  }

  override fun onBindAdapter(simpleListAdapter: SimpleListAdapter) {}

  override fun onRandstadFormErrorValidation(firstViewId: View, errorCode: Int) {}

  /**
   * Shows the progress dialog before the request. Both the success and error callbacks close it
   * again.
   */
  override fun onRandstadFormCorrectValidation() {
    view.showProgressDialog(true)
    interactor.postJobTypePredictions(this, JobTypePredictionsRequestDto(view.getPersonalProfileText()))
  }

  override fun onTextFinishedListener(text: String, inputTitle: String) {
    if (view.isPersonalProfileSearchBoxVisible()) {
      view.setButtonEnable(true)
    }
  }

  override fun setIsSuggestedJobtype(isSuggested: Boolean) {
    this.isSuggested = isSuggested
  }

  override fun onGetJobTypesError(errorMessage: String, errorCode: Int){
    showErrorDialog(errorMessage)
  }

  override fun onGetJobTypesSuccess(jobTypes: ArrayList<JobTypePredictedDto>) {
    setJobTypeList(jobTypes)
  }

  override fun onPostJobTypePredictionsError(errorMessage: String, errorCode: Int) {
    showErrorDialog(errorMessage)
  }

  override fun onPostJobTypePredictionsSuccess(jobTypeList: ArrayList<JobTypePredictedDto>) {
    view.showProgressDialog(false)
    // An empty prediction list keeps the user on this screen, because the dialog's accept is
    // NO_ACTION. Otherwise the view navigates to the search list.
    if (jobTypeList.isEmpty()) {
      showEmptyJobTypeDialog()
    } else {
      view.navigateToSearchList(jobTypeList)
    }
  }

  override fun onSaveJobTypeListenerError(errorMessage: String, errorCode: Int) {
    showErrorDialog(errorMessage)
  }

  override fun onSaveJobTypeListenerSuccess() {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericSuccess())
    // The success dialog is shown before this state is updated. The wizard exits only later, when
    // the dialog reports DIALOG_SUCCESS to onRandstadActionDialogListener.
    candidateInfoManager.setCandidateJobTypeAssigned(selectedJobtype.id, true)
    candidateInfoManager.setCandidateHasAdnJobType(true, true)

    view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/wizard/jobtype/confirmacion"))

    // The arguments are positional: three leading values, twenty nulls for unused slots, and a
    // final fixed "sugerido".
    val jobtypeSelectionEvent = GA4Parameters(
      "wizard_jobtype", "seleccionar", selectedJobtype.label,
      null, null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null, null,
      "sugerido"
    )
    view.sendAnalyticsEvent(GA4AnalyticsEvent("jobtype_created", "/area-privada/candidatos/perfil/wizard/jobtype/confirmacion", jobtypeSelectionEvent))
  }

  /**
   * Rebuilds a JobTypePredictedDto from the row, keeping only the id and the label (taken from the
   * description).
   */
  override fun onRowClick(item: SimpleKeyValueDto) {
    selectedJobtype = JobTypePredictedDto().apply {
      id = item.id
      label = item.description
    }
    view.setButtonEnable(true)
  }

  /**
   * A null type or any other type, including the NO_ACTION used by the error and empty-list
   * dialogs, does nothing and leaves the screen open.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.FINISH -> view.exitWizard()
      DialogActionType.DIALOG_SUCCESS -> exitWizardWithSuccess()
      else -> {}
    }
  }

  private fun saveJobType() {
    view.showProgressDialog(true)
    interactor.saveJobType(this, selectedJobtype)
  }

  private fun exitWizardWithSuccess() {
    val intent = Intent().apply {
      // Whoever receives the result must read these same keys. The source is always the fixed
      // value 2 here.
      putExtra("WIZARD_JOBTYPE_SELECTED_JOBTYPE", JobTypeBO(selectedJobtype))
      putExtra("WIZARD_JOBTYPE_SELECTED_JOBTYPE_SOURCE", 2)
    }
    view.exitSuccessWizard(intent)
  }

  private fun setJobTypeList(jobTypePredictedDtoList: ArrayList<JobTypePredictedDto>) {
    view.hideSkeleton()
    // If no job types come back, the screen falls back to free-text mode: isSuggested becomes
    // false and loadUI re-renders. No new fetch is started, because
    // loadJobTypePredictionsIfNecessary is not called again.
    if (jobTypePredictedDtoList.isEmpty()) {
      isSuggested = false
      loadUI()
    } else {
      // Passing this presenter as the item listener routes taps to onRowClick.
      view.initializeJobTypeList(jobTypePredictedDtoList.mapTo(ArrayList<SimpleKeyValueDto>()) { it.convertToSimpleKeyValueDto() }, this)
    }
  }

  private fun showErrorDialog(errorMsg: String) {
    view.showProgressDialog(false)
    // The accept action is NO_ACTION, so closing the error dialog keeps the user on the current
    // screen and the form stays usable.
    view.showDialog(this, DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      titleResourceId = R.string.randstad_error_dialog_title
      messageText = errorMsg
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.understood_button
      accept = DialogActionType.NO_ACTION
      isOnlyAcceptOption = true
    })
  }

  private fun showEmptyJobTypeDialog() {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().apply {
      alertType = DialogAlertType.ERROR
      titleResourceId = R.string.fragment_jobtype_empty_list_error_title
      messageResourceId = R.string.fragment_jobtype_empty_list_error_body
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.NO_ACTION
      acceptButtonTextResourceId = R.string.understood_button
      isOnlyAcceptOption = true
    })
  }
}
