package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.FilterDto

interface `FiltersTypesInteractor$OnGetCommonsContractFilterTypes` {

    /**
     * Receives the contract filters as a mutable ArrayList.
     */
    fun onCommonsGetContractFilterListServiceSucces(filters: ArrayList<FilterDto>)

    fun onCommonsGetContractFilterListServiceError()
}
