/*
 * Defines the contract for the favourite offers screen in a model-view-presenter layout. The
 * fragment implements View, the presenter drives it, and FavouriteOffersAdapter is the small
 * handle the presenter receives so it can ask for a redraw.
 */
package renteto.randstad_candidates.features.offers.main.offers.favouriteoffers

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.MyOfferDto
import renteto.randstad_candidates.utils.listeners.NestedScrollScrollChangeListener

interface FavouriteOffersContract {

    interface View : BaseView {
        /**
         * True hides the list and shows the empty state; false does the reverse.
         */
        fun setNoCandidateOffersVisibility(visibility: Boolean)
        fun setOffersToAdapter(listOffers: List<MyOfferDto>)
        fun navigateToOfferDetail(myOfferDto: MyOfferDto)
        fun showSkeleton()
        fun startNestedScroll()
        fun bindActions()
        fun navigateToOffers()
    }

    interface Presenter {
        fun onCreate()
        fun onStart()
        fun onResume()
        /**
         * Called through the fragment each time a row is bound, so it may receive the same adapter
         * many times.
         */
        fun initAdapter(adapter: FavouriteOffersContract.FavouriteOffersAdapter)
        fun onNestedScrollChanged(scrollState: NestedScrollScrollChangeListener.ScrollState)
        fun onFavouriteOfferClick(myOfferDto: MyOfferDto)
        /**
         * Receives the offer id and saved flag returned by the offer detail screen.
         */
        fun setOfferFavouriteState(offerId: Long, offerIsFavourite: Boolean)
        fun onSavedOfferIconClick(myOfferDto: MyOfferDto)
        fun onSubtitleLinkClick()
    }

    interface FavouriteOffersAdapter {
        fun notifyAdapter()
    }
}
