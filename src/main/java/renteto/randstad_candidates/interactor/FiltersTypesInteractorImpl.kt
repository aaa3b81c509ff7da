/*
 * Builds an offer search query from a list of FilterBO, sends it through OfferService, and passes
 * the returned filter lists to a listener after sorting provinces and cities by name. The same
 * class also fetches contract filter types through CommonsRemoteImplOld. It registers itself as
 * the callback for both services, so results come back through its override methods and go to
 * whichever listener the last matching request stored. A new search cancels the previous in-flight
 * call first, so only the latest call is held. The listener fields are lateinit, so a callback
 * that arrives before its request method has run would throw.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import retrofit2.Call
import renteto.randstad_candidates.model.AvailableFilterListsDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.FilterDto
import renteto.randstad_candidates.repository.contract.CommonsServiceContract
import renteto.randstad_candidates.repository.contract.OffersServiceContract
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImplOld
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.OfferService
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes

class FiltersTypesInteractorImpl @Inject constructor() : OffersServiceContract.OnGetAvailableFiltersListFinishedListener, CommonsServiceContract.OnCommonsGetFilterListFinishedServiceListener {

    /**
     * The last call returned by getAvailableFiltersList, kept so the next search or
     * cancelSearchOffersFilteredRequest can cancel it.
     */
    private var searchOffersCall: Call<*>? = null
    /**
     * Overwritten by each searchOffersByFilter, so a late response from an earlier search is
     * delivered to the newest listener.
     */
    lateinit var filterdListener: FiltersTypesInteractor.OnSearchOffersByFilterFinishedListener
    private lateinit var commonsContractFiltersListener: FiltersTypesInteractor.OnGetCommonsContractFilterTypes

    @Inject
    internal lateinit var myProfileRemote: MyProfileRemoteImpl

    @Inject
    internal lateinit var commonsRemoteImpl: CommonsRemoteImpl

    /**
     * Sorts the province and city lists in place by name, then hands the same DTO to the listener;
     * lists of size 0 or 1 are left untouched, and city may be null while province is used as
     * non-null.
     */
    override fun onGetAvailableFiltersListSuccess(availableFilterListsDto: AvailableFilterListsDto) {
        val provinceList = availableFilterListsDto.province

        if (provinceList.size > 1) {
            provinceList.sortBy { it.name }
        }

        val cityList = availableFilterListsDto.city

        if (cityList != null && cityList.size > 1) {
            cityList.sortBy { it.name }
        }

        filterdListener.onSearchOffersFilteredSuccess(availableFilterListsDto)
    }

    override fun onGetAvailableFiltersListError() {
        filterdListener.onSearchOffersFilteredError()
    }

    fun searchOffersByFilter(filters: List<FilterBO>, listener: FiltersTypesInteractor.OnSearchOffersByFilterFinishedListener, filterType: String?) {
        filterdListener = listener
        val offersService = OfferService()

        // Runs before searchOffersCall is reassigned, so it cancels the previous search rather
        // than the new one.
        cancelSearchOffersFilteredRequest()

        // Works on a copy so the caller's list is unchanged, and drops the first filter whose type
        // equals filterType so that type's own value is left out of the query; a null filterType
        // only matches a filter with a null type.
        val newFilters: MutableList<FilterBO> = filters.toMutableList()
        newFilters.find{ it.filterType == filterType }
            ?.let{newFilters.remove(it)}
        // The term is read from the filter's name, not its value.
        val queryTerm = getStringQueryParameter(newFilters, "term")
        // Each lookup yields -1 when the filter is missing or its value is not an integer, and -1
        // is turned into null in the call below.
        val provinceId = getQueryParameter(newFilters, "provinceId")
        val cityId = getQueryParameter(newFilters, "cityId")
        val sectorId = getQueryParameter(newFilters, "sectorId")
        val functionalAreaId = getQueryParameter(newFilters, "functionalAreaId")
        val contractType = getQueryParameter(newFilters, "contractTypeId")
        val experience = getQueryParameter(newFilters, "experienceFilter")
        val salaryType = getQueryParameter(newFilters, "salaryTypeId")
        // The salary amount comes from valueSecondary, which is returned as stored.
        val salaryValue = getSecondaryQueryParameter(newFilters, "salary")
        val jobTypeId = getQueryParameter(newFilters, "jobTypeId")
        val workModalityId = getQueryParameter(newFilters, "workModalityId")
        // Only presence matters: any "bussinessId" filter with an integer value makes this true,
        // and the key must match the stored filterType exactly as spelled.
        val digitalBusinessId = getQueryParameter(newFilters, "bussinessId") != -1


        // Salary type is sent only when the amount is not 0, for example type "2" with
        // valueSecondary 1500 sends 2 and 1500, while valueSecondary 0 sends neither; when
        // digitalBusinessId is true both the DIGITAL and PROFESSIONAL codes are passed, otherwise
        // both are null.
        searchOffersCall =
            offersService.getAvailableFiltersList(
                queryTerm,
                if (provinceId != -1) provinceId else null,
                if (cityId != -1) cityId else null,
                if (sectorId != -1) sectorId else null,
                if (functionalAreaId != -1) functionalAreaId else null,
                if (contractType != -1) contractType else null,
                if (experience != -1) experience else null,
                if (salaryType != -1 && salaryValue != 0) salaryType else null,
                if (salaryValue != -1 && salaryValue != 0) salaryValue else null,
                if (jobTypeId != -1) jobTypeId else null,
                if (workModalityId != -1) workModalityId else null,
                if(digitalBusinessId) BusinessIdTypes.DIGITAL.code else null,
                if(digitalBusinessId) BusinessIdTypes.PROFESSIONAL.code else null,
                this)
    }

    fun cancelSearchOffersFilteredRequest() {
        // Does nothing before the first search or when the call is already cancelled.
        searchOffersCall?.takeIf { !it.isCanceled }?.cancel()
    }

    /**
     * The result comes back through onCommonsGetFilterListServiceSuccess or
     * onCommonsGetFilterListServiceError.
     */
    fun getCommonsContractFilterTypes(listener: FiltersTypesInteractor.OnGetCommonsContractFilterTypes) {
        commonsContractFiltersListener = listener
        CommonsRemoteImplOld().getFilterContractTypes(this)
    }

    /**
     * Linear scan that returns the first filter of the given type.
     */
    private fun getQueryParameter(filters: List<FilterBO>, filterType: String): Int {
        for (i in filters.indices) {
            if (filters[i].filterType == filterType) {
                return filters[i].value.toIntOrNull() ?: -1
            }
        }

        return -1
    }

    private fun getSecondaryQueryParameter(filters: List<FilterBO>, filterType: String): Int {
        for (i in filters.indices) {
            if (filters[i].filterType == filterType) {
                return filters[i].valueSecondary
            }
        }

        return -1
    }

    private fun getStringQueryParameter(filters: List<FilterBO>, filterType: String): String? {
        for (i in filters.indices) {
            if (filters[i].filterType == filterType) {
                return filters[i].name
            }
        }

        return null
    }

    /**
     * The error message and code are discarded; the listener is told only that an error happened.
     */
    override fun onCommonsGetFilterListServiceError(errorMessage: String?, errorCode: String?) {
        commonsContractFiltersListener.onCommonsGetContractFilterListServiceError()
    }

    /**
     * A null list produces no callback at all, so the listener hears neither success nor error.
     */
    override fun onCommonsGetFilterListServiceSuccess(filterTypes: ArrayList<FilterDto>?, filterType: String?) {
        if (filterTypes != null) commonsContractFiltersListener.onCommonsGetContractFilterListServiceSucces(filterTypes)
    }
}
