/*
 * Runs one page of the filtered offer search: the routing object supplies the current filter
 * parameters, which are passed field by field to the offer service, and any exception returns
 * null.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.offers.OfferSearchDto
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes

internal suspend fun SearchOfferListViewModel.searchCall(nextPage:Int): OfferSearchDto? {
    try {
        // Parameters are read at call time, so each page reflects whatever filters are current
        // when it is requested.
        val params = filterRouting.getFilterParams()
        return offerService.searchOffersFiltered(
            authToken = RandstadApplication.jwtOffersToken,
            offerWord = params.term,
            provinceId = params.provinceId,
            cityId = params.cityId,
            sectorId = params.sectorId,
            functionalAreaId = params.functionalAreaId,
            contractTypeId = params.contractTypeId,
            experienceFilter = params.experienceFilter,
            salaryTypeId = params.salaryTypeId,
            salary = params.minSalary,
            jobTypeId = params.jobTypeId,
            workingModality = params.workModalityId,
            businessAreas = if (params.stem) BusinessIdTypes.DIGITAL.code else null,
            bussinessAreaId = if (params.stem) BusinessIdTypes.PROFESSIONAL.code else null,
            pageNumber = nextPage
        )
    }
    catch (e: Exception){
        return null
    }
}
