/*
 * Drives the screen that lists the candidate's saved job alerts: it loads them, deletes one, and
 * opens one as search filters. Public methods launch coroutines in viewModelScope that call the
 * profile services with the application access token. Results are published through two state
 * flows: serviceState for loading, success or error, and alertList for the alerts. Deleting needs
 * setAlertToHide first, because deleteAlert reads alertToDelete. Service exceptions are caught and
 * become an ERROR state with localized dialog strings, except the search-date update, whose
 * failures are dropped.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.createdalerts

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
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.KAlertsUtils
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class CreatedAlertsViewModel : ViewModel() {
    private var filterRouting: FilterRouting = FilterRouting.getInstance()

    private val myProfileComposeService = MyProfileComposeService.instance
    private val myProfileV2ComposeService = MyProfileV2ComposeService.instance

    private val stringManager = StringManager(RandstadApplication.context)
    private val analytics = Analytics(
        RandstadApplication.context,
        CandidateInfoManager(RandstadApplication.context)
    )

    /**
     * Starts as LOADING so the screen shows progress before the first getAlertsData call
     * completes.
     */
    private val _serviceState: MutableStateFlow<ServiceState> =
        MutableStateFlow(ServiceState(state = ServiceStateTypes.LOADING))
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    /**
     * Updates always assign a new list, because StateFlow emits only when the new value differs by
     * equality, so mutating the current list in place would not notify collectors.
     */
    private val _alertList: MutableStateFlow<MutableList<MyAlertDto>> =
        MutableStateFlow(arrayListOf())
    val alertList: StateFlow<MutableList<MyAlertDto>> = _alertList.asStateFlow()


    /**
     * Set by setAlertToHide and read when deleteAlert runs, not when deleteAlertData is called;
     * cleared only after a successful delete.
     */
    private var alertToDelete: MyAlertDto? = null

    fun getAlertsData() {
        viewModelScope.launch {
            getData()
        }
    }

    fun deleteAlertData() {
        viewModelScope.launch {
            deleteAlert()
        }
    }

    fun hideError() {
        // Builds a new ServiceState with only errorDto given, so state falls back to
        // ServiceState's default instead of keeping its previous value.
        _serviceState.value = ServiceState(errorDto = null)
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    fun setAlertToHide(alertToDelete: MyAlertDto?) {
        this.alertToDelete = alertToDelete
    }

    fun setFilters() {
        filterRouting.creatingAlert = true
        // Drops every current filter whose filterType is "term" and keeps all other filter types.
        filterRouting.removeList(filterRouting.filtersFlow.value.filter {
            it.filterType == "term"
        }
        )
    }

    fun onAlertClick(alertDto: MyAlertDto, navigateToAlerts: () -> Unit) {
        KAlertsUtils.getFiltersFromAlertV2(alertDto)
        filterRouting.userAlert = true

        // The search-date update runs in the background and navigateToAlerts is called without
        // waiting for it.
        viewModelScope.launch {
            updateAlert(alertDto)
        }

        // Only an explicit zero gives "no": null gives "si", 0 gives "no", 3 gives "si".
        val newOffers = if (alertDto.newOffers != null && alertDto.newOffers == 0) "no" else "si"

        GA4AnalyticsEvent(
            "select_content",
            "/area-privada/candidatos/cuenta/mis-alertas",
            GA4Parameters(
                "candidaturas_alertas",
                "ir_listado_ofertas",
                newOffers
            )
        ).let { sendAnalytics(it) }

        navigateToAlerts()
    }

    private suspend fun getData() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            // Any exception becomes null, so a thrown error and a null response both take the
            // error branch below.
            val myAlertsAsync = async {
                try {
                    myProfileV2ComposeService.getCandidateAlerts(
                        RandstadApplication.accessToken
                    )
                } catch (e: Exception) {
                    null
                }
            }

            if (myAlertsAsync.await() != null) {
                // The second await returns the already completed result without calling the
                // service again.
                _alertList.value = myAlertsAsync.await()!!.toMutableList()
                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            } else {
                _serviceState.value = ServiceState(
                    state = ServiceStateTypes.ERROR,
                    errorDto = ErrorDto(
                        stringManager.getString(R.string.randstad_error_dialog_title),
                        stringManager.getString(R.string.randstad_error_dialog_message)
                    )
                )
            }
        }
    }

    private suspend fun deleteAlert() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            val responseDeleteAlertAsync = async {
                try {
                    val response = myProfileComposeService.deleteAlert(
                        RandstadApplication.accessToken,
                        alertToDelete?.id ?: 0L
                    )
                    // A non-successful HTTP response is reported the same way as an exception, as
                    // ERROR.
                    when (response.isSuccessful) {
                        true -> ServiceStateTypes.SUCCESS
                        else -> ServiceStateTypes.ERROR
                    }
                } catch (e: Exception) {
                    ServiceStateTypes.ERROR
                }
            }

            setDeleteResult(responseDeleteAlertAsync.await())
        }
    }

    /**
     * Returns the service response, or null if the call threw; onAlertClick ignores this result.
     */
    private suspend fun updateAlert(alertDto: MyAlertDto) =
        coroutineScope {
            async {
                try {
                    myProfileComposeService.updateAlertSearchDate(
                        RandstadApplication.accessToken,
                        alertDto.id
                    )
                } catch (e: Exception) {
                    null
                }
            }.await()
        }

    private fun setDeleteResult(responseService: ServiceStateTypes) {
        if (responseService == ServiceStateTypes.SUCCESS) {
            // A new list without the entries whose id matches alertToDelete, so the flow emits.
            // If alertToDelete is null, only entries with a null id match.
            _alertList.value = _alertList.value.filterNot {
                it.id == alertToDelete?.id
            }.toMutableList()
            // Cleared only on success; after an error it keeps its value, so a later
            // deleteAlertData call targets the same alert.
            alertToDelete = null
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.SUCCESS
            )
        } else {
            // The list is left unchanged, so the alert stays visible alongside the error dialog.
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR,
                errorDto = ErrorDto(
                    stringManager.getString(R.string.randstad_error_dialog_title),
                    stringManager.getString(R.string.randstad_error_dialog_message)
                )
            )
        }
    }
}
