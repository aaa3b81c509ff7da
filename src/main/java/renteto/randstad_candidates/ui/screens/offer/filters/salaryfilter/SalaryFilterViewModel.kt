/*
 * Holds the state of a salary filter screen: the amount text, the seek bar position, two FilterBO
 * objects for the salary amount and the salary type, and the state of an offer search. onResume
 * copies any salary filters already stored in the shared FilterRouting into these flows and
 * derives the text and seek bar position from them. Each seek bar move turns the progress into an
 * amount (step of the type times progress) and writes it into both FilterBO objects in place.
 * onApplyFilters stores both filters in FilterRouting, runs a search, and then either calls
 * onDismiss or publishes an ERROR state that dismissDialog later replaces.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.salaryfilter

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.offers.OfferSearchDto
import renteto.randstad_candidates.repository.services.compose.OffersComposeService
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.utils.UtilsInt
import renteto.randstad_candidates.utils.UtilsStrings
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes
import renteto.randstad_candidates.utils.enumerables.SalaryTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class SalaryFilterViewModel : ViewModel() {

    /**
     * Text shown above the seek bar; it is the "any" string whenever the progress is zero.
     */
    private val _salaryText: MutableStateFlow<String> =
        MutableStateFlow("")

    val salaryText: StateFlow<String> = _salaryText

    private val _seekBarProgress: MutableStateFlow<Int> =
        MutableStateFlow(0)

    val seekBarProgress: StateFlow<Int> = _seekBarProgress

    private val _offerServiceState: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState())
    val offerServiceState: StateFlow<ServiceState> = _offerServiceState.asStateFlow()

    /**
     * Filter for the salary amount: valueSecondary holds the amount as an Int and value holds the
     * same amount as a String.
     */
    private val _filterSalaryValue: MutableStateFlow<FilterBO> = MutableStateFlow(
        FilterBO(
            SalaryTypes.EMPTY.id.toString(),
            SalaryTypes.EMPTY.desc,
            "salary",
            0,
            true
        )
    )

    private val filterSalaryValue: StateFlow<FilterBO> = _filterSalaryValue

    /**
     * Filter for the salary type: value holds the type id as a numeric String, which the code
     * parses with toInt, so a non-numeric value would throw.
     */
    private val _filterSalaryId: MutableStateFlow<FilterBO> =
        MutableStateFlow(
            FilterBO(
                SalaryTypes.YEAR.id.toString(),
                "",
                "salaryTypeId",
                0,
                false
            )
        )

    val filterSalaryId: StateFlow<FilterBO> = _filterSalaryId

    private var stringManager : StringManager = StringManager(RandstadApplication.getContext())

    var filterRouting = FilterRouting.getInstance()

    /**
     * Reloads the preselected values every time the screen resumes, so filters changed elsewhere
     * in FilterRouting show up here.
     */
    fun onResume() {
        getSalaryFilterPreSelected()
    }

    private fun getSalaryFilterPreSelected() {
        val salaryFilter = filterRouting.getFilterByType("salary")
        if (salaryFilter != null) {
            _filterSalaryValue.value = salaryFilter
        }
        val typeFilter = filterRouting.getFilterByType("salaryTypeId")
        if (typeFilter != null) {
            _filterSalaryId.value = typeFilter
        }
        // Both steps read the flows set just above, so they must run after the stored filters are
        // copied in.
        initSalaryTextPreSelected()
        initSeekBarStatePreSelected()
    }


    private fun initSalaryTextPreSelected() {
        _salaryText.value =
           filterSalaryValue.value.name ?: stringManager.getString(R.string.filter_salary_seek_bar_any)
    }

    private fun initSeekBarStatePreSelected() {
        // The step comes from the salary type, and the progress is the amount divided by it with
        // integer division; with a step of 1000, an amount of 25500 gives progress 25.
        val salaryStep = getSalaryStep(filterSalaryId.value.value.toInt())
        _seekBarProgress.value = filterSalaryValue.value.valueSecondary / salaryStep

    }

    fun onSalaryTypeSelected(
        typeId: Int,
    ) {
        // Changing the type drops the old amount, because an amount is only meaningful for the
        // step of its own type; progress 0 then clears the stored amounts and shows the "any"
        // text.
        _filterSalaryValue.value = FilterBO(SalaryTypes.EMPTY.id.toString(), "", "salary", 0, true)
        _filterSalaryId.value =
            FilterBO(typeId.toString(), "", "salaryTypeId", 0, false)
        onProgressChanged(0)
    }

    fun onProgressChanged(
        progress: Int
    ) {
        checkAnySalary(progress)
        // The amount shown is the step times the progress; with a step of 1000 and a progress of
        // 3, the formatted number is 3000.
        val stringId = UtilsStrings.getSalaryText(filterSalaryId.value.value.toInt())
        val string = stringManager.getString(
            stringId,
            formatArg = UtilsInt.formatSalaryNumber(getSalaryStep(filterSalaryId.value.value.toInt()) * progress)
        )
        updateSeekBarProgress(progress)
        updateSalarySeekBarText(progress, string)
        val salaryTypeId = filterSalaryId.value.value.toInt()
        // The filters are updated after the text flows so that the text and the filters describe
        // the same progress.
        updateFilterAttributes(progress, string, salaryTypeId)
    }

    private fun updateFilterAttributes(progress: Int, text: String, typeId: Int) {
        // The FilterBO is changed in place rather than replaced, so the StateFlow value keeps the
        // same reference and this step does not emit a new value to collectors.
        filterSalaryValue.value.apply {
            name = text
            value = (getSalaryStep(typeId) * progress).toString()
            valueSecondary = getSalaryStep(typeId) * progress
        }
        filterSalaryId.value.apply {
            valueSecondary = getSalaryStep(typeId) * progress
            value = typeId.toString()
        }
        setFilterName(progress, typeId)
    }

    private fun setFilterName(progress: Int, typeId: Int) {
        val filterValue = filterSalaryValue.value
        // Overrides the name set above: an amount of zero is stored under the "any" label instead
        // of a formatted zero amount.
        filterValue.name = if (filterValue.valueSecondary == 0) {
            stringManager.getString(R.string.filter_salary_seek_bar_any)
        } else {
            stringManager.getString(
                UtilsStrings.getSalaryText(typeId),
                formatArg = UtilsInt.formatSalaryNumber(progress * getSalaryStep(typeId))
            )
        }

    }

    private fun updateSeekBarProgress(progress: Int) {
        _seekBarProgress.value = progress
    }

    private fun updateSalarySeekBarText(
        progress: Int,
        text: String,
    ) {
        _salaryText.value =
            if (progress == 0) stringManager.getString(R.string.filter_salary_seek_bar_any)
            else text
    }


    // A zero progress means "any salary": clear the amounts of the stored salary filters.
    private fun checkAnySalary(progress: Int) {
        if (progress == 0) {
            // toMutableStateList copies the list but not its elements, so setting valueSecondary
            // changes the FilterBO objects that FilterRouting still holds.
            for (filter in filterRouting.filtersFlow.value.toMutableStateList()) {
                when (filter.filterType) {
                    OfferFilterTypes.SALARY_TYPE_ID.code -> {
                        filter.valueSecondary = 0
                    }

                    OfferFilterTypes.SALARY_TYPE_VALUE.code -> {
                        filter.valueSecondary = 0
                    }
                }
            }
        }
    }

    fun onApplyFilters(onDismiss: () -> Unit) {
        val filters = mutableListOf<FilterBO>()
        // This runs before the salary filters are added below, so the list contains every stored
        // filter except those whose type is salary or salaryTypeId.
        for (filter in filterRouting.filtersFlow.value.toMutableStateList()) {
            if (filter.filterType != "salaryTypeId" && filter.filterType != "salary") {
                filters.add(filter)
            }
        }
        // Both salary filters are handed to FilterRouting before the search, so they remain stored
        // whichever list the search uses.
        filterRouting.addFilter(filterSalaryId.value)
        filterRouting.addFilter(filterSalaryValue.value)
        viewModelScope.launch {
            // Without a salary amount the search runs on the filters minus the salary ones.
            if (filterSalaryValue.value.valueSecondary == 0) {
                getOffersFiltered(filters, onDismiss)
            } else {
                // This reads filtersFlow after the two adds above, so the search includes the
                // salary filters.
                getOffersFiltered(filterRouting.filtersFlow.value.toMutableStateList(), onDismiss)
            }
        }
    }

    private suspend fun getOffersFiltered(
        filters: List<FilterBO>,
        onDismiss: () -> Unit
    ) {
        // coroutineScope suspends until the async search finishes, so the state updates below
        // happen after the result is known.
        coroutineScope {
            // LOADING is published before the request so the screen can show progress while it
            // runs.
            _offerServiceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val offerResponse: Deferred<OfferSearchDto?> = async {
                try {
                    val filterParams = filterRouting.getFilterParams(filters)
                    OffersComposeService.instance.searchOffersFiltered(
                        RandstadApplication.jwtOffersToken,
                        filterParams.term,
                        filterParams.provinceId,
                        filterParams.cityId,
                        filterParams.sectorId,
                        filterParams.functionalAreaId,
                        filterParams.contractTypeId,
                        filterParams.experienceFilter,
                        filterParams.salaryTypeId,
                        filterParams.minSalary,
                        filterParams.jobTypeId,
                        filterParams.workModalityId,
                        if (filterParams.stem) BusinessIdTypes.DIGITAL.code else null,
                        if (filterParams.stem) BusinessIdTypes.PROFESSIONAL.code else null,
                        0
                    )
                } catch (e: Exception) {
                    // Any failure while building params or searching becomes null, which ends in
                    // an ERROR state with the generic error.
                    null
                }
            }
            offerResponse.await()?.let { response ->
                if (response.pagination?.totalCount == 0 && !filterRouting.creatingAlert) {
                    val title = stringManager.getString(R.string.filter_alert_no_offers_title)
                    val text = stringManager.getString(R.string.filter_alert_no_offers_text)
                    val errorDto = ErrorDto(title, text)
                    _offerServiceState.value = ServiceState(
                        state = ServiceStateTypes.ERROR,
                        errorDto = errorDto
                    )
                } else {
                    onDismiss()
                }
            } ?: run {
                _offerServiceState.value = ServiceState(
                    state = ServiceStateTypes.ERROR,
                    errorDto = ErrorDto(
                        stringManager.getString(R.string.randstad_error_dialog_title),
                        stringManager.getString(R.string.randstad_error_dialog_message)
                    )
                )
            }
        }
    }

    /**
     * Removes both salary filters from FilterRouting and resets the local filters. salaryText and
     * seekBarProgress are not changed here.
     */
    fun onResetFilters() {
        filterRouting.removeFilterByType("salaryTypeId")
        filterRouting.removeFilterByType("salary")
        // The local flows are given new objects rather than being cleared in place, so collectors
        // of the public flows see the reset.
        _filterSalaryValue.value = FilterBO("0", SalaryTypes.EMPTY.desc, "salary", 0,true)
        _filterSalaryId.value = FilterBO("4", SalaryTypes.EMPTY.desc, "salaryTypeId", 0,true)
    }

    // Unknown salary type ids fall back to the step of the empty type.
    private fun getSalaryStep(id: Int): Int {
        return SalaryTypes.entries.find { it.id == id }?.step ?: SalaryTypes.EMPTY.step
    }

    /**
     * Puts the search state back to SUCCESS, which replaces the ERROR or LOADING state that a
     * dialog reacts to.
     */
    fun dismissDialog() {
        _offerServiceState.value =
            ServiceState(state = ServiceStateTypes.SUCCESS)
    }



}
