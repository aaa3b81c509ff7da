/*
 * Backs a switch that limits offer search to a STEM business type. Each resume reads the current
 * choice from the shared FilterRouting singleton into filterEnabled. Each change made through the
 * switch logs a GA4 select_content event and writes the choice back under the key "bussinessId".
 * Turning it on also runs a filtered search whose outcome goes to serviceState as LOADING, SUCCESS
 * or ERROR, and a failed or empty search turns the switch back off.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.stemfilter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.services.compose.OffersComposeService
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.StemFilterType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class StemFilterViewModel : ViewModel() {

    private val _filterEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val filterEnabled: StateFlow<Boolean> get() = _filterEnabled

    private val analytics: Analytics = Analytics(RandstadApplication.context, CandidateInfoManager(RandstadApplication.context))

    /**
     * Holds the filter read from routing on the last resume; it is only used there to derive
     * filterEnabled.
     */
    private var preselectedFilter: FilterBO? = null

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState = _serviceState.asStateFlow()

    private val filterRouting: FilterRouting = FilterRouting.getInstance()

    private val stringManager: StringManager = StringManager(RandstadApplication.context)

    /**
     * Running onResume here fills filterEnabled before the screen first resumes, so a screen view
     * event is sent on construction and again on each later onResume call.
     */
    init {
        onResume()
    }

    fun onResume() {
        sendAnalyticsEvent(GA4ScreenViewEvent("/candidatos/new-feed"))
        preselectedFilter = FilterRouting.getInstance().getFilterByType("bussinessId")
        // The switch is on only when the stored value equals PROF_TECH_FILTER's id; with no stored
        // filter the left side is null, which never equals the id, so the switch starts off.
        _filterEnabled.value = preselectedFilter?.value?.toInt() == StemFilterType.PROF_TECH_FILTER.id
    }

    /**
     * The state is set first so sendGA4SelectContentEvent reports the new choice ("stem" or
     * "todas"), and routing is updated before the search reads its filter params.
     */
    fun stemFilterEnabled(isStem: Boolean) {
        _filterEnabled.value = isStem
        sendGA4SelectContentEvent()
        updateFilterRouting(isStem)

        // Turning the switch off runs no search and leaves serviceState unchanged.
        if (isStem) {
            viewModelScope.launch {
                getOffersFiltered()
            }
        }
    }

    private suspend fun getOffersFiltered() = coroutineScope {
        // LOADING is published before the request so the screen can show progress until SUCCESS or
        // ERROR replaces it.
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        val firstApiCall = async {
            try {
                filterRouting.getFilterParams().let { filterParams ->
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
                }
            } catch (e: Exception) {
                // Any exception, whether from building the params or from the call, becomes null
                // and is handled below as a failed search.
                null
            }
        }

        val result = firstApiCall.await()

        // A failed or thrown search turns the filter back off and reports ERROR. Storing
        // false re-stores NOT_SELECTED and logs no selection.
        result ?: run {
            _filterEnabled.value = false
            updateFilterRouting(false)
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR,
                errorDto = ErrorDto(
                    stringManager.getString(R.string.randstad_error_dialog_title),
                    stringManager.getString(R.string.randstad_error_dialog_message)
                )
            )
            return@coroutineScope
        }

        // Awaiting the finished Deferred again returns the same result; no second request is made.
        val response = firstApiCall.await()

        response?.let { dto ->
            if (dto.pagination?.totalCount == 0) {
                _serviceState.value = ServiceState(
                    state = ServiceStateTypes.ERROR,
                    errorDto = ErrorDto(
                        stringManager.getString(R.string.filter_alert_no_offers_title),
                        stringManager.getString(R.string.filter_alert_no_offers_stem)
                    )
                )
                // The ERROR state is set first; stemFilterEnabled(false) leaves serviceState
                // alone, so the message stays visible while the switch turns off, a "todas" event
                // is logged and NOT_SELECTED is stored.
                stemFilterEnabled(false)
            } else {
                // Re-stores the filter only if the switch is still on; if it was turned off while
                // the search ran, NOT_SELECTED stays stored.
                if (_filterEnabled.value) updateFilterRouting(true)
                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            }
        }
    }

    private fun sendGA4SelectContentEvent() {
        val typeName = if (filterEnabled.value) "stem" else "todas"

        val bundle = GA4Parameters(
            section = "new_feed",
            element = "guardar",
            type = typeName,
            pageUrl = "/candidatos/new-feed"
        )

        val event = GA4AnalyticsEvent(
            "select_content",
            "/candidatos/new-feed",
            bundle
        )

        sendAnalyticsEvent(event)
    }

    private fun sendAnalyticsEvent(analyticsEvent: Event) {
        analytics.sendEvent(analyticsEvent)
    }

    /**
     * Writes the PROF_TECH_FILTER or NOT_SELECTED id and display name under "bussinessId", the
     * same key onResume reads back.
     */
    private fun updateFilterRouting(isStem: Boolean) {
        FilterRouting.getInstance()
            .addFilter(
                FilterBO(
                    if (isStem) StemFilterType.PROF_TECH_FILTER.id.toString() else StemFilterType.NOT_SELECTED.id.toString(),
                    if (isStem) StemFilterType.PROF_TECH_FILTER.displayName else StemFilterType.NOT_SELECTED.displayName,
                    "bussinessId"
                )
            )
    }

    /**
     * SUCCESS acts as the idle state that hides the error message after the user closes it.
     */
    fun dismissDialog() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
    }
}
