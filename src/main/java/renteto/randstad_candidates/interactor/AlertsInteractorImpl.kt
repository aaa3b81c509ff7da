/*
 * Bridges alert screens to the profile back end in two styles. Alert stats and V2 alert creation
 * go through injected remote objects that call back into this instance as their service listener,
 * so the caller's listener waits in a lateinit field until the reply arrives. Listing, deleting
 * and re-dating alerts instead enqueue Retrofit calls directly and capture the listener in the
 * callback. In that path, HTTP errors and transport failures become an ErrorResponseDto or a
 * message-and-code pair, with -1 marking a call that got no response.
 */
package renteto.randstad_candidates.interactor

import java.util.ArrayList
import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.repository.contract.AlertsContract
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.remotes.RetrofitCallback
import renteto.randstad_candidates.repository.services.MyProfileService
import renteto.randstad_candidates.repository.services.MyProfileV2Service
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.KAlertsUtils
import renteto.randstad_candidates.utils.managers.PreferencesManager

/**
 * The lateinit remotes below are filled by Hilt field injection after construction, so they must
 * not be touched from the constructor or an init block.
 */
class AlertsInteractorImpl @Inject constructor(
  private val commonsRemote: CommonsRemoteImpl
) : AlertsContract.OnGetAlertsStatsFinishedServiceListener, AlertsContract.OnCreateAlertV2ServiceListener {

  @Inject
  lateinit var myProfileRemote: MyProfileRemoteImpl
  @Inject
  lateinit var myProfileRemoteV2: MyProfileV2RemoteImpl
  @Inject
  lateinit var preferencesManager: PreferencesManager

  //region GET ALERT STATS
  lateinit var getAlertsStatsListListener: AlertsInteractor.OnGetAlertsStats
  fun getAlertStats(listener: AlertsInteractor.OnGetAlertsStats) {
    // The listener is stored before the request so the reply finds it; a second call before the
    // first answers sends both replies to the newer listener.
    getAlertsStatsListListener = listener
    myProfileRemote.getAlertsStats(this)
  }
  /**
   * Reaching either stats callback before getAlertStats has run throws
   * UninitializedPropertyAccessException, because the listener field is lateinit.
   */
  override fun onGetAlertsStatsServiceError(errorMessage: String, errorType: Int) {
    getAlertsStatsListListener.onGetAlertsStatsError(errorMessage, errorType)
  }

  override fun onGetAlertsStatsServiceSuccess(alertList: ArrayList<*>) {
    getAlertsStatsListListener.onGetAlertsStatsSuccess(alertList)
  }
  //endregion

  lateinit var listenerAlertV2Create: AlertsInteractor.OnAlertV2Created
  fun createAlertFromFiltersV2(listener: AlertsInteractor.OnAlertV2Created, filterList: List<*>, magnetState: Boolean) {
    listenerAlertV2Create = listener
    val myAlertDto = KAlertsUtils.getAlertFromFiltersV2(filterList)
    // The magnet flag from the caller overwrites whatever value the DTO built from the filters
    // carried.
    myAlertDto.isMagnet = magnetState
    myProfileRemoteV2.createAlert(this, myAlertDto)
  }

  override fun onCreateAlertV2ServiceError(error: ErrorResponseDto) {
    listenerAlertV2Create.onAlertCreatedV2Error(error)
  }

  override fun onCreateAlertV2ServiceSuccess(alert: MyAlertDto) {
    listenerAlertV2Create.onAlertCreatedV2Success(alert)
  }

  //region CANDIDATE ALERTS
  private val myProfileService: MyProfileService by lazy { ApiClient.client.create(MyProfileService::class.java) }
  /**
   * Both services are created on first use from ApiClient.client and then reused for the life of
   * this interactor instance.
   */
  private val myProfileV2Service: MyProfileV2Service by lazy { ApiClient.client.create(MyProfileV2Service::class.java) }

  fun getAlert(listener: AlertsInteractorContract.OnGetAlertsListener) {
    // The access token is read when each call is made rather than cached, so a token changed
    // between calls is picked up.
    myProfileV2Service.getCandidateAlerts(RandstadApplication.accessToken).enqueue(RetrofitCallback<ArrayList<MyAlertDto>> {
      onResponse { _, response ->
        val body = response.body()
        // A successful response with no body takes the error path. Otherwise the server's error
        // body is parsed; if that yields null, say for a 500, the error becomes
        // ErrorResponseDto(500, the alerts message for 500).
        if (response.isSuccessful && body != null) listener.onGetAlertsSuccess(body)
        else listener.onGetAlertsError(ErrorUtils.parseErrorBody(response) ?: ErrorResponseDto(response.code(), ErrorUtils.getMyAlertsErrorMessage(response.code())))
      }
      // onFailure means no HTTP response arrived, so the error is reported with code -1 and its
      // matching message.
      onFailure { _, _ -> listener.onGetAlertsError(ErrorResponseDto(-1, ErrorUtils.getMyAlertsErrorMessage(-1))) }
    })
  }

  fun deleteAlert(listener: AlertsInteractor.OnAlertDeleted, alertId: Long) {
    // The body is Void, so only the status code decides the outcome; an error passes the message
    // for that code plus the code itself, e.g. 403 with its message.
    myProfileService.deleteAlert(RandstadApplication.accessToken, alertId).enqueue(RetrofitCallback<Void> {
      onResponse { _, response ->
        if (response.isSuccessful) listener.onAlertDeletedSuccess()
        else listener.onAlertDeletedError(ErrorUtils.getMyAlertsErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onAlertDeletedError(ErrorUtils.getMyAlertsErrorMessage(-1), -1) }
    })
  }

  fun updateAlertSearchDate(listener: AlertsInteractor.OnUpdateAlertSearchDate, alertId: Long) {
    // Uses the same status-only handling as deleteAlert; the alert id is sent exactly as given,
    // with no local check.
    myProfileService.updateAlertSearchDate(RandstadApplication.accessToken, alertId).enqueue(RetrofitCallback<Void> {
      onResponse { _, response ->
        if (response.isSuccessful) listener.onUpdateAlertSearchDateSuccess()
        else listener.onUpdateAlertSearchDateError(ErrorUtils.getMyAlertsErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onUpdateAlertSearchDateError(ErrorUtils.getMyAlertsErrorMessage(-1), -1) }
    })
  }
  //endregion
}
