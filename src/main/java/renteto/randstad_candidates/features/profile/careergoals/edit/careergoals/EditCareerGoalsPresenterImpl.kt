/*
 * Drives the career-goals edit screen: it starts two requests, one for salary ranges and one for
 * the active-job-search options, and fills the view only after both have answered. Each user
 * choice updates `careerGoalsInfo`, and a correct form validation sends it through
 * `updateCareerGoals`. Results are shown as dialogs, and the dialog callback closes the screen
 * only for `FINISH`. `setProfessionalProfile` must run before the first request answers and before
 * any selection, because the loaders and selection handlers read the lateinit profile and request
 * fields it sets.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.careergoals

import android.view.View

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad_candidates.interactor.ProfileInteractor.OnGetCommonsSalaryRangesListener
import renteto.randstad_candidates.interactor.ProfileInteractorImpl
import renteto.randstad_candidates.interactor.profile.careergoals.CareerGoalsInteractor.OnGetActiveJobSearchListener
import renteto.randstad_candidates.interactor.profile.careergoals.CareerGoalsInteractor.OnUpdateCareerGoalsListener
import renteto.randstad_candidates.interactor.profile.careergoals.CareerGoalsInteractorImpl
import renteto.randstad_candidates.model.JobTypeBO
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.SalaryRangeDto
import renteto.randstad_candidates.model.SpecialityDto
import renteto.randstad_candidates.model.profile.ProfileCareerGoalsRequestDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class EditCareerGoalsPresenterImpl @Inject constructor() : EditCareerGoalsContract.Presenter,
        OnGetActiveJobSearchListener,
        OnUpdateCareerGoalsListener,
        OnGetCommonsSalaryRangesListener,
        OnRandstadDialogListener,
        EditCareerGoalsSearchJobAdapter.OnJobSearchSelectedListener, RandstadForm.RandstadFormListener {

    private var speciality = SpecialityDto()
    @Inject
    lateinit var view: EditCareerGoalsContract.View
    @Inject
    lateinit var profileInteractor: ProfileInteractorImpl
    @Inject
    lateinit var careerGoalsInteractor: CareerGoalsInteractorImpl
    /**
     * Set in `setProfessionalProfile`; the loaders read it to preselect the current salary, job
     * search and wished job type.
     */
    lateinit var profesionalProfileInfo: ProfileProfessionalDataResponseDto
    lateinit var profileProfessionalDataResponse: ProfileProfessionalDataResponseDto
    /**
     * Request body that the selection callbacks edit in place and that is sent on correct
     * validation; it starts from the ids already in the profile.
     */
    lateinit var careerGoalsInfo: ProfileCareerGoalsRequestDto
    /**
     * Each of these two lists stays uninitialized until its request succeeds, and `loadData` uses
     * that state to tell whether both have answered.
     */
    lateinit var salaryRangeList: ArrayList<SalaryRangeDto>
    lateinit var activeSearchList: ArrayList<KeyValueDto>
    @Inject
    lateinit var stringManager: StringManager

    /**
     * Extras are read first, then both requests start, then the form callback and the view
     * listeners are wired.
     */
    override fun onCreate() {
        view.getExtras()
        initData()
        bindActions()
    }

    private fun initData() {
        // The progress dialog stays up until `loadData` runs after both successes, or until an
        // error callback hides it.
        view.showProgressDialog(true)
        profileInteractor.getCommonsSalaryRanges(this)
        careerGoalsInteractor.getActiveJobSearch(this)
    }

    private fun bindActions() {
        view.randstadForm.setCallback(this)
        view.initializeListeners()
    }

    override fun setProfessionalProfile(info: ProfileProfessionalDataResponseDto) {
        profesionalProfileInfo = info
        profileProfessionalDataResponse = info
        // Any profile section that is null leaves its id null in the request.
        careerGoalsInfo = ProfileCareerGoalsRequestDto(profesionalProfileInfo.activeJobSearch?.id, profesionalProfileInfo.salary?.id, profesionalProfileInfo.wishedJobtype?.id)
    }

    //Opciones a selccionar
    override fun onSpinnerSelected(position: Int, inputTitle: String) {
        view.enableSaveButton(enable = true)
        if (inputTitle == stringManager.getString(R.string.profile_edit_career_goals_salary_title_text)) {
            setSalary(position)
        }
    }

    private fun setSalary(position: Int) {
        // Position 0 is the default first option, so list indexes are shifted by one: position 3
        // maps to `salaryRangeList[2]`, and position 0 clears the salary to null.
        careerGoalsInfo.salary = if (position > 0) salaryRangeList[position - 1].value.toString() else null
    }

    //Primera opcion por defecto
    override fun onSpinnerFirstSelected(position: Int, inputTitle: String) {
        view.enableSaveButton(enable = false)
    }

    override fun onPositionButtonClick() {
        view.navigateToRecommendedJobWizard()
    }

    override fun setSelectedEspeciality(speciality: JobTypeBO?) {
        speciality?.let {
            view.enableSaveButton(enable = true)
            // The job type id is stored as a string in the request.
            careerGoalsInfo.wishedJobTypeId = it.id.toString()

            view.setSpecialityText(it.label.orEmpty())
            view.setWishedJobtypeButtonText(stringManager.getString(R.string.profile_edit_career_goals_position_button_text_edit))
        }
    }

    override fun onRandstadFormErrorValidation(firstViewId: View, errorMessage: Int) {
    }

    /**
     * Runs only when the form reports valid input.
     */
    override fun onRandstadFormCorrectValidation() {
        careerGoalsInteractor.updateCareerGoals(this, careerGoalsInfo)
    }

    override fun onGetActiveJobSearchError(errorMessage: String, errorCode: Int) {
        view.showProgressDialog(false)
        showServicesError(errorMessage)
    }

    /**
     * `onRandstadActionDialogListener` handles only `FINISH`, so the `BACK` action set here
     * triggers no navigation from this presenter.
     */
    private fun showServicesError(errorMessage: String) {
        view.showDialog(this,
            DialogSetup().apply {
                alertType = DialogAlertType.ERROR
                titleText = errorMessage
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                accept = DialogActionType.BACK
                isOnlyAcceptOption = true
            }
        )
    }

    override fun onUpdateCareerGoalsError(errorMessage: String, errorCode: Int) {
        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleText = errorMessage
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.NO_ACTION
            isOnlyAcceptOption = true
        })
    }

    override fun onUpdateCareerGoalsSuccess() {
        view.showProgressDialog(false)
        view.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.SUCCESS
                titleResourceId = R.string.profile_edit_confirmation_title
                messageResourceId = R.string.profile_edit_confirmation_message
                acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                // `FINISH` makes `onRandstadActionDialogListener` call `navigateBack` once the
                // user accepts.
                accept = DialogActionType.FINISH
                isOnlyAcceptOption = true
            }
        )
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        if (type === DialogActionType.FINISH) view.navigateBack()
    }

    /**
     * The two success callbacks may arrive in either order, and whichever comes second fills the
     * screen.
     */
    override fun onGetCommonsSalaryRangesSuccess(salaryRanges: ArrayList<SalaryRangeDto>) {
        salaryRangeList = salaryRanges
        loadData()
    }

    override fun onGetActiveJobSearchSuccess(activeJobSearch: ArrayList<KeyValueDto>) {
        activeSearchList = activeJobSearch
        loadData()
    }

    // Both requests must have answered before the screen is filled
    private fun loadData() {
        // Example: if salary ranges arrive first, this check fails and nothing is drawn; when the
        // job-search list arrives, both are set and the whole screen loads once.
        if (::salaryRangeList.isInitialized && ::activeSearchList.isInitialized) {
            loadSalarySpinner()
            loadJobSearchList()
            loadWishedJob()
            view.showProgressDialog(false)
            // Save is disabled after prefilling so only a real user change enables it.
            view.enableSaveButton(enable =  false)
        }
    }

    private fun loadJobSearchList() {
        view.initializeJobSearchList(
            activeSearchList,
            activeSearchList.firstOrNull{it.id == profesionalProfileInfo.activeJobSearch?.id},
            this
        )
    }

    private fun loadSalarySpinner() {
        val salaryRangeSpinnerList = ArrayList<String>()
        for (salary in salaryRangeList) {
            salaryRangeSpinnerList.add(salary.name.orEmpty())
        }
        view.loadSalarySpinner(salaryRangeSpinnerList)

        // The current salary is found by comparing each range value as a string with the profile
        // salary id, the same string form that `setSalary` stores.
        salaryRangeList.firstOrNull{it.value.toString() == profesionalProfileInfo.salary?.id}?.let {
            view.setSalaryText(it.name.orEmpty())
        }
    }
    private fun loadWishedJob() {
        // When a job type already exists, the button shows the edit text instead of its default.
        if (profesionalProfileInfo.wishedJobtype != null) {
            view.setWishedJobtypeButtonText(stringManager.getString(R.string.profile_edit_career_goals_position_button_text_edit))
        }
        profesionalProfileInfo.wishedJobtype?.let {
            view.setSpecialityText(it.description)
        }
    }

    override fun onRowClick(item: KeyValueDto) {
        view.enableSaveButton(enable = true)
        // Only the id of the tapped row goes into the request.
        careerGoalsInfo.activeJobSearch = item.id
    }

    override fun onBindAdapter(searchJobAdapter: EditCareerGoalsSearchJobAdapter) {

    }
}
