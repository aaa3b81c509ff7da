/*
 * Defines the view–presenter contract for the main home offers screen. The presenter drives the
 * View through toolbar, background, visibility and navigation calls. The View and
 * MainHomeOfferListAdapter call back into the presenter. The adapter asks it for the element count
 * and each position's element type, then hands each view holder to the matching onBind method so
 * the presenter fills it. Location, login and scroll events flow from the View to the presenter
 * through the paired callbacks below.
 */
package renteto.randstad_candidates.features.offers.main.home

import android.location.Address
import renteto.randstad.components.randstadtoolbar.RandstadFilterButton
import renteto.randstad_candidates.features.base.BaseAdapter
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.MainHomeElementBO
import renteto.randstad_candidates.model.OfferDto
import renteto.randstad_candidates.utils.enumerables.MainHomeElementType
import renteto.randstad_candidates.utils.listeners.AppBarStateChangeListener
import renteto.randstad_candidates.utils.listeners.NestedScrollScrollChangeListener

interface MainHomeNewContract {

    /**
     * Lets the screen ask its host to show or hide the navigation background and choose its light
     * or dark variant.
     */
    interface OnMainComns {
        fun setNavigationBackground(isVisible: Boolean, isLight: Boolean)
    }

    /**
     * The three background setters take the same pair of flags, so one presenter decision can be
     * applied to the collapsing toolbar, the toolbar and the screen.
     */
    interface View: BaseView {
        fun setCollapsingToolbarBackground(isDrawCloudFonts: Boolean, isWhiteBackgroundSearchView: Boolean)
        fun setToolbarBackgorund(isDrawCloudFonts: Boolean, isWhiteBackgroundSearchView: Boolean)
        fun setBackgroundColor(isDrawCloudFonts: Boolean, isWhiteBackgroundSearchView: Boolean)
        fun startNestedScroll()
        fun setCollapsingTitleVisibility(hidden: Boolean)
        fun setCollapsingSubtitleVisibility(hidden: Boolean)
        fun setCollapsingImageVisibility(hidden: Boolean)
        fun setCollapsingSearchToolbarVisibility(visibility: Boolean)
        fun setSearchAction()
        fun setToolbarTitleVisibility(visibility: Boolean)
        fun initializeUi()
        fun notifyIndexChange(index: Int)
        fun setUserNameText(name: String)
        fun setUserPositionText(position: String)
        fun loadProfileImage()
        fun setFilterButtonState(filterButtonType: RandstadFilterButton.FilterButtonTypes)
        fun showEmptyState(visibility: Boolean)
        fun showOffersList(visibility: Boolean)
        fun navigateToAlerts()
        fun navigateToOfferDetail(offerDto: OfferDto, offerIndex: Int)
        fun setHeaderBackgroundColor(drawCloudFonts: Boolean)
        fun navigateToLogin()
        fun navigateToRecentSearch()
        fun setToolbarCollapsingListener(active: Boolean)
        fun navigateToBusinessIdFilter()
        fun setNavigationTapBarBackground(isLight: Boolean)
        fun onStartRecycler()
        /**
         * The View exposes getUserLocation, isLocationEnabled and askLocationPermission.
         * Permission and results come back through onLocationPermissionGranted and
         * onLocationResult on the Presenter.
         */
        fun getUserLocation()
        fun isLocationEnabled(): Boolean
        fun askLocationPermission()

    }

    /**
     * Holds the home element list. Adapter positions index into it, so getElement(position)
     * chooses the view type and the matching onBind...AtPosition fills that row.
     */
    interface Presenter {

        fun getMainHomeOfferListCount(): Int

        fun onBindAlertCardViewHolderAtPosition(position: Int, holder: MainHomeOfferListAdapter.MainHomeOfferAlertCardAdapterViewHolder)

        fun offerSearch(adapterPosition: Int)

        fun getElement(position: Int): MainHomeElementType

        fun onBindBusinessIdFilterViewHolderAtPosition(
            positoin: Int,
            businessIdFilterAdapterViewHolder: MainHomeOfferListAdapter.MainHomeOfferBusinessIdFilterAdapterViewHolder
        )

        fun onSearchBarClick()

        fun onBindMainHomeOfferTitleListViewHolderAtPosition(
            position: Int,
            mainHomeOfferTitleListViewHolder: MainHomeOfferListAdapter.MainHomeOfferTitleListAdapterViewHolder
        )

        fun onBindMainHomeOfferDetailListViewHolderAtPosition(
            position: Int,
            mainHomeOfferDetailListViewHolder: MainHomeOfferListAdapter.MainHomeOfferDetailListAdapterViewHolder
        )

        /**
         * The holder and adapter position are passed along with the offer so the presenter can
         * update that exact row after the favourite change.
         */
        fun processFavoriteClick(
            offerDto: OfferDto,
            mainHomeOfferDetailListViewHolder: MainHomeOfferListAdapter.MainHomeOfferDetailListAdapterViewHolder,
            adapterPosition: Int
        )

        /**
         * Gives the presenter the adapter instance it backs.
         */
        fun onBindHomeOfferListAdapter(mainHomeOfferListAdapter: MainHomeOfferListAdapter)

        fun onAlertCardClicked()

        fun onClickOffer(element: MainHomeElementBO)

        /**
         * Position indexes the presenter's element list; the flag picks whether the offer is
         * saved.
         */
        fun saveOffer(position: Int, isToSave: Boolean)

        /**
         * Position indexes the presenter's element list; the flag picks whether the user is
         * enrolled.
         */
        fun enrollToOffer(position: Int, isToEnroll: Boolean)

        fun processStemSearch()

        /**
         * App bar collapse or expand states are forwarded here, likely driving the toolbar and
         * background setters on the View.
         */
        fun onAppBarStatusChanged(appBarStateChangeListenerState: AppBarStateChangeListener.State)

        fun onLoginSuccess()

        fun onLocationPermissionGranted()

        fun setFilterButtonState()

        fun onResume()

        fun onStart()

        /**
         * Nested scroll state changes are forwarded here in the same way as app bar states.
         */
        fun onNestedScrollChanged(scrollState: NestedScrollScrollChangeListener.ScrollState)

        /**
         * Receives the addresses resolved for the user's location; the list may be empty.
         */
        fun onLocationResult(result: List<Address>)

        fun onBusinessCardClicked()

        fun sendGA4SearchEvent()
    }

    /**
     * Adds nothing beyond BaseAdapter.
     */
    interface Adapter : BaseAdapter

}
