/*
 * Serves CommonsServiceContract listeners in two ways. Address, document, identification document,
 * work permit and handicap types are answered synchronously, so the listener has run before the
 * method returns. Driving licences, contract type filters, knowledge groups, nationalities and
 * phone prefixes are enqueued on a lazily created CommonsService, and each of those methods
 * returns its Call for cancelling. A network reply counts as success only with HTTP 200. Otherwise
 * the listener gets Utils.getErrorMessage for the code together with the code itself, which the
 * filter listener takes as a String.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call

import renteto.randstad_candidates.model.FilterDto
import renteto.randstad_candidates.model.HandicapDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.contract.CommonsServiceContract
import renteto.randstad_candidates.repository.services.CommonsService
import renteto.randstad_candidates.utils.UtilsCommonsService
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.enumerables.HandicapTypes

/**
 * Commons lists for the older listeners: fixed lists (address, document, identification document,
 * work permit and handicap types) are answered at once from the app's own values; the others are
 * requested from the commons service and reported when the reply arrives (-1 when there is none).
 */
class CommonsRemoteImplOld {

  /**
   * Created on first use from ApiClient's client and shared by all five network methods of this
   * instance.
   */
  private val service: CommonsService by lazy { ApiClient.client.create(CommonsService::class.java) }

  fun getAddressTypes(listener: CommonsServiceContract.OnCommonsGetAddressTypesServiceListener) {
    // Handed over as UtilsCommonsService gives it, with no copy made here.
    listener.onCommonsGetAddressTypesServiceSuccess(UtilsCommonsService.addressTypes)
  }

  fun getDocumentTypes(listener: CommonsServiceContract.OnCommonsGetDocumentTypesServiceListener) {
    // Same synchronous pattern as the address types: no request, and no error path.
    listener.onCommonsGetDocumentTypesServiceSucess(UtilsCommonsService.documentTypes)
  }

  fun getIdentificationDocumentTypes(listener: CommonsServiceContract.OnCommonsGetIdentificationDocumentTypesServiceListener) {
    listener.onCommonsGetIdentificationDocumentTypesServiceSucess(UtilsCommonsService.identificationDocumentTypes)
  }

  fun getWorkPermits(listener: CommonsServiceContract.OnCommonsGetWorkPermitsServiceListener) {
    listener.onCommonsGetWorkPermitsServiceSucess(UtilsCommonsService.workPermits)
  }

  fun getHandicapRangeTypes(listener: CommonsServiceContract.OnCommonsGetHandicapRangesServiceListener) {
    // Built afresh on every call: one HandicapDto per HandicapTypes constant, in declaration
    // order, with its code and description.
    listener.onCommonsGetHandicapRangesServiceSuccess(ArrayList(HandicapTypes.values().map { HandicapDto(it.code, it.description) }))
  }

  /**
   * Driving licence types come from the service here, not from a local list, so this path can fail
   * and returns a Call.
   */
  fun getDrivingLisenceTypes(listener: CommonsServiceContract.OnCommonsGetDrivingLicenseFinishedServiceListener): Call<*> {
    val call = service.getDrivingLicenseTypes()
    call.enqueue(RetrofitCallback {
      onResponse { _, response ->
        if (response.code() == 200) {
          // Null entries are filtered out, but a 200 with no body passes null to the listener
          // rather than an empty list.
          listener.onCommonsGetDrivingLicenseServiceSuccess(response.body()?.filterNotNull()?.let { ArrayList(it) })
        } else {
          listener.onCommonsGetDrivingLicenseServiceError(Utils.getErrorMessage(response.code()), response.code())
        }
      }
      onFailure { _, _ -> listener.onCommonsGetDrivingLicenseServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  fun getFilterContractTypes(listener: CommonsServiceContract.OnCommonsGetFilterListFinishedServiceListener): Call<*> {
    val call = service.getFilterContractTypes()
    call.enqueue(RetrofitCallback {
      onResponse { _, response ->
        if (response.code() == 200) {
          // The body goes on unfiltered and possibly null, tagged with CONTRACT_TYPE_FILTER so a
          // listener that loads several filter lists knows which one arrived.
          listener.onCommonsGetFilterListServiceSuccess(response.body(), CONTRACT_TYPE_FILTER)
        } else {
          // This listener takes the code as text, so a 404 arrives as "404" and a missing response
          // as "-1".
          listener.onCommonsGetFilterListServiceError(Utils.getErrorMessage(response.code()), response.code().toString())
        }
      }
      onFailure { _, _ -> listener.onCommonsGetFilterListServiceError(Utils.getErrorMessage(-1), "-1") }
    })
    return call
  }

  fun getKnowledgeGroup(listener: CommonsServiceContract.OnCommonsGetKnowledgeFinishedServiceListener, groupId: Int): Call<*> {
    // Takes the raw group id, and the group is not passed back with the result, so a listener
    // asking for two groups at once cannot tell the answers apart.
    val call = service.getKnowledges(groupId)
    call.enqueue(RetrofitCallback {
      onResponse { _, response ->
        if (response.code() == 200) {
          // A missing body becomes an empty list and nulls are removed, so success always gets a
          // list without null entries.
          listener.onCommonsGetKnowledgeGroupServiceSuccess(ArrayList(response.body()?.filterNotNull().orEmpty()))
        } else {
          listener.onCommonsGetKnowledgeGroupServiceError(Utils.getErrorMessage(response.code()), response.code())
        }
      }
      onFailure { _, _ -> listener.onCommonsGetKnowledgeGroupServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  fun getNationalities(listener: CommonsServiceContract.OnCommonsGetNationalityListFinishedServiceListener): Call<*> {
    val call = service.getNationalities()
    call.enqueue(RetrofitCallback {
      onResponse { _, response ->
        if (response.code() == 200) {
          // Same shaping as the knowledge groups: empty list for a missing body, nulls dropped.
          listener.onCommonsGetNationalityListServiceSuccess(ArrayList(response.body()?.filterNotNull().orEmpty()))
        } else {
          listener.onCommonsGetNationalityListServiceError(Utils.getErrorMessage(response.code()), response.code())
        }
      }
      onFailure { _, _ -> listener.onCommonsGetNationalityListServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  fun getPhonePrefixes(listener: CommonsServiceContract.OnCommonsGetPrefixesFinishedServiceListener): Call<*> {
    val call = service.getPhonePrefixes()
    call.enqueue(RetrofitCallback {
      onResponse { _, response ->
        if (response.code() == 200) {
          // Same shaping again; the error callback gets both the message and the numeric code.
          listener.onCommonsGetPrefixesServiceSucess(ArrayList(response.body()?.filterNotNull().orEmpty()))
        } else {
          listener.onCommonsGetPrefixesServiceError(Utils.getErrorMessage(response.code()), response.code())
        }
      }
      onFailure { _, _ -> listener.onCommonsGetPrefixesServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  companion object {
    /**
     * The filter key that the contract type filters go under, as in the alert filters.
     */
    private const val CONTRACT_TYPE_FILTER = "contractTypeId"
  }
}
