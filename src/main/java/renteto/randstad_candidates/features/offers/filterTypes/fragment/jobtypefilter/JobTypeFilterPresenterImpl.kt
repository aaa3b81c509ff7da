/*
 * Presents a filter screen where the user picks one job type for an offer search, keeping the
 * choice in the shared FilterRouting singleton and showing it as a tag. Each load shows a progress
 * dialog and asks FiltersTypesInteractorImpl for job types with offer counts; when
 * FilterRouting.creatingAlert is true it also asks JobTypeMainInteractor for every job type. The
 * two answers arrive through separate callbacks and are merged so that each job type carries its
 * count, defaulting to 0. Selecting, clearing and refreshing all update FilterRouting first and
 * then recompute the tag list and the enabled state of the apply and reset buttons.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.enums.OfferFilterTypes
import renteto.randstad.components.randstadfiltertypes.model.FilterTypes
import renteto.randstad_candidates.features.offers.filterTypes.adapter.JobTypeSelectedAdapter
import renteto.randstad_candidates.features.offers.filterTypes.adapter.TagsSelectedFiltersAdapter
import renteto.randstad_candidates.interactor.FiltersTypesInteractor
import renteto.randstad_candidates.interactor.FiltersTypesInteractorImpl
import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractor
import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractorContract
import renteto.randstad_candidates.model.AvailableFilterListsDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.JobTypeBO
import renteto.randstad_candidates.model.OfferFilteredBasicDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class JobTypeFilterPresenterImpl @Inject constructor() : JobTypeFilterContract.Presenter,
    JobTypeSelectedAdapter.OnJobTypeSelectedListener,
    TagsSelectedFiltersAdapter.OnSelectedFilterListener,
    FiltersTypesInteractor.OnSearchOffersByFilterFinishedListener,
    JobTypeMainInteractorContract.OnGetAllJobTypesFinishedListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    lateinit var filterTypesInteractor: FiltersTypesInteractorImpl

    @Inject
    lateinit var jobTypeInteractor: JobTypeMainInteractor

    /**
     * Job types with counts from the latest offer search; it is lateinit, so
     * matchFiltersWithJobtypesList checks isInitialized before reading it.
     */
    lateinit var jobtypeFilterList: ArrayList<OfferFilteredBasicDto>

    private var jobtypeFilterSelected: FilterBO? = null

    private var jobtypeSelected: OfferFilteredBasicDto? = null

    @Inject
    internal lateinit var stringManager: StringManager

    @Inject
    lateinit var view: JobTypeFilterContract.View

    /**
     * Shared across screens, so filters added or removed here are seen by the other filter screens
     * and by whatever applies them.
     */
    private val filterRouting: FilterRouting? = FilterRouting.getInstance()

    /**
     * Every job type, set by onGetAllJobTypesSuccess; it is only filled when an alert is being
     * created.
     */
    private var jobTypeList = ArrayList<JobTypeBO>()

    /**
     * The list actually handed to the view's job type list.
     */
    private var jobtypeFilteredSearch = ArrayList<OfferFilteredBasicDto>()

    /**
     * Tag list shared with the view's tags adapter; the code here only ever adds JOBTYPE entries
     * to it.
     */
    private var filterTypeList: MutableList<FilterTypes> = mutableListOf()

    override fun onStart() {
        view.setSearchBarHint()
        // May start a network load, so the button states set next reflect FilterRouting before any
        // results arrive.
        getFiltersSelected()
        setButtonState()
        setResetButtonState()
        view.initTagsFilterAdapter(filterTypeList, this)
        view.setTagsAdapterContainerVisibility(filterTypeList.isNotEmpty())
    }

    override fun clearFilters() {
        this.resetFilters()
        setButtonState()
        setResetButtonState()
        // Passing null requests the unfiltered list again once the selection has been removed.
        this.getFilterList(null)
    }

    private fun resetFilters() {
        val jobTypeFilter = filterRouting?.getFilterByType("jobTypeId")
        jobTypeFilter?.let { filterRouting?.removeFilter(it) }
        filterTypeList.clear()
        view.setTagsAdapterContainerVisibility(false)
    }

    private fun getFilterList(filterTypeCode: String?) {
        view.showProgressDialog(true)
        val filterList = filterRouting?.filters
        filterList?.let {
            // Both requests run in parallel, and either callback can finish last;
            // formatJobtypesListToCreateAlert only merges once both lists are present.
            if (filterRouting?.creatingAlert == true) {
                jobTypeInteractor.getAllJobTypes(this)
            }
            filterTypesInteractor.searchOffersByFilter(filterList, this, filterTypeCode)
        }
    }

    override fun onSearchOffersFilteredError() {
        showGenericErrorDialog()
        view.showProgressDialog(false)
    }

    override fun onSearchOffersFilteredSuccess(availableFilterListsDto: AvailableFilterListsDto) {
        // Identifiers must be numeric text, or toInt throws.
        jobtypeFilterList = availableFilterListsDto.jobtypes.mapTo(ArrayList()) { OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toInt()) }
        this.checkFlowForCreateAlert(availableFilterListsDto)
    }

    override fun onClickJobType(
        item: OfferFilteredBasicDto?,
        type: OfferFilterTypes?
    ) {
        view.removeRecycledViews()
        this.onSelectedJobType(item!!, type!!)
    }

    override fun onRefreshFilterType(type: String) {
        view.removeRecycledViews()
        this.refreshFilterTypeList(type)
    }

    private fun checkFlowForCreateAlert(dto: AvailableFilterListsDto) {
        if (filterRouting?.creatingAlert == true) {
            this.formatJobtypesListToCreateAlert()
        } else {
            this.updateJobTypeFilter(dto)
        }
        view.showProgressDialog(false)
    }

    private fun updateJobTypeFilter(dto: AvailableFilterListsDto) {
        jobtypeFilteredSearch = dto.jobtypes.mapTo(ArrayList()) { OfferFilteredBasicDto(it.name, it.jobCount, it.identifier.toInt()) }
        jobtypeSelected = this.getJobTypePreselected(jobtypeFilteredSearch)
        view.initJobTypeList(jobtypeFilteredSearch, OfferFilterTypes.JOBTYPE, jobtypeSelected, this)
    }

    /**
     * Matching is by name, not identifier; if several entries share the name, the last one wins.
     */
    private fun getJobTypePreselected(list: ArrayList<OfferFilteredBasicDto>): OfferFilteredBasicDto? {
        //Only will have one selected
        val locationFilterSelected =
            filterRouting?.filters?.firstOrNull { filterBO -> filterBO.filterType == OfferFilterTypes.JOBTYPE.code }

        //Filter from the list with jobCount the name of the selected
        return list.lastOrNull { filterOfferBasic -> filterOfferBasic.name == locationFilterSelected?.name }
    }

    fun refreshFilterTypeList(type: String) {
        this.clearFilters()
        this.setResetButtonState()
    }

    fun onSelectedJobType(
        item: OfferFilteredBasicDto,
        type: OfferFilterTypes,
    ) {
        //Selected from adapter only one job type
        filterRouting?.addFilter(FilterBO(item.identifier.toString(), item.name, type.code))

        // The routing filter is added before the tag so that getFiltersSelected, called below,
        // finds both and does not reload the list.
        this.checkRepeatItem(item, type)

        view.updateTagsFilterAdapter(filterTypeList)

        view.setTagsAdapterContainerVisibility(true)

        this.getFiltersSelected()

        this.setButtonState()
        this.setResetButtonState()
    }

    /**
     * Builds the tag from the item's identifier and name and passes along any existing JOBTYPE tag
     * so it can be replaced.
     */
    private fun checkRepeatItem(
        dto: OfferFilteredBasicDto,
        types: OfferFilterTypes,
    ) {
        val selected = FilterTypes(types, dto.identifier, dto.name)

        val existingItem = filterTypeList.firstOrNull { filterType ->
            filterType.offerFilterType == OfferFilterTypes.JOBTYPE
        }

        this.addItemTagJobType(selected, existingItem)
    }

    //Only will exist one job type selected
    private fun addItemTagJobType(
        item: FilterTypes,
        existingItem: FilterTypes?,
    ) {
        // With an empty list the tag is added; otherwise it only replaces an existing JOBTYPE tag,
        // and a list holding other tags but no JOBTYPE tag is left unchanged.
        if (filterTypeList.isEmpty()) {
            filterTypeList.add(item)
        } else existingItem?.let {
            filterTypeList.remove(existingItem)
            filterTypeList.add(item)
        }
    }

    /**
     * With no selected job type the full list is loaded; otherwise the list is loaded filtered by
     * job type unless the tag is already shown.
     */
    fun getFiltersSelected() {
        jobtypeFilterSelected = filterRouting?.getFilterByType("jobTypeId")
        if(jobtypeFilterSelected == null) {
            this.getFilterList(null)
        } else {
            this.checkJobTypeSelected()
        }
    }

    //Filter selected must appear on tag list
    private fun checkJobTypeSelected() {
        val existingItem = filterTypeList.firstOrNull { filterType ->
            filterType.offerFilterType == OfferFilterTypes.JOBTYPE
        }

        // Both calls run only when no JOBTYPE tag exists yet, so a selection restored from
        // FilterRouting reloads the list once and gets its tag.
        existingItem ?: this.getFilterList(OfferFilterTypes.JOBTYPE.code)
        existingItem ?: this.jobTypeSelected()
    }

    private fun jobTypeSelected() {
        // The stored filter value must be numeric text, or toInt throws.
        val selected = FilterTypes(OfferFilterTypes.JOBTYPE, jobtypeFilterSelected!!.value.toInt(), jobtypeFilterSelected!!.name)
        filterTypeList.add(selected)
    }

    /**
     * Apply is enabled exactly when FilterRouting holds a "jobTypeId" filter.
     */
    private fun setButtonState() {
        val filterSelected = filterRouting?.getFilterByType("jobTypeId")
        filterSelected?.let {
            view.setApplyFiltersButtonEnabled(true)
        } ?: view.setApplyFiltersButtonEnabled(false)
    }

    private fun setResetButtonState() {
        val filterList = filterRouting?.filters
        view.setResetFilterButtonState(filterList?.any { filterType -> filterType.filterType == "jobTypeId" } == true)
    }

    private fun showGenericErrorDialog() {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.ERROR
        dialogSetup.titleResourceId = R.string.filter_alert_error_dialog_title
        dialogSetup.messageText = stringManager.getString(R.string.filter_alert_error_dialog_message)
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.acceptButtonTextResourceId = R.string.filter_alert_error_dialog_button_accept
        // BACK makes onRandstadActionDialogListener leave this screen for the list of filter
        // types.
        dialogSetup.accept = DialogActionType.BACK

        view.showDialog(this, dialogSetup)
    }

    /**
     * Only BACK has an effect; null and every other action are ignored.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            DialogActionType.BACK -> view.navigateToFilterTypeList()
            else -> {}
        }
    }

    //CREATING AN ALERT
    private fun formatJobtypesListToCreateAlert() {
        // If only one of the two lists has arrived, the merge is skipped and the view is shown
        // with the previous jobtypeFilteredSearch.
        this.matchFiltersWithJobtypesList()
        jobtypeSelected = getJobTypePreselected(jobtypeFilteredSearch)
        view.initJobTypeList(jobtypeFilteredSearch, OfferFilterTypes.JOBTYPE, jobtypeSelected, this)
        view.showProgressDialog(false)
    }

    //Matches every job type with the searched filter list to gain its jobCount
    private fun matchFiltersWithJobtypesList() {
        // Rebuilds the list from scratch. Example: job types {3 "A", 5 "B"} and search counts {5 →
        // 12} give A with 0 and B with 12.
        if (jobTypeList.isNotEmpty() && this::jobtypeFilterList.isInitialized) {
            jobtypeFilteredSearch = ArrayList()
            for (jobType in jobTypeList) {
                // Every job type needs a label, or the !! throws.
                val dto = OfferFilteredBasicDto(jobType.label!!, 0, jobType.id)
                for (jobTypeCount in jobtypeFilterList) {
                    if (dto.identifier == jobTypeCount.identifier) {
                        // There is no break, so if an identifier repeats in the counts, the last
                        // match's count is kept.
                        dto.jobCount = jobTypeCount.jobCount
                    }
                }
                //Have job type id, title and jobCount
                jobtypeFilteredSearch.add(dto)
            }
        }
    }

    override fun onGetAllJobTypesSuccess(allJobTypes: ArrayList<JobTypeBO>?) {
        // A null list throws here instead of being treated as empty.
        jobTypeList = allJobTypes!!
        this.formatJobtypesListToCreateAlert()
    }

    /**
     * The message and code are not used; any failure shows the same dialog that sends the user
     * back.
     */
    override fun onGetAllJobTypesError(errorMessage: String, code: Int) {
        showGenericErrorDialog()
        view.showProgressDialog(false)
    }
}
