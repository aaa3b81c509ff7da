/*
 * Runs a salary filter screen where the user picks a pay period (year, month or day) and then a
 * seek bar position. The position times that period's step gives a minimum salary, held in two
 * FilterBO objects of types "salary" and "salaryTypeId". onResume restores both from the shared
 * FilterRouting list. setSelectedSalaryType and onProgressChanged rebuild or update them, and
 * getOffersBytFilters adds them to that list and runs a search whose callbacks navigate back or
 * show a dialog. Whether filterSalaryTypeValue is null decides if the seek bar, apply and reset
 * controls are enabled.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad_candidates.interactor.FiltersInteractor.OnSearchOffersFinishedListener
import renteto.randstad_candidates.interactor.FiltersInteractorImpl
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.OfferDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsInt
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.AlertFilterTypes
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.SalaryFilterTypes
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.FilterRouting

/**
 * Acts as presenter, search callback and dialog callback at once. Its collaborators are
 * field-injected, so no method may run before injection completes.
 */
class SalaryFilterPresenterImpl @Inject constructor() : SalaryFilterContract.Presenter, OnSearchOffersFinishedListener,
    OnRandstadDialogListener {

    /**
     * Last pay period id chosen or restored; used to rebuild the filters in checkNullFilters and
     * to restore the id after a failed search.
     */
    private var salaryTypeIdValue = 0
    /**
     * Stays true until a period is first chosen or a stored filter is restored, and cleanFilters
     * sets it back. While true, choosing a period leaves the amount at the "any" state.
     */
    private var firstButtonClicked = true
    /**
     * Singleton list of filters shared with other filter screens; every use goes through a
     * null-safe call.
     */
    private var filterRouting: FilterRouting? = FilterRouting.getInstance()
    /**
     * Working copy of the amount filter; null means no salary filter is set.
     */
    private var filterSalaryTypeValue: FilterBO? = null
    private var filterSalaryTypeId: FilterBO? = null


    override fun onStart() {
        //not implemented
    }

    /**
     * Re-reads the routing list on every resume, so changes made elsewhere while the screen was
     * hidden are picked up.
     */
    override fun onResume(){
        getSalaryFilterPreSelected()
    }

    override fun cleanFilters(){
        // Must run first: it nulls both filter fields, so the default-state methods below see null
        // and disable their controls.
        resetFilters()
        setApplyButtonDefaultState()
        setSeekBarDefaultState()
        setResetButtonDefaultState()
        firstButtonClicked = true
    }

    private fun getSalaryFilterPreSelected() {
        filterSalaryTypeValue = filterRouting?.getFilterByType("salary")
        filterSalaryTypeId = filterRouting?.getFilterByType("salaryTypeId")

        // Only the amount filter is checked, but initButtonsStatePreSelected dereferences
        // filterSalaryTypeId with !!, so this branch expects both filters to be stored together.
        if(filterSalaryTypeValue !=null) {
            initSalaryFilterPreSelected()
            // A restored filter counts as an earlier click, so the next period change starts the
            // amount at one step rather than "any".
            firstButtonClicked = false
        }else{
            setSeekBarDefaultState()
            setApplyButtonDefaultState()
            setResetButtonDefaultState()
        }

    }

    private fun initSalaryFilterPreSelected(){
        initButtonsStatePreSelected()
        initSalaryTextPreSelected()
        initSeekBarStatePreSelected()
        setResetButtonDefaultState()
    }

    private fun initButtonsStatePreSelected(){
        // toInt throws NumberFormatException on a non-numeric id; the when below uses toIntOrNull,
        // so an unknown id just highlights no button.
        salaryTypeIdValue = filterSalaryTypeId!!.value.toInt()
        when (filterSalaryTypeId?.value?.toIntOrNull()) {
            SalaryFilterTypes.SALARY_TYPE_YEAR.value -> view.setSalaryYearButton(true)
            SalaryFilterTypes.SALARY_TYPE_MONTH.value -> view.setSalaryMonthButton(true)
            SalaryFilterTypes.SALARY_TYPE_DAY.value -> view.setSalaryDayButton(true)
        }
    }

    private fun initSalaryTextPreSelected(){
        val salaryText = filterSalaryTypeValue?.name
         // A null or blank stored label falls back to the "any" text.
         if (salaryText.isNullOrBlank()) {
             view.setSalaryText(R.string.filter_salary_seek_bar_any)
         }else {
             view.setSalaryText(salaryText)
         }
    }

    private fun initSeekBarStatePreSelected(){
        // Seek bar max and step come from the stored period. Positions are stored amounts divided
        // by the step with integer division: a step of 1000 and an amount of 24500 would give 24.
        view.setSeekBarSalary(getSalaryMax(getFilterSalaryTypeValue(filterSalaryTypeId)), getFilterSalaryTypeValue(
            filterSalaryTypeValue) / getSalaryStep(getFilterSalaryTypeValue(filterSalaryTypeId)), getSalaryStep(
            getFilterSalaryTypeValue(
                filterSalaryTypeId)), getSeekBarProgressDrawable(true), getSeekBarThumbDrawable(true), true)
        // Moves the thumb to the stored amount expressed in steps.
        view.setSeekBarProgress(filterSalaryTypeValue!!.valueSecondary / getSalaryStep(getFilterSalaryTypeValue(filterSalaryTypeId)))

    }

    private fun getFilterSalaryTypeValue(filterBO: FilterBO?): Int {
        // Returns -1 for a null filter, a null value or a non-numeric value. -1 matches no period,
        // so the lookups below fall back to their defaults.
        return filterBO?.value?.toIntOrNull() ?: -1
    }

    /**
     * lateinit fields throw UninitializedPropertyAccessException if read before injection.
     */
    @Inject
    internal lateinit var filtersInteractor: FiltersInteractorImpl

    @Inject
    internal lateinit var view: SalaryFilterContract.View

    @Inject
    internal lateinit var stringManager: StringManager

    private fun removeSalaryFilters() {
        // Drops every routing entry of either salary type, duplicates included, then clears the
        // local copies so the default-state checks see "no filter".
        filterRouting?.filters?.removeAll { it.filterType == "salaryTypeId" || it.filterType == "salary" }
        filterSalaryTypeId = null
        filterSalaryTypeValue = null
    }

    /**
     * Each period click builds fresh filter objects, discarding any amount chosen under the
     * previous period.
     */
    override fun setSelectedSalaryType(salaryTypeIdValue: Int) {
        this.salaryTypeIdValue = salaryTypeIdValue
        filterSalaryTypeValue = FilterBO(salaryTypeIdValue.toString(), "","salary", isVisible = true)
        filterSalaryTypeId = FilterBO(salaryTypeIdValue.toString(), "","salaryTypeId", isVisible = false)
        // Runs before firstButtonClicked is cleared, so the very first click takes the "any"
        // branch.
        setSalaryTypeValue(firstButtonClicked, salaryTypeIdValue)
        updateViewComponents(salaryTypeIdValue)
        firstButtonClicked = false
    }

    private fun setSalaryTypeValue(isFirstClick: Boolean, salaryType: Int){
        if (!isFirstClick) {
            // Later clicks start the amount at one step, matching the progress of 1 that
            // setSalarySeekBar sets.
            filterSalaryTypeValue?.valueSecondary = getSalaryStep(salaryType)
            filterSalaryTypeId?.valueSecondary = getSalaryStep(salaryType)
            filterSalaryTypeValue?.name = stringManager.getString(getSalaryText(salaryType), formatArg = UtilsInt.formatSalaryNumber(getSalaryStep(salaryType)))
        }else {
            // First click: "any" label and value "0"; valueSecondary keeps whatever FilterBO gives
            // it by default.
            filterSalaryTypeValue?.name = stringManager.getString(R.string.filter_salary_seek_bar_any)
            filterSalaryTypeValue?.value = "0"
        }
    }

    private fun setFilterName(percentage: Int, salaryType: Int) {
        // An amount of zero is labelled "any"; otherwise the label shows progress times the
        // period's step.
        if (filterSalaryTypeValue?.valueSecondary == 0) {
            filterSalaryTypeValue?.name = stringManager.getString(R.string.filter_salary_seek_bar_any)
        } else {
            filterSalaryTypeValue?.name = stringManager.getString(getSalaryText(salaryType), formatArg = UtilsInt.formatSalaryNumber(percentage * getSalaryStep(salaryType)))
        }
    }

    private fun updateViewComponents(salaryType: Int) {
        setButtonClicked(salaryType)
        // Receives firstButtonClicked before setSelectedSalaryType clears it, so the first click
        // shows the "any" text.
        setSalaryText(salaryType, firstButtonClicked)
        setSalarySeekBar(salaryType)
        setApplyButtonDefaultState()
        setResetButtonDefaultState()
    }

    private fun setButtonClicked(salaryType: Int) {
        // Exactly the matching button is turned on; an id matching no period turns all three off.
        view.setSalaryYearButton(SalaryFilterTypes.SALARY_TYPE_YEAR.value == salaryType)
        view.setSalaryMonthButton(SalaryFilterTypes.SALARY_TYPE_MONTH.value == salaryType)
        view.setSalaryDayButton(SalaryFilterTypes.SALARY_TYPE_DAY.value == salaryType)
    }

    private fun setSalaryText(salaryType: Int, isAnyButtonClicked: Boolean) {
        if (isAnyButtonClicked) {
            view.setSalaryText(R.string.filter_salary_seek_bar_any)
        } else {
            view.setSalaryText(getSalaryText(salaryType), UtilsInt.formatSalaryNumber(getSalaryStep(salaryType)))
        }
    }

    private fun setSalarySeekBar(salaryType: Int) {
        // The seek bar always restarts at progress 1 on a period change.
        view.setSeekBarSalary(getSalaryMax(salaryType), 1, getSalaryStep(salaryType), getSeekBarProgressDrawable(true), getSeekBarThumbDrawable(true), true)
    }

    override fun getOffersBytFilters() {
        view.showProgressDialog(true)
        // Builds the search list without salary entries before the local filters are added to the
        // routing list.
        val list = filterRouting?.filters?.filterTo(ArrayList()) {
            it.filterType != "salaryTypeId" && it.filterType != "salary"
        }
        filterSalaryTypeId?.let { filterRouting?.addFilter(it) }
        filterSalaryTypeValue?.let { filterRouting?.addFilter(it) }
        // A zero amount searches without salary filters even though they were just added to the
        // routing list. A null amount filter makes this false, so the full list is searched.
        if(filterSalaryTypeValue?.valueSecondary == 0){
            filtersInteractor.searchOffersFiltered(list, 0, this)
        }else{
            filtersInteractor.searchOffersFiltered(filterRouting?.filters, 0,this)
        }
    }

    /**
     * A totalCount of 0 warns only when not creating an alert; while creating one, or with no
     * routing instance, it navigates back as on success.
     */
    override fun onSearchOffersFilteredSuccess(offerList: List<OfferDto?>?, totalCount: Int, pageCount: Int) {
        view.showProgressDialog(false)
        if (totalCount == 0) {
            if (filterRouting?.creatingAlert == false) {
                showDialog(DialogAlertType.WARNING, R.string.filter_alert_no_offers_title, R.string.filter_alert_no_offers_text, DialogActionType.NO_ACTION, DialogActionType.NO_ACTION)
            } else {
                // When an alert is being created, or there is no routing instance, zero results
                // navigate back instead of warning.
                view.navigateToFilterTypeList()
            }
        } else {
            view.navigateToFilterTypeList()
        }
    }

    /**
     * Shows an error dialog with BACK on both buttons. Its callback then runs setNoOffersState,
     * while the amounts are zeroed and the period id restored here right away.
     */
    override fun onSearchOffersFilteredError() {
        showDialog(
            DialogAlertType.ERROR, R.string.filter_alert_error_dialog_title, R.string.filter_alert_error_dialog_message, DialogActionType.BACK, DialogActionType.BACK)
        filterSalaryTypeValue?.valueSecondary = 0
        filterSalaryTypeId?.valueSecondary = 0
        filterSalaryTypeId?.value = salaryTypeIdValue.toString()
        view.showProgressDialog(false)
    }

    override fun onProgressChanged(progress: Int) {
        // Must come first: after cleanFilters both fields are null, and this recreates them so the
        // updates below have objects to write to.
        checkNullFilters()
        checkAnySalary(progress)
        // Period comes from the id filter. When it is -1, the step falls back to the year step and
        // the text to the "any" resource.
        val salaryType = getFilterSalaryTypeValue(filterSalaryTypeId)
        val salaryText = stringManager.getString(getSalaryText(salaryType), formatArg = UtilsInt.formatSalaryNumber(getSalaryStep(salaryType) * progress))
        updateSalarySeekBarText(progress, salaryText)
        updateFilterAttributes(progress, salaryText, salaryType)
    }

    private fun checkAnySalary(progress: Int) {
        // At progress 0 the entries already in the routing list are zeroed as well as the local
        // copies, since those may be different objects.
        if (progress == 0) {
            for (filter in filterRouting?.filters.orEmpty()) {
                when {
                    OfferFilterTypes.SALARY_TYPE_ID.code == filter.filterType -> {
                        filter.valueSecondary = 0
                    }
                    OfferFilterTypes.SALARY_TYPE_VALUE.code == filter.filterType -> {
                        filter.valueSecondary = 0
                    }
                }
            }
        }
    }

    private fun checkNullFilters() {
        // Recreates both filters if either type is missing from the routing list. The new objects
        // join the list only when getOffersBytFilters adds them.
        if (filterRouting?.getFilterByType(AlertFilterTypes.SALARY.value) == null || filterRouting?.getFilterByType(AlertFilterTypes.SALARY_TYPE.value) == null) {
            filterSalaryTypeValue = FilterBO(salaryTypeIdValue.toString(), "","salary", isVisible = true)
            filterSalaryTypeId = FilterBO(salaryTypeIdValue.toString(), "","salaryTypeId", isVisible = false)
        }
    }

    private fun updateFilterAttributes(progress: Int, salaryText: String, salaryType: Int) {
        filterSalaryTypeValue?.name = salaryText
        filterSalaryTypeValue?.value = salaryType.toString()
        filterSalaryTypeId?.value = salaryType.toString()
        // Amount is progress times step, e.g. progress 3 with step s gives 3*s. setFilterName then
        // runs last so it sees the new amount and labels zero as "any".
        filterSalaryTypeValue?.valueSecondary = progress * getSalaryStep(salaryType)
        filterSalaryTypeId?.valueSecondary = progress * getSalaryStep(salaryType)
        setFilterName(progress, salaryType)
    }

    private fun updateSalarySeekBarText(progress: Int, salaryText: String) {
        if (progress == 0) {
            view.setSalaryText(R.string.filter_salary_seek_bar_any)
        } else {
            view.setSalaryText(salaryText)
        }
    }

    /**
     * Builds an accept-only dialog. The action types given here come back to
     * onRandstadActionDialogListener because this presenter is passed as the listener.
     */
    private fun showDialog(alertType: DialogAlertType, title: Int, message: Int, cancelType: DialogActionType, acceptType: DialogActionType) {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = alertType
        dialogSetup.titleResourceId = title
        dialogSetup.messageText = stringManager.getString(message)
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup.cancel = cancelType
        dialogSetup.accept = acceptType
        dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.acceptButtonTextResourceId = R.string.filter_alert_error_dialog_button_accept
        view.showDialog(this, dialogSetup)
    }

    override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
        // BACK and NO_ACTION both reset to the "any" state; any other action, including null, is
        // ignored.
        when (actionType) {
            DialogActionType.BACK -> { setNoOffersState() }
            DialogActionType.NO_ACTION -> { setNoOffersState() }
            else -> {}
        }
    }

    private fun setNoOffersState() {
        // Resets the view and the local filters to the "any" state; routing entries change only
        // when they are the same objects as these fields.
        view.setSeekBarProgress(0)
        view.setSalaryText(R.string.filter_salary_seek_bar_any)
        filterSalaryTypeValue?.name = stringManager.getString(R.string.filter_salary_seek_bar_any)
        filterSalaryTypeValue?.valueSecondary = 0
        filterSalaryTypeId?.valueSecondary = 0
        filterSalaryTypeValue?.value = "0"
    }

    /**
     * Unknown periods map to the "any" string, which onProgressChanged still passes a format
     * argument.
     */
    private fun getSalaryText(salaryType: Int?): Int {
        return when (salaryType) {
            SalaryFilterTypes.SALARY_TYPE_YEAR.value -> {
                R.string.filter_salary_seek_bar_year
            }
            SalaryFilterTypes.SALARY_TYPE_MONTH.value -> {
                R.string.filter_salary_seek_bar_month
            }
            SalaryFilterTypes.SALARY_TYPE_DAY.value -> {
                R.string.filter_salary_seek_bar_day
            }
            else -> {
                R.string.filter_salary_seek_bar_any
            }
        }
    }

    /**
     * Unknown periods, including -1, get the year step, so callers never divide or multiply by a
     * missing value.
     */
    private fun getSalaryStep(salaryType: Int): Int {
        return when (salaryType) {
            SalaryFilterTypes.SALARY_TYPE_YEAR.value -> {
                SalaryFilterTypes.SALARY_STEP_YEAR.value
            }
            SalaryFilterTypes.SALARY_TYPE_MONTH.value -> {
                SalaryFilterTypes.SALARY_STEP_MONTH.value
            }
            SalaryFilterTypes.SALARY_TYPE_DAY.value -> {
                SalaryFilterTypes.SALARY_STEP_DAY.value
            }
            else -> {
                SalaryFilterTypes.SALARY_STEP_YEAR.value
            }
        }
    }

    /**
     * Gives the seek bar maximum for a period; the result is passed straight to the view as its
     * upper bound.
     */
    private fun getSalaryMax(salaryType: Int): Int {
        return when (salaryType) {
            SalaryFilterTypes.SALARY_TYPE_YEAR.value -> {
                SalaryFilterTypes.SALARY_MAX_YEAR.value
            }
            SalaryFilterTypes.SALARY_TYPE_MONTH.value -> {
                SalaryFilterTypes.SALARY_MAX_MONTH.value
            }
            SalaryFilterTypes.SALARY_TYPE_DAY.value -> {
                SalaryFilterTypes.SALARY_MAX_DAY.value
            }
            else -> {
                SalaryFilterTypes.SALARY_STEP_YEAR.value
            }
        }
    }

    /**
     * Clears the filters first, then turns off all three period buttons.
     */
    private fun resetFilters(){
        removeSalaryFilters()
        view.setSalaryYearButton(false)
        view.setSalaryMonthButton(false)
        view.setSalaryDayButton(false)
    }

    private fun setSeekBarDefaultState() {
        // Active only while an amount filter exists: progress 1 when active, 0 when not, with the
        // label always reset to "any".
        val isActive = filterSalaryTypeValue != null
        view.setSeekBarState(isActive)
        view.setSeekBarThumb(getSeekBarThumbDrawable(isActive))
        view.setSeekBarBackground(getSeekBarProgressDrawable(isActive))
        view.setSeekBarProgress(if (isActive) 1 else 0)
        view.setSalaryText(R.string.filter_salary_seek_bar_any)
    }

    private fun setApplyButtonDefaultState() {
        // Apply is enabled only while a salary filter is set.
        val isActive = filterSalaryTypeValue != null
        view.setApplyFiltersButtonActive(isActive)
    }

    private fun setResetButtonDefaultState() {
        val isActive = filterSalaryTypeValue != null
        view.setResetFilterButtonState(isActive)
    }

    /**
     * Active and default drawables are chosen by the same flag as the seek bar's enabled state.
     */
    private fun getSeekBarProgressDrawable(isActive: Boolean): Int {
        return if (isActive) R.drawable.filter_salary_seekbar_active_style else R.drawable.filter_salary_seekbar_default_style
    }

    private fun getSeekBarThumbDrawable(isActive: Boolean): Int {
        return if (isActive) R.drawable.filter_salary_custom_thumb else R.drawable.seekbar_custom_thumb_disabled
    }

}
