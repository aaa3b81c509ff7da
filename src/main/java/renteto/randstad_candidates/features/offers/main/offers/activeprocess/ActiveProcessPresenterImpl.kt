/*
 * Presenter for a paged list of a candidate's active processes. It asks
 * ActiveProcessInteractorImpl for pages, adds each result to myActiveProcessList and pushes the
 * whole list to the view, with a skeleton shown during each request and an empty state set after
 * each change. Deleting an item goes through a confirm dialog, and that dialog's DELETE action
 * starts the hide request. The chosen item is kept in activeProcessToHide between those calls. The
 * hide-success path uses the adapter without checking it, so initAdapter must run before a hide
 * completes.
 */
package renteto.randstad_candidates.features.offers.main.offers.activeprocess

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.ActiveProcessInteractor
import renteto.randstad_candidates.interactor.ActiveProcessInteractorImpl
import renteto.randstad_candidates.model.ActiveProcessDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.listeners.NestedScrollScrollChangeListener
import renteto.randstad_candidates.utils.managers.StringManager

class ActiveProcessPresenterImpl @Inject constructor() : ActiveProcesssContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener, ActiveProcessInteractor.OnGetCandidateActiveProcessListener, ActiveProcessInteractor.OnHideActiveProcessListener {

    /**
     * Grows by one page per successful load and shrinks on each hide; a load error clears all of
     * it.
     */
    private val myActiveProcessList = mutableListOf<ActiveProcessDto>()

    @Inject
    internal lateinit var view: ActiveProcesssContract.View

    @Inject
    internal lateinit var activeProcessInteractor: ActiveProcessInteractorImpl

    @Inject
    lateinit var stringManager: StringManager

    private lateinit var adapter: ActiveProcesssContract.ActiveProcessAdapter

    /**
     * getMyActiveProcess sets this to the requested page and each successful load adds one, so a
     * request for -1 followed by success leaves it at 0.
     */
    private var lastPageLoaded = 0

    /**
     * Starting at -1 means the first request from onCreate asks for page -1; only
     * getMyActiveProcess changes this value.
     */
    private var currentPageNumber = -1

    /**
     * Starts at 1 so the first request passes the check in getMyActiveProcess; each successful
     * load overwrites it with the count from the response.
     */
    private var totalPages = 1

    /**
     * deleteActiveProcess sets this before the confirm dialog, and the dialog and hide callbacks
     * read it; reading it before it is set throws.
     */
    private lateinit var activeProcessToHide: ActiveProcessDto

    override fun onCreate() {
        view.bindActions()
        getMyActiveProcess(currentPageNumber)
    }

    public override fun onStart() {
        view.startNestedScroll()
    }

    override fun onResume() {
        // Sent on every resume; each successful load also sends a ScreenViewEvent for the same
        // path.
        view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/cuenta/listado-ofertas"))
    }

    override fun onNestedScrollChanged(state: NestedScrollScrollChangeListener.ScrollState) {
        // More is requested only on a bottom-of-scroll state while lastPageLoaded is non-zero, and
        // the request reuses currentPageNumber.
        if (state == NestedScrollScrollChangeListener.ScrollState.SCROLL_BOTTOM && lastPageLoaded != 0) {
            view.showSkeleton()
            getMyActiveProcess(currentPageNumber)
        }
    }

    fun checkNoCandidateOffers() {
        view.setNoActiveProcessVisibility(myActiveProcessList.isEmpty())
    }

    override fun onActiveProcessClick(activeProcessDto: ActiveProcessDto) {
        view.navigateToOfferDetail(activeProcessDto)
    }

    override fun onGetCandidateActiveProcessListenerError(errorMessage: String) {
        // A load error clears every offer shown, not only the failed page. The adapter is touched
        // only if initAdapter has already run.
        myActiveProcessList.clear()
        if (::adapter.isInitialized) {
            adapter.removeAllOffers()
            adapter.notifyAdapter()
        }
        checkNoCandidateOffers()
        view.hideSkeleton()
    }

    override fun onGetCandidateActiveProcessListenerSuccess(
        activeProcessList: List<ActiveProcessDto>,
        page: Int,
        hasMore: Boolean,
        totalPages: Int
    ) {
        // The total from this response limits later requests in getMyActiveProcess.
        this.totalPages = totalPages
        myActiveProcessList.addAll(activeProcessList)
        // The view gets the whole accumulated list, not just the new page.
        view.setActiveProcessToAdapter(myActiveProcessList)
        lastPageLoaded++
        checkNoCandidateOffers()
        sendAnalyticEventWithOfferResult()
        view.hideSkeleton()
    }

    override fun deleteActiveProcess(activeProcessDto: ActiveProcessDto) {
        activeProcessToHide = activeProcessDto
        showDeleteConfirmDialog()
    }

    private fun hideOffer(activeProcessToHide: ActiveProcessDto) {
        this.activeProcessToHide = activeProcessToHide
        view.showSkeleton()
        // The hide request sends the global candidate id and the offer id converted to Int.
        activeProcessInteractor.hideMyActiveProcess(this, RandstadApplication.candidateId, activeProcessToHide.id.toInt())
    }

    override fun initAdapter(activeProcessAdapter: ActiveProcesssContract.ActiveProcessAdapter) {
        adapter = activeProcessAdapter
    }

    override fun onHideActiveProcessListenerError(errorMessage: String, errorCode: Int) {
        view.hideSkeleton()
        showDeleteErrorDialog(R.string.offers_generic_error)
    }

    override fun onHideActiveProcessListenerSuccess() {
        // Removes the first element equal to the stored item from both the list and the adapter,
        // then checks for the empty state before redrawing.
        myActiveProcessList.remove(activeProcessToHide)
        adapter.removeOfferItem(activeProcessToHide)
        checkNoCandidateOffers()
        adapter.notifyAdapter()
        view.hideSkeleton()
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // The error dialog uses NO_ACTION, so only the confirm dialog's DELETE reaches the hide
        // request.
        if (type == DialogActionType.DELETE) {
            hideOffer(activeProcessToHide)
        }
    }

    private fun getMyActiveProcess(lastPageLoaded: Int) {
        // The parameter shadows the field. A page below totalPages loads: with totalPages 3, pages
        // -1 to 2 load and page 3 only hides the skeleton. The second clause still allows page 0
        // when the total is 0.
        if (lastPageLoaded < totalPages || (lastPageLoaded == 0 && totalPages == 0)) {
            view.showSkeleton()
            this.lastPageLoaded = lastPageLoaded
            currentPageNumber = lastPageLoaded
            activeProcessInteractor.getCandidateActiveProcess(currentPageNumber, true, this, true)
        } else {
            view.hideSkeleton()
        }
    }

    private fun sendAnalyticEventWithOfferResult() {
        view.sendAnalyticsEvent(
            ScreenViewEvent("/area-privada/candidatos/cuenta/listado-ofertas")
        )
    }

    private fun showDeleteErrorDialog(messageResourceId: Int) {
        with(DialogSetup()){
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.offers_active_process_cant_delete_error_title
            this.messageResourceId = messageResourceId
            acceptButtonTextResourceId = R.string.detail_alert_understood
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.NO_ACTION
            // This is a single-button dialog; onRandstadActionDialogListener ignores its
            // NO_ACTION.
            isOnlyAcceptOption = true

            view.showDialog(this@ActiveProcessPresenterImpl, this)
        }
    }

    private fun showDeleteConfirmDialog() {
        with(DialogSetup()){
            alertType = DialogAlertType.DELETE
            titleResourceId = R.string.randstad_dialog_delete_process
            messageResourceId = R.string.randstad_dialog_delete_text
            acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete
            cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
            acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
            cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
            // onRandstadActionDialogListener checks for this DELETE value before calling
            // hideOffer.
            accept = DialogActionType.DELETE

            view.showDialog(this@ActiveProcessPresenterImpl, this)
        }
    }
}
