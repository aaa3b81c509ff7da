package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.AvailableFilterListsDto

interface `FiltersTypesInteractor$OnSearchOffersByFilterFinishedListener` {

    fun onSearchOffersFilteredSuccess(filters: AvailableFilterListsDto)

    /**
     * The error callback carries no detail about the failure.
     */
    fun onSearchOffersFilteredError()
}
