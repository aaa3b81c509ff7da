/*
 * Runs the offer detail, subscription, visit count, search and available filter requests against
 * OffersService. Search turns the screen's FilterBO list into the service's separate query values
 * through value and secondaryValue, so filter types it does not read are ignored. Every failure
 * handler checks isCanceled first, so a call cancelled through its returned Call makes no failure
 * callback. Error statuses are still reported.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.AvailableFilterListsDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.OfferDetailDto
import renteto.randstad_candidates.model.OfferSearchDto
import renteto.randstad_candidates.model.offers.OfferSubscriptionDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.contract.OffersServiceContract
import renteto.randstad_candidates.repository.services.OffersService
import renteto.randstad_candidates.utils.Utils

/**
 * Offer requests of the View screens. useJwtToken chooses the offers token (jwt) over the access
 * token. Each method enqueues its call and returns it so that the caller can cancel it.
 */
class OfferService {

  /**
   * Created lazily from ApiClient's client and shared by every request of this instance.
   */
  private val service: OffersService by lazy { ApiClient.client.create(OffersService::class.java) }

  /**
   * Read on every request, so a token replaced in RandstadApplication is used by the next call.
   */
  private fun token(useJwtToken: Boolean) = if (useJwtToken) RandstadApplication.jwtOffersToken else RandstadApplication.accessToken

  fun getOfferDetail(useJwtToken: Boolean, offerId: Long, listener: OffersServiceContract.OnGetOfferDetailServiceListener): Call<OfferDetailDto> {
    val call = service.getOfferDetailForView(token(useJwtToken), offerId)
    call.enqueue(RetrofitCallback<OfferDetailDto> {
      onResponse { _, response ->
        val body = response.body()
        // A 200 with no body is an error with code 200, so success always gets a detail.
        if (response.code() == 200 && body != null) listener.onGetOfferDetailServiceSuccess(body)
        else listener.onGetOfferDetailServiceError(Utils.getErrorMessage(response.code()), response.code())
      }
      // A cancelled call fails silently; any other failure reports -1.
      onFailure { failedCall, _ -> if (!failedCall.isCanceled) listener.onGetOfferDetailServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  fun subscribeOffer(useJwtToken: Boolean, offerId: Long, listener: OffersServiceContract.OnOfferSubscribeServiceListener): Call<Void> {
    // The request body is a new OfferSubscriptionDto built with its default constructor values.
    val call = service.subscribeOffer(token(useJwtToken), offerId, OfferSubscriptionDto())
    call.enqueue(RetrofitCallback<Void> {
      onResponse { _, response ->
        if (response.isSuccessful) listener.onSubscribeOfferServiceSuccess()
        else listener.onSubscribeOfferServiceError(Utils.getErrorMessage(response.code()))
      }
      onFailure { failedCall, _ -> if (!failedCall.isCanceled) listener.onSubscribeOfferServiceError(Utils.getErrorMessage(-1)) }
    })
    return call
  }

  /**
   * Counts a visit; nobody waits for the answer.
   */
  fun incrementOfferVisits(offerId: Long) {
    // Enqueued with a callback that registers no handlers, and the Call is not returned, so the
    // result is never seen and the call cannot be cancelled.
    service.incrementOfferVisits(offerId).enqueue(RetrofitCallback<Void> {})
  }

  fun offerSearchFiltered(useJwtToken: Boolean, filters: List<FilterBO>, page: Int, listener: OffersServiceContract.OnSearchOffersFinishedListener): Call<OfferSearchDto> {
    // Salary is read first because it decides whether salaryTypeId is sent: with a salary of 30000
    // both go out, and with no salary filter or a value of 0 neither does.
    val salary = secondaryValue(filters, "salary")
    // term uses the first term filter's name, not its value; every other argument comes from
    // value, which gives null when a type is absent, not numeric or -1.
    val call = service.searchOffersFiltered(
      token(useJwtToken),
      filters.firstOrNull { it.filterType == "term" }?.name,
      value(filters, "provinceId"), value(filters, "cityId"), value(filters, "sectorId"),
      value(filters, "functionalAreaId"), value(filters, "contractTypeId"), value(filters, "experienceFilter"),
      if (salary != null) value(filters, "salaryTypeId") else null, salary,
      value(filters, "jobTypeId"), value(filters, "workModalityId"), page
    )
    call.enqueue(RetrofitCallback<OfferSearchDto> {
      onResponse { _, response ->
        val body = response.body()
        if (response.code() == 200 && body != null) {
          // Missing results become an empty list, and missing pagination gives 0 for both the
          // total and the page count, so the listener always gets numbers.
          listener.onSearchOffersSuccess(body.result.orEmpty(), body.pagination?.totalCount ?: 0, body.pagination?.pageCount ?: 0)
        } else {
          listener.onSearchOffersError()
        }
      }
      onFailure { failedCall, _ -> if (!failedCall.isCanceled) listener.onSearchOffersError() }
    })
    return call
  }

  fun getAvailableFiltersList(
    term: String?, provinceId: Int?, cityId: Int?, sectorId: Int?, functionalAreaId: Int?, contractTypeId: Int?, experience: Int?,
    salaryTypeId: Int?, salary: Int?, jobTypeId: Int?, workModalityId: Int?, digitalBusinessId: Int?, professionalsBusinessId: Int?,
    listener: OffersServiceContract.OnGetAvailableFiltersListFinishedListener
  ): Call<AvailableFilterListsDto> {
    // Always sends the access token, with no useJwtToken choice, and passes every argument on as
    // given, nulls included.
    val call = service.getAvailableFilterLists(
      RandstadApplication.accessToken, term, provinceId, cityId, sectorId, functionalAreaId, contractTypeId, experience,
      salaryTypeId, salary, jobTypeId, workModalityId, digitalBusinessId, professionalsBusinessId
    )
    call.enqueue(RetrofitCallback<AvailableFilterListsDto> {
      onResponse { _, response ->
        val body = response.body()
        // A 200 with no body, a bad status and a failure all reach the same bare error.
        if (response.code() == 200 && body != null) listener.onGetAvailableFiltersListSuccess(body) else listener.onGetAvailableFiltersListError()
      }
      onFailure { failedCall, _ -> if (!failedCall.isCanceled) listener.onGetAvailableFiltersListError() }
    })
    return call
  }

  /**
   * The numeric value of the first filter of that type, or null when there is none (or it is -1).
   */
  private fun value(filters: List<FilterBO>, filterType: String): Int? =
    filters.firstOrNull { it.filterType == filterType }?.value?.toIntOrNull()?.takeIf { it != -1 }

  /**
   * Takes the first filter typed salary or, for salary only, salaryTypeId, and returns its
   * valueSecondary when it is above zero. A salaryTypeId filter with valueSecondary 1500 gives
   * 1500, and one with 0 gives null.
   */
  private fun secondaryValue(filters: List<FilterBO>, filterType: String): Int? =
    filters.firstOrNull { it.filterType == filterType || (filterType == "salary" && it.filterType == "salaryTypeId") }
      ?.valueSecondary?.takeIf { it > 0 }
}
