/*
 * Runs a paged offer search and turns the results into MainHomeElementBO rows for the home list,
 * adding a title, an optional alert card and a business filter card on page 0. offerSearch passes
 * an anonymous listener that restores the page and listener captured for that request, then
 * delegates to this class's own override methods. Because of this, addOffersToList reads the page
 * of the request that actually answered, even when a later search has already overwritten the
 * shared fields.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import kotlin.math.min
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.MainHomeElementBO
import renteto.randstad_candidates.model.OfferDto
import renteto.randstad_candidates.repository.contract.OffersServiceContract
import renteto.randstad_candidates.repository.remotes.OfferService
import renteto.randstad_candidates.utils.enumerables.MainHomeElementType
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class MainHomeInteractorImpl @Inject constructor() : OffersServiceContract.OnSearchOffersFinishedListener {
    /**
     * Page of the request whose response is being handled; addOffersToList reads it.
     */
    private var page: Int = 0
    @Inject
    lateinit var preferencesManager: PreferencesManager
    /**
     * May be null; it is compared with true, so a null instance means no alert card.
     */
    private val filterRouting = FilterRouting.getInstance()

    lateinit var listenerOfferSearch: MainHomeInteractor.OnOfferSearchFinishedListener
    @Inject
    internal lateinit var randstadConfigManager: RandstadConfigManager

    fun offerSearch(filters: List<FilterBO>, page: Int, listener: MainHomeInteractor.OnOfferSearchFinishedListener) {
        this.listenerOfferSearch = listener
        this.page = page
        val offerService = OfferService()
        offerService.offerSearchFiltered(randstadConfigManager.getUseJwtValue(), filters, page, object : OffersServiceContract.OnSearchOffersFinishedListener {
            override fun onSearchOffersSuccess(list: List<OfferDto>, totalCount: Int, pageCount: Int) {
                // Resets the shared state because a later offerSearch may have overwritten page
                // and listenerOfferSearch before this response arrived.
                this@MainHomeInteractorImpl.page = page
                listenerOfferSearch = listener
                this@MainHomeInteractorImpl.onSearchOffersSuccess(list, totalCount, pageCount)
            }

            override fun onSearchOffersError() {
                listenerOfferSearch = listener
                this@MainHomeInteractorImpl.onSearchOffersError()
            }
        })
    }

    /**
     * Wraps each offer in list order, then addOffersToList changes that same list before it is
     * passed to the listener.
     */
    override fun onSearchOffersSuccess(list: List<OfferDto>, totalCount: Int, pageCount: Int) {
        var offerTypeList = ArrayList<MainHomeElementBO>()
        for (element in list) {
            var offerBO = MainHomeElementBO(MainHomeElementType.OFFER, element)
            offerTypeList.add(offerBO)
        }
        addOffersToList(offerTypeList)
        listenerOfferSearch.onOfferSearchSuccess(offerTypeList, totalCount, pageCount)
    }

    /**
     * Example for page 0 with offers o1 to o5 and alerts allowed: the title goes in at 0 (size 6),
     * the alert at min(6,2)=2, and the business filter at min(7,3)=3, giving T,o1,A,B,o2 onward.
     * With no offers only the title is added, and pages other than 0 are left unchanged.
     */
    private fun addOffersToList(offerTypeList: MutableList<MainHomeElementBO>) {

        if (page == 0) offerTypeList.add(0, MainHomeElementBO(MainHomeElementType.OFFER_TITLE))
        if (page == 0 && offerTypeList.size > 1) {
            if (filterRouting?.canCreateAlert() == true) offerTypeList.add(min(offerTypeList.size, 2), MainHomeElementBO(MainHomeElementType.ALERT_CARD))
        }
        if (page == 0 && offerTypeList.size > 1) {
            offerTypeList.add(min(offerTypeList.size, 3), MainHomeElementBO(MainHomeElementType.BUSINESS_ID_FILTER))
        }
    }


    /**
     * Even on error the listener gets a list holding the title row.
     */
    override fun onSearchOffersError() {
        val offerTypeList = ArrayList<MainHomeElementBO>()
        offerTypeList.add(0,MainHomeElementBO(MainHomeElementType.OFFER_TITLE))
        listenerOfferSearch.onOfferSearchError(offerTypeList)
    }

}
