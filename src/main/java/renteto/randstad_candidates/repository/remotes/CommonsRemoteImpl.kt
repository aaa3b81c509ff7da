/*
 * Sends the commons lists and the app configuration to CommonsContract listeners. The driver
 * licence, own car and handicap methods build their lists locally and call the listener before
 * they return. The configuration, knowledge group and vehicle type methods enqueue a request on
 * the shared CommonsService and return the Call, so the caller can cancel it. Success is reported
 * only on HTTP 200. Any other status goes to the error callback with its message from
 * Utils.getErrorMessage, and a request that got no response reports -1.
 */
package renteto.randstad_candidates.repository.remotes

import javax.inject.Inject

import retrofit2.Call

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.HandicapDto
import renteto.randstad_candidates.model.KnowledgeDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.contract.CommonsContract
import renteto.randstad_candidates.repository.services.CommonsService
import renteto.randstad_candidates.utils.UtilsCommonsService
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.enumerables.HandicapTypes
import renteto.randstad_candidates.utils.enumerables.KnowledgesGroupTypes

/**
 * Commons lists and the app configuration. Driver licences, own car years and handicap ranges are
 * the app's own fixed lists; knowledge groups, vehicle types and the configuration come from the
 * commons service, with -1 as the code when no reply arrives.
 */
class CommonsRemoteImpl @Inject constructor() {

  /**
   * Built on first use from ApiClient's client, so no Retrofit proxy exists until a request method
   * runs; every request of this instance then reuses it.
   */
  private val service: CommonsService by lazy { ApiClient.client.create(CommonsService::class.java) }

  fun getAppConfiguration(listener: CommonsContract.OnCommonsGetAppConfigurationFinishedServiceListener): Call<*> {
    val call = service.getAppConfiguration()
    call.enqueue(RetrofitCallback {
      onResponse { _, response ->
        val body = response.body()
        // Both conditions must hold: a 200 with no body goes to the error callback with code 200,
        // so the success callback always gets a configuration.
        if (response.code() == 200 && body != null) {
          listener.onCommonsGetAppConfigurationServiceSuccess(body)
        } else {
          listener.onCommonsGetAppConfigurationServiceError(Utils.getErrorMessage(response.code()), response.code())
        }
      }
      // Reached when no HTTP response arrived at all, cancellation included, so a cancelled call
      // also reports -1 here.
      onFailure { _, _ -> listener.onCommonsGetAppConfigurationServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  fun getKnowledgeGroup(listener: CommonsContract.OnCommonsGetKnowledgeFinishedServiceListener, groupType: KnowledgesGroupTypes): Call<ArrayList<KnowledgeDto?>?> {
    // The enum's code is the id sent to the service, and the same groupType goes back with the
    // result so one listener can tell several group requests apart.
    val call = service.getKnowledges(groupType.code)
    call.enqueue(RetrofitCallback {
      onResponse { _, response ->
        if (response.code() == 200) {
          // Null entries are dropped and the list is widened to ArrayList<Any>; a 200 with no body
          // passes null rather than an empty list.
          listener.onCommonsGetKnowledgeGroupServiceSuccess(response.body()?.let { ArrayList<Any>(it.filterNotNull()) }, groupType)
        } else {
          listener.onCommonsGetKnowledgeGroupServiceError(Utils.getErrorMessage(response.code()), response.code())
        }
      }
      onFailure { _, _ -> listener.onCommonsGetKnowledgeGroupServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  fun getVehicleTypes(listener: CommonsContract.OnCommonsGetVehicleTypesListFinishedServiceListener): Call<*> {
    // The only request in this class that sends the access token; it is read when the method runs,
    // so it must be set before this is called.
    val call = service.getVehicleTypes(RandstadApplication.accessToken)
    call.enqueue(RetrofitCallback {
      onResponse { _, response ->
        if (response.code() == 200) {
          // A missing body becomes an empty list, so success always gets a list; the error
          // callback here gets only the message, not the code.
          listener.onCommonsGetVehicleTypesListServiceSuccess(ArrayList(response.body()?.filterNotNull().orEmpty()))
        } else {
          listener.onCommonsGetVehicleTypesListServiceError(Utils.getErrorMessage(response.code()))
        }
      }
      onFailure { _, _ -> listener.onCommonsGetVehicleTypesListServiceError(Utils.getErrorMessage(-1)) }
    })
    return call
  }

  fun getDriverLicenseTypes(listener: CommonsContract.OnCommonsGetDriverLicensesServiceListener) {
    // Answered synchronously with a new ArrayList copied from the shared list, so the listener can
    // change its copy without touching UtilsCommonsService.
    listener.onCommonsGetDriverLicensesServiceSuccess(ArrayList<Any>(UtilsCommonsService.driverLicenseTypes))
  }

  fun getOwnCarTypes(listener: CommonsContract.OnCommonsGetOwnCarServiceListener) {
    listener.onCommonsGetOwnCarServiceSuccess(ArrayList<Any>(UtilsCommonsService.ownCarTypes))
  }

  fun getHandicapRangeTypes(listener: CommonsContract.OnCommonsGetHandicapRangesServiceListener) {
    // One HandicapDto per HandicapTypes constant, in declaration order, each carrying that
    // constant's code and description.
    listener.onCommonsGetHandicapRangesServiceSuccess(ArrayList(HandicapTypes.values().map { HandicapDto(it.code, it.description) }))
  }
}
