/*
 * Drives the favourite-offers screen. It loads the candidate's saved offers through the list
 * interactor, keeps them in a local list that it pushes to the view, and lets the user remove one
 * after confirming in a dialog. Removal runs from icon click to the stored offer, the delete
 * dialog, the dialog callback, the favourite interactor, and finally the success callback, which
 * drops the offer by web offer id. The presenter is the callback for both interactors and the
 * dialog, so the page counters and the offer list are state shared across those callbacks.
 */
package renteto.randstad_candidates.features.offers.main.offers.favouriteoffers

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.MyOffersListInteractor
import renteto.randstad_candidates.interactor.MyOffersListInteractorImpl
import renteto.randstad_candidates.interactor.OfferFavoriteInteractor
import renteto.randstad_candidates.interactor.OfferFavoriteInteractorImpl
import renteto.randstad_candidates.model.MyOfferDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.listeners.NestedScrollScrollChangeListener
import renteto.randstad_candidates.utils.managers.StringManager

class FavouriteOffersPresenterImpl @Inject constructor() : FavouriteOffersContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener, OfferFavoriteInteractor.OnSetFavoriteFinishedListener,
	MyOffersListInteractor.OnGetCandidateSavedOffersListener {

	@Inject
	internal lateinit var offerFavoriteInteractor: OfferFavoriteInteractorImpl
	@Inject
	internal lateinit var offersInteractor: MyOffersListInteractorImpl
	@Inject
	internal lateinit var view: FavouriteOffersContract.View
	/**
	 * Set on icon click before the dialog opens. unsaveOffer and onSetFavoriteSuccess read it, so
	 * reaching either of them first would throw because the lateinit is still uninitialized.
	 */
	private lateinit var unsavedOffer: MyOfferDto
	private var adapter: FavouriteOffersContract.FavouriteOffersAdapter? = null
	private val myOffersList: MutableList<MyOfferDto> = mutableListOf()
	/**
	 * Page of the last request, raised by one on each successful response. A bottom scroll
	 * requests this page while it is non-zero.
	 */
	private var lastPageLoaded: Int = 0
	@Inject
	lateinit var stringManager: StringManager
	/**
	 * Starts at -1, so the first request from onCreate passes the page check against the initial
	 * totalPages of 1.
	 */
	private var currentPageNumber: Int = -1
	private var totalPages = 1
	override fun onCreate() {
		this.view.bindActions()
		getMyFavouriteOffers(currentPageNumber)
	}

	override fun onStart() {
		view.startNestedScroll()
	}

	override fun onResume() {
		view.sendAnalyticsEvent(
			GA4ScreenViewEvent("/area-privada/candidatos/cuenta/ofertas-favoritas"))
	}

	/**
	 * Shows the no-offers view exactly when the local list is empty. It runs after every change to
	 * the list.
	 */
	fun checkNoCandidateOffers() {
		view.setNoCandidateOffersVisibility(myOffersList.isEmpty())
	}

	override fun initAdapter(processOffersAdapter: FavouriteOffersContract.FavouriteOffersAdapter) {
		this.adapter = processOffersAdapter
	}

	override fun onFavouriteOfferClick(myOfferDto: MyOfferDto) {
		// Taps on closed offers are ignored, so no detail screen opens for them.
		if (!Utils.isOfferClosed(myOfferDto)) {
			view.navigateToOfferDetail(myOfferDto)
		}
	}

	override fun onSavedOfferIconClick(myOfferDto: MyOfferDto) {
		setUnsavedOffer(myOfferDto)
		showFavouriteIconClickAlert()
	}

	override fun onNestedScrollChanged(state: NestedScrollScrollChangeListener.ScrollState) {
		if (state == NestedScrollScrollChangeListener.ScrollState.SCROLL_BOTTOM && lastPageLoaded != 0) {
			view.showSkeleton()
			getMyFavouriteOffers(lastPageLoaded)
		}
	}

	/**
	 * Handles a favourite change reported from outside the dialog flow. Only a false state removes
	 * the offer, matched by the id narrowed from Long to Int.
	 */
	override fun setOfferFavouriteState(id: Long, state: Boolean) {
		view.showSkeleton()
		if (!state) {
			removeOfferAndReloadList(id.toInt())
		}
		view.hideSkeleton()
	}

	override fun onGetCandidateSavedOffersListenerSuccess(
		myOfferDtoList: MutableList<MyOfferDto>?,
		currentPageNumber: Int,
		totalPages: Int
	) {
		this.totalPages = totalPages
		myOfferDtoList?.let {
			for (offer in myOfferDtoList) {
				offer.isUserFavorite = true
			}
			// Each response replaces the local list rather than appending to it, so the adapter
			// holds only the latest response.
			myOffersList.clear()
			myOffersList.addAll(myOfferDtoList)
			view.setOffersToAdapter(myOffersList)
		}

		// Counts up even when the list is null. With a first request of -1, the counter ends at 0.
		lastPageLoaded++
		checkNoCandidateOffers()
		sendFavoriteOfferAnalyticEvent()
		view.hideSkeleton()
	}

	override fun onGetCandidateSavedOffersListenerError(message: String?) {
		view.hideSkeleton()
		// Clears the held offers and refreshes the adapter, so the empty-state view shows instead
		// of stale rows.
		showFavouriteOffersEmpty()
	}

	override fun onSetFavoriteSuccess() {
		// The offer is removed locally only after the server call succeeds, using the stored
		// offer's web id.
		val webOfferId = unsavedOffer.webOfferId
		removeOfferAndReloadList(webOfferId)
	}

	override fun onSetFavoriteError(message: String?, code: Int) {
		view.hideSkeleton()
		val dialog = DialogSetup().apply {
			alertType = DialogAlertType.ERROR
			titleResourceId = R.string.error_save_offer
			acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
			accept = DialogActionType.NO_ACTION
			isOnlyAcceptOption = true
		}

		view.showDialog(this, dialog)
	}

	override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
		when(actionType) {
			// Only the dialog's delete button sends DELETE. Cancel sends NO_ACTION, which falls
			// through and does nothing.
			DialogActionType.DELETE -> unsaveOffer()
			else -> {}
		}

	}

	private fun getMyFavouriteOffers(currentPageNumber: Int) {
		// Loads while pages remain, or when both the page and the page count are zero
		if (currentPageNumber < totalPages || (currentPageNumber == 0 && totalPages == 0)) {
			view.showSkeleton()
			// Recorded before the request so that a successful response increments from the
			// requested page.
			lastPageLoaded = currentPageNumber
			this.currentPageNumber = currentPageNumber
			offersInteractor.getCandidateSavedOffers(currentPageNumber, this)
		} else {
			view.hideSkeleton()
		}
	}

	private fun showFavouriteOffersEmpty() {
		myOffersList.clear()
		adapter?.notifyAdapter()
		checkNoCandidateOffers()
	}

	override fun onSubtitleLinkClick(){
		view.navigateToOffers()
	}

	private fun removeOfferAndReloadList(webOfferId: Int){
		myOffersList.removeAll { myOfferDto ->
			webOfferId == myOfferDto.webOfferId
		}

		view.setOffersToAdapter(myOffersList)
		checkNoCandidateOffers()
		view.hideSkeleton()
	}

	private fun setUnsavedOffer(myOfferDto: MyOfferDto) {
		unsavedOffer = myOfferDto
	}

	/**
	 * Sends the opposite of the stored flag. Every loaded offer is marked favourite on success, so
	 * this normally asks for false.
	 */
	private fun unsaveOffer() {
		view.showSkeleton()
		offerFavoriteInteractor
			.setOfferFavorite(
				unsavedOffer.webOfferId,
				!unsavedOffer.isUserFavorite,
				this
			)
	}

	/**
	 * Sent after each successful load, in addition to the GA4 event sent on resume.
	 */
	private fun sendFavoriteOfferAnalyticEvent() {
		view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/cuenta/ofertas-favoritas"))

	}

	private fun showFavouriteIconClickAlert() {
		view.showDialog(
			this, DialogSetup().apply {
				titleResourceId = R.string.randstad_offers_favourite_offers_delete_favourite_title
				messageResourceId = R.string.randstad_dialog_delete_text
				isOnlyAcceptOption = false
				acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete
				cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
				acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
				cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
				alertType = DialogAlertType.DELETE
				accept = DialogActionType.DELETE
				cancel = DialogActionType.NO_ACTION
			}
		)
	}
}
