/*
 * Declares callbacks for loading the contract filter list and the lists of available filters.
 * Success passes the loaded data, and the errors carry no details.
 */
package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.FilterDto
import renteto.randstad_candidates.model.AvailableFilterListsDto

interface FiltersTypesInteractor {

interface OnGetCommonsContractFilterTypes {

    fun onCommonsGetContractFilterListServiceSucces(filters: ArrayList<FilterDto>)

    fun onCommonsGetContractFilterListServiceError()
}

interface OnSearchOffersByFilterFinishedListener {

    fun onSearchOffersFilteredSuccess(filters: AvailableFilterListsDto)

    fun onSearchOffersFilteredError()
}
}
