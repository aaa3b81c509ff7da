/*
 * Drives the job-offer home feed: it decides the first search from login state, profile data or
 * device location, pages offers into a shared list, and keeps favourites, alerts, the STEM toggle
 * and analytics in step with the view. Each offer search first fetches the app configuration, and
 * that callback runs the real paged query using the stored page index. Filters live in the shared
 * FilterRouting singleton, which profile defaults, location, the STEM toggle and GA4 screen names
 * all read or write. The adapter must be bound before any search, colour reload or favourite
 * callback runs, because those call it directly.
 */
package renteto.randstad_candidates.features.offers.main.home

import android.location.Address
import android.text.TextUtils

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadFilterButton
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Item
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.AlertsInteractor.OnAlertV2Created
import renteto.randstad_candidates.interactor.AlertsInteractorImpl
import renteto.randstad_candidates.interactor.MainHomeInteractor.OnOfferSearchFinishedListener
import renteto.randstad_candidates.interactor.MainHomeInteractorImpl
import renteto.randstad_candidates.interactor.OfferFavoriteInteractor.OnSetFavoriteFinishedListener
import renteto.randstad_candidates.interactor.OfferFavoriteInteractorImpl
import renteto.randstad_candidates.interactor.ProfileInteractor.OnGetProvincesListener
import renteto.randstad_candidates.interactor.ProfileInteractorImpl
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener
import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.MainHomeElementBO
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.model.OfferDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.VersionDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.repository.contract.CommonsContract.OnCommonsGetAppConfigurationFinishedServiceListener
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.ActionType
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.MainHomeElementType
import renteto.randstad_candidates.utils.listeners.AppBarStateChangeListener
import renteto.randstad_candidates.utils.listeners.NestedScrollScrollChangeListener
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class MainNewHomePresenter @Inject constructor() : MainHomeNewContract.Presenter,
    OnSetFavoriteFinishedListener,
    OnOfferSearchFinishedListener,
    OnRandstadDialogListener,
    OnGetProvincesListener,
    OnAlertV2Created,
    OnGetCandidateBaseMyProfileListener,
    OnCommonsGetAppConfigurationFinishedServiceListener {

    /**
     * Offer the user tapped to favourite while logged out; it is saved automatically once login
     * succeeds, and cleared after either favourite callback.
     */
    private var tempOffer: OfferDto? = null
    /**
     * List index of the offer whose favourite state is being changed; -1 means none, and the
     * success callback reads it to toggle the right item.
     */
    private var savePosition = -1
    /**
     * Backing list for the adapter; it grows page by page and is cleared only when a search
     * restarts at page 0 or a search fails.
     */
    private var offerList = ArrayList<MainHomeElementBO>()
    /**
     * Buffer reused by every call to checkEmptyFilters, so the list handed to the interactor is
     * replaced on the next search.
     */
    private var cleanFilters = ArrayList<FilterBO>()
    private var stemView = false
    /**
     * True when the last successful search reported a total of zero offers, or when the search
     * failed; it drives the empty state and background colours.
     */
    private var empty = false
    /**
     * Holds the province id taken from the device postal code, then the full province once the
     * province list matches it.
     */
    private var provinceDto: ProvinceDto = ProvinceDto()
    private var totalPages = 1
    /**
     * Count of pages already loaded, which is also the zero-based index of the next page to
     * request; -1 until the first search starts, so scroll paging stays off until then.
     */
    private var lastPageLoaded = -1
    private var offerCount = 0
    /**
     * Set only when the profile request succeeds; header code checks isInitialized, but the
     * location and filter helpers assume it is set.
     */
    private lateinit var candidateBase: CandidateBaseDto
    /**
     * Assigned through onBindHomeOfferListAdapter and must be bound before onStart triggers any
     * search or colour reload.
     */
    lateinit var adapter: MainHomeNewContract.Adapter
    /**
     * Pending action after a login prompt; while it is anything other than NO_ACTION, a profile
     * load does not start its own search.
     */
    lateinit var action: ActionType
    @Inject
    lateinit var mainHomeView: MainHomeNewContract.View
    @Inject
    lateinit var mainHomeInteractor: MainHomeInteractorImpl
    @Inject
    lateinit var offerFavoriteInteractor: OfferFavoriteInteractorImpl
    @Inject
    lateinit var profileInteractor: ProfileInteractorImpl
    @Inject
    lateinit var alertsInteractor: AlertsInteractorImpl
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var commonsRemote: CommonsRemoteImpl
    @Inject
    lateinit var myProfileInteractor: MyProfileInteractor
    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager
    @Inject
    lateinit var stringManager: StringManager
    /**
     * Shared filter state, also read by other screens; every search, alert and analytics name is
     * built from its filters.
     */
    private val filterRouting = FilterRouting.getInstance()

    @Inject
    internal lateinit var randstadConfigManager: RandstadConfigManager

    /**
     * Order matters: the flags are read from preferences before addStemFilter uses stemView, and
     * the login check runs last because it starts the first search.
     */
    override fun onStart() {
        sendGA4ScreenViewEvent()
        mainHomeView.showProgressDialog(true)
        mainHomeView.apply {
            initializeUi()
            initializeFlags()
            onStartRecycler()
            setSearchAction()
            startNestedScroll()
        }
        // Adds or removes the STEM filter so the first search matches the saved preference.
        addStemFilter()
        // Starts the first search, either after loading the profile or straight from the location
        // check.
        checkIfUserIsLogged()
        mainHomeView.setToolbarCollapsingListener(true)
    }

    /**
     * Re-reads the STEM preference and candidate name so changes made on other screens show when
     * returning.
     */
    override fun onResume() {
        updateUi()
    }

    /**
     * Resets the pending action so a fresh screen start lets the profile load trigger a search.
     */
    private fun initializeFlags() {
        action = ActionType.NO_ACTION
        processStemFlag()
    }

    /**
     * A logged user gets profile-based defaults first; otherwise the search depends only on
     * location and current filters.
     */
    private fun checkIfUserIsLogged() {
        if (RandstadApplication.logged) {
            mainHomeView.showProgressDialog(true)
            myProfileInteractor.getCandidateBase(this)
        } else {
            checkLocationEnabled()
        }
    }

    /**
     * Permission is asked only when location is on, the province filter mode is set and no
     * province filter exists yet; every other case searches page 0 at once.
     */
    private fun checkLocationEnabled() {
        if (mainHomeView.isLocationEnabled()) {
            if (filterRouting?.isFilterByProvince == true && filterRouting?.getFilterByType(
                    filterType = "provinceId"
                ) == null
            ) {
                // The search starts later, from onLocationResult or the province callbacks, once
                // the location arrives.
                mainHomeView.askLocationPermission()
            } else {
                offerSearch(lastPageLoaded = 0)
            }
        } else {
            offerSearch(lastPageLoaded = 0)
        }
    }

    override fun onLocationPermissionGranted() {
        mainHomeView.getUserLocation()
    }

    /**
     * Uses only the first address; with postal code "28013" the province id becomes "28" and the
     * province list is fetched to find its name.
     */
    override fun onLocationResult(locations: List<Address>) {
        locations.firstOrNull()?.postalCode?.let {
            provinceDto.id = it.substring(0, 2)
            // With no address or no postal code, the elvis branch searches without a province
            // filter.
            processProvinceService()
        } ?: offerSearch(lastPageLoaded = 0)
    }

    /**
     * Marks filters for reload, then resumes whatever the login prompt interrupted: a pending
     * favourite or a pending alert.
     */
    override fun onLoginSuccess() {
        FilterRouting.getInstance()?.setReloadNeeded(true)
        processSaveFavoriteFromLoginFlow()
        processCreateAlertFromLogin()
    }

    /**
     * Logged-out users are asked to log in, and creatingAlert makes processCreateAlertFromLogin
     * finish the alert after login.
     */
    override fun onAlertCardClicked() {
        if (RandstadApplication.logged.not()) {
            filterRouting?.creatingAlert = true
            createLoginRequestDialog(
                DialogActionType.LOGIN_CREATE_ALERT,
                R.string.alerts_not_logged_text
            )
        } else {
            createAlert()
        }
    }

    /**
     * The alert card only needs the STEM colour scheme.
     */
    override fun onBindAlertCardViewHolderAtPosition(
        position: Int,
        viewHolder: MainHomeOfferListAdapter.MainHomeOfferAlertCardAdapterViewHolder
    ) {
        viewHolder.setStemColors(
            stemView
        )
    }

    /**
     * Only acts when a favourite tap was stashed in tempOffer before login.
     */
    private fun processSaveFavoriteFromLoginFlow() {
        if (RandstadApplication.logged) {
            tempOffer?.let {
                saveOffer(it)
                // Recording LOGIN_SAVE_OFFER keeps the profile callback from starting another
                // search while the favourite is saved.
                action = ActionType.LOGIN_SAVE_OFFER
            }
        }
    }

    private fun processCreateAlertFromLogin() {
        if (RandstadApplication.logged && filterRouting?.creatingAlert == true) {
            // The flag is cleared before creating the alert so a later login does not create it
            // twice.
            filterRouting?.creatingAlert = false
            createAlert()
        }
    }

    /**
     * The alert is built from the current shared filters; the result arrives in
     * onAlertCreatedV2Success or onAlertCreatedV2Error.
     */
    private fun createAlert() {
        mainHomeView.showProgressDialog(true)
        alertsInteractor.createAlertFromFiltersV2(
            listener = this,
            filterList = filterRouting.filters,
            magnetState = false
        )
    }

    /**
     * A failed province lookup still searches, just without a province filter.
     */
    override fun onGetProvincesError(errorMessage: String, errorCode: Int) {
        offerSearch(lastPageLoaded = 0)
    }

    /**
     * Searches for the province whose id equals the one taken from the postal code and adds it as
     * a filter; the search at the end runs whether or not any province matched.
     */
    override fun onGetProvincesSuccess(provinces: ArrayList<ProvinceDto>) {
        for (province in provinces) {
            if (province.id == provinceDto.id) {
                provinceDto = province
                val provinceId = province.id
                val provinceName = province.name
                if (provinceId != null && provinceName != null) {
                    // parseInt drops leading zeros, so id "08" is stored in the filter as "8".
                    filterRouting?.addFilter(
                        FilterBO(
                            Integer.parseInt(provinceId).toString(),
                            provinceName,
                            "provinceId"
                        )
                    )
                }
                // Stops at the first match; later provinces with the same id are ignored.
                break
            }
        }
        offerSearch(lastPageLoaded = 0)
    }

    private fun processProvinceService() {
        // The country id is parsed from the literal "11" and sent with the request; results come
        // back in onGetProvincesSuccess or onGetProvincesError.
        profileInteractor.getCommonsProvinces(
            listener = this,
            countryId = Integer.parseInt("11")
        )
    }

    /**
     * Keeps the filter list in line with stemView: one business filter of value "0" when on, none
     * of type "bussinessId" when off.
     */
    private fun addStemFilter() {
        if (stemView) {
            filterRouting?.addFilter(FilterBO("0", "STEM", "bussinessId"))
        } else {
            filterRouting?.filters?.removeAll { it.filterType == "bussinessId" }
        }
    }

    /**
     * The requested page is compared with totalPages, and loading only continues when more pages
     * exist or it is a fresh search; the query itself waits for the configuration callback.
     */
    override fun offerSearch(lastPageLoaded: Int) {
        // Stops paging past the end, e.g. totalPages 2 and page 2 requested. Both equal to 0 means
        // the last search found nothing, so a new page 0 search is still allowed.
        if (lastPageLoaded >= totalPages && (lastPageLoaded != 0 || totalPages != 0)) {
            mainHomeView.showProgressDialog(show = false)
        } else {
            mainHomeView.showProgressDialog(show = true)
            // A page 0 request is a new search, so earlier results are dropped before new ones are
            // appended.
            clearOffersList(lastPageLoaded == 0)
            // The offer query runs inside this callback, so it always uses the freshly received
            // configuration.
            commonsRemote.getAppConfiguration(this)
            // The configuration callback reads this field as the page to request.
            this.lastPageLoaded = lastPageLoaded
            setFilterButtonState()
        }
    }

    /**
     * Keeps a filter if it has a name or is a salary type filter; a salary filter without a name
     * is kept only when its value is not "0". A null list gives an empty result.
     */
    private fun checkEmptyFilters(filters: List<FilterBO>?): java.util.ArrayList<FilterBO> {
        cleanFilters.clear()
        filters?.let {
            for (filter in it) {
                if (!TextUtils.isEmpty(filter.name) || filter.filterType == "salaryTypeId") {
                    cleanFilters.add(filter)
                } else if (filter.filterType == "salary" && filter.value != "0") {
                    cleanFilters.add(filter)
                }
            }
        }
        return cleanFilters
    }

    /**
     * Used after the STEM preference changes: it refreshes the flag, filter and colours, then
     * restarts from page 0.
     */
    override fun processStemSearch() {
        processStemFlag()
        addStemFilter()
        updateUi()
        offerSearch(lastPageLoaded = 0)
    }

    /**
     * Also notifies the adapter right away so the old rows vanish before the new page arrives.
     */
    private fun clearOffersList(clear: Boolean) {
        if (clear) {
            offerList.clear()
            adapter.notifyAdapter()
        }
    }

    /**
     * Colours depend on stemView, so the flag must be reloaded before reloadColors.
     */
    private fun updateUi() {
        processStemFlag()
        reloadColors()
        processCandidateHeader()
    }

    /**
     * The profile image is requested only after the profile has loaded with a non-empty picture
     * URL; the name text comes from stored preferences either way.
     */
    private fun processCandidateHeader() {
        if (this::candidateBase.isInitialized) {
            if (!TextUtils.isEmpty(candidateBase.pictureUrl)) {
                mainHomeView.loadProfileImage()
            }
        }
        mainHomeView.setUserNameText(
            if (TextUtils.isEmpty(preferencesManager.preferenceManagerCandidateName).not())
                stringManager.getString(
                    R.string.search_bar_logged_user_name,
                    formatArg = preferencesManager.preferenceManagerCandidateName
                )
            else
                stringManager.getString(R.string.search_bar_no_logged_title)
        )
    }

    /**
     * The stored business filter preference is the single source for stemView.
     */
    private fun processStemFlag() {
        stemView = preferencesManager.getPreferenceManagerBusinessIdFilter()
    }

    private fun reloadColors() {
        mainHomeView.apply {
            setHeaderBackgroundColor(stemView)
            setBackgroundColor(empty, stemView)
            // The status bar uses the dark blue shade in STEM mode and navy otherwise.
            setStatusBarColor(if (stemView) R.color.randstadDarkBlue90 else R.color.randstadNavy)
            setNavigationTapBarBackground(stemView && !empty)
        }
        adapter.notifyAdapter()
    }

    /**
     * The position sent to the detail screen is the element's index in offerList, which saveOffer
     * and enrollToOffer later use to update that row.
     */
    override fun onClickOffer(mainHomeItemBO: MainHomeElementBO) {
        mainHomeItemBO?.offerDto?.let { offer ->
            mainHomeView.navigateToOfferDetail(offer, offerList.indexOf(mainHomeItemBO))
            sendGA4SelectItemEvent(offer.offerId, offer.title)
        }
    }

    // region RecyclerView
    override fun getMainHomeOfferListCount() = offerList.size

    /**
     * Loads the next page at the bottom of the scroll once at least one page is loaded;
     * lastPageLoaded is already the next page index, and offerSearch stops at the last page.
     */
    override fun onNestedScrollChanged(scrollState: NestedScrollScrollChangeListener.ScrollState) {
        if (scrollState == NestedScrollScrollChangeListener.ScrollState.SCROLL_BOTTOM && lastPageLoaded > 0) {
            mainHomeView.showProgressDialog(show = true)
            offerSearch(lastPageLoaded)
        }
    }

    /**
     * States other than COLLAPSED and EXPANDED leave the toolbar unchanged.
     */
    override fun onAppBarStatusChanged(state: AppBarStateChangeListener.State) {
        when (state) {
            AppBarStateChangeListener.State.COLLAPSED -> onAppbarCollapsed()
            AppBarStateChangeListener.State.EXPANDED -> onAppBarExpanded()
            else -> return
        }
    }

    /**
     * Expanded shows the large image, title and subtitle and hides the compact search toolbar and
     * toolbar title.
     */
    private fun onAppBarExpanded() {
        mainHomeView.setCollapsingSearchToolbarVisibility(visibility = false)
        mainHomeView.setCollapsingToolbarBackground(isDrawCloudFonts = false, stemView)
        mainHomeView.setCollapsingImageVisibility(hidden = false)
        mainHomeView.setCollapsingTitleVisibility(hidden = false)
        mainHomeView.setCollapsingSubtitleVisibility(hidden = false)
        mainHomeView.setToolbarBackgorund(isDrawCloudFonts = false, stemView)
        mainHomeView.setToolbarTitleVisibility(visibility = false)
    }

    /**
     * Collapsed is the reverse of onAppBarExpanded: the compact search toolbar and title appear
     * and the large header parts hide.
     */
    private fun onAppbarCollapsed() {
        mainHomeView.setCollapsingSearchToolbarVisibility(visibility = true)
        mainHomeView.setCollapsingToolbarBackground(isDrawCloudFonts = true, stemView)
        mainHomeView.setCollapsingImageVisibility(hidden = true)
        mainHomeView.setCollapsingTitleVisibility(hidden = true)
        mainHomeView.setCollapsingSubtitleVisibility(hidden = true)
        mainHomeView.setToolbarBackgorund(isDrawCloudFonts = true, stemView)
        mainHomeView.setToolbarTitleVisibility(visibility = true)
    }

    // endregion
    // region Offers
    override fun onSetFavoriteSuccess() {
        // The request sent the inverse of the stored flag, so success flips the cached flag to
        // match it before the row is redrawn.
        if (offerList[savePosition].offerDto != null) {
            offerList[savePosition].offerDto?.setIsUserFavorite(!(offerList[savePosition].offerDto?.isIsUserFavorite())!!)
        }
        mainHomeView.notifyIndexChange(savePosition)
        tempOffer = null
        mainHomeView.showProgressDialog(show = false)
    }

    /**
     * The cached flag is left unchanged, so the row keeps its previous favourite state.
     */
    override fun onSetFavoriteError(message: String?, errorCode: Int) {
        mainHomeView.showProgressDialog(show = false)
        savePosition = -1
        mainHomeView.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.ERROR
                titleResourceId = R.string.error_save_offer
                isOnlyAcceptOption = true
                acceptButtonTextResourceId = R.string.understood_button
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            }
        )
        tempOffer = null
    }

    /**
     * Sets the favourite flag directly from a known state, with no request; out-of-range or -1
     * positions are ignored.
     */
    override fun saveOffer(savePosition: Int, isFavorite: Boolean) {
        if (savePosition != -1 && savePosition < offerList.size) {
            this.savePosition = savePosition
            offerList[savePosition].offerDto?.setIsUserFavorite(isFavorite)
        }
    }

    /**
     * Marks the offer as subscribed only for a successful enrolment at a valid index; enrolled
     * false changes nothing.
     */
    override fun enrollToOffer(position: Int, enrolled: Boolean) {
        if (position != -1 && position < offerList.size && enrolled) {
            offerList[position].offerDto!!.setIsUserSubscribed(true)
        }
    }

    /**
     * Detail rows get their element plus the STEM flag for styling.
     */
    override fun onBindMainHomeOfferDetailListViewHolderAtPosition(
        position: Int,
        viewHolder: MainHomeOfferListAdapter.MainHomeOfferDetailListAdapterViewHolder
    ) {
        val mainHomeElementBO = offerList[position]
        viewHolder.setMainHomeElement(
            mainHomeElement = mainHomeElementBO,
            stemView
        )
    }

    /**
     * The title row shows the total offer count from the search, not the number of rows loaded.
     */
    override fun onBindMainHomeOfferTitleListViewHolderAtPosition(
        position: Int,
        viewHolder: MainHomeOfferListAdapter.MainHomeOfferTitleListAdapterViewHolder
    ) {
        viewHolder.setTagsRecycler(stemView, empty)
        viewHolder.setOfferCount(offerCount)
    }
    // endregion
    // region Favorite

    private fun saveOffer(offerDto: OfferDto) {
        // Requests the opposite of the offer's current favourite state; the result arrives in
        // onSetFavoriteSuccess or onSetFavoriteError.
        mainHomeView.showProgressDialog(show = true)
        offerFavoriteInteractor.setOfferFavorite(
            offerId = offerDto.offerId,
            isFavorite = offerDto.isIsUserFavorite().not(),
            listener = this
        )
    }

    /**
     * The adapter uses this per position to choose which view holder type to bind.
     */
    override fun getElement(position: Int): MainHomeElementType =
        offerList[position].elementType

    override fun processFavoriteClick(
        offer: OfferDto,
        holder: MainHomeOfferListAdapter.MainHomeOfferDetailListAdapterViewHolder,
        savePosition: Int
    ) {
        // Stored before the login check so the success callback can find the row even when the
        // save happens after login.
        this.savePosition = savePosition
        // Logged users get the animation before the request returns; logged-out taps are kept in
        // tempOffer and finished in onLoginSuccess.
        if (RandstadApplication.logged) {
            heartAnimation(offer, holder)
            saveOffer(offer)
        } else {
            tempOffer = offer
            createLoginRequestDialog(
                DialogActionType.LOGIN_SAVE_OFFER,
                R.string.list_alert_login_message
            )
        }
    }

    /**
     * Storing the action first means a later profile load knows a login flow is pending; accept
     * carries the dialog type back to onRandstadActionDialogListener.
     */
    private fun createLoginRequestDialog(
        type: DialogActionType,
        messageResourceId: Int
    ) {
        action = type.actionType
        mainHomeView.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.INFO
                titleResourceId = R.string.detail_alert_login_title
                this.messageResourceId = messageResourceId
                acceptButtonTextResourceId = R.string.detail_alert_login_accept
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                cancelButtonTextResourceId = R.string.detail_alert_not_now
                cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                accept = type
            }
        )
    }

    private fun heartAnimation(
        offer: OfferDto,
        holder: MainHomeOfferListAdapter.MainHomeOfferDetailListAdapterViewHolder
    ) {
        // Vibration plays only when the offer is about to become a favourite; the animation gets
        // the target state.
        if (!offer.isIsUserFavorite()) holder.playVibration()
        holder.launchAnimation(!offer.isIsUserFavorite())
    }

    /**
     * Logged users open the business filter screen; logged-out users toggle the stored preference
     * in place and the feed is searched again.
     */
    override fun onBusinessCardClicked() {
        if (RandstadApplication.logged) {
            mainHomeView.navigateToBusinessIdFilter()
        } else {
            // The event is sent before the toggle, so it reports where the tap leads: "todas" when
            // STEM was on, "stem" when it was off.
            sendGA4SelectContentEvent()
            // Written synchronously so processStemSearch reads the new value at once.
            preferencesManager.setPreferenceManagerBusinessIdFilterEnabled(
                enabled = !preferencesManager.getPreferenceManagerBusinessIdFilter(),
                mSynchronous = true
            )
            processStemSearch()
        }
    }

    override fun onBindBusinessIdFilterViewHolderAtPosition(
        position: Int,
        holder: MainHomeOfferListAdapter.MainHomeOfferBusinessIdFilterAdapterViewHolder
    ) {
        holder.setBusinessIdFilterEnabled(stemView)
    }

    override fun onBindHomeOfferListAdapter(mainHomeOfferListAdapter: MainHomeOfferListAdapter) {
        adapter = mainHomeOfferListAdapter
    }

    /**
     * The filter button looks empty when there are no filters or the only filter is the STEM
     * business filter, and filled otherwise.
     */
    override fun setFilterButtonState() {
        mainHomeView.setFilterButtonState(
            if (filterRouting?.filters?.isEmpty() == true) {
                RandstadFilterButton.FilterButtonTypes.EMPTY_BLUE
            } else if (filterRouting?.filters?.size == 1 && filterRouting?.filters?.get(0)?.filterType == "bussinessId") {
                RandstadFilterButton.FilterButtonTypes.EMPTY_BLUE
            } else {
                RandstadFilterButton.FilterButtonTypes.FILLED_BLUE
            }
        )
    }

    override fun onSearchBarClick() {
        mainHomeView.navigateToRecentSearch()
    }

    /**
     * Replaces the list with whatever elements the interactor returned for the error case, then
     * shows the empty state and an error dialog.
     */
    override fun onOfferSearchError(busineslogicList: List<MainHomeElementBO>) {
        offerList.clear()
        offerList.addAll(busineslogicList)
        empty = true
        showEmpty()
        mainHomeView.showProgressDialog(show = false)
        showGenericError()
    }

    /**
     * An error dialog with only an accept button and no action attached.
     */
    private fun showGenericError() {
        mainHomeView.showDialog(
            listener = this,
            dialogSetup = DialogSetup().apply {
                alertType = DialogAlertType.ERROR
                titleResourceId = R.string.main_home_error_dialog_title
                isOnlyAcceptOption = true
            }
        )
    }

    /**
     * Appends the page and updates the paging state. Empty depends on the total offer count, so an
     * empty later page does not switch to the empty state.
     */
    override fun onOfferSearchSuccess(
        busineslogicList: List<MainHomeElementBO>,
        offerCount: Int,
        totalPages: Int
    ) {
        this.totalPages = totalPages
        this.empty = offerCount == 0
        this.offerCount = offerCount
        // After loading page 0 this becomes 1, which is the next page the scroll handler requests.
        lastPageLoaded++
        offerList.addAll(busineslogicList)
        // The list is shown only when this page brought rows.
        mainHomeView.showOffersList(busineslogicList.size > 0)
        showEmpty()
        adapter.notifyAdapter()
        mainHomeView.showProgressDialog(show = false)
    }

    /**
     * Applies the empty flag to the empty-state view and both backgrounds, keeping the STEM tab
     * bar colour only when there are results.
     */
    private fun showEmpty() {
        mainHomeView.showEmptyState(empty)
        mainHomeView.apply {
            setBackgroundColor(empty, stemView)
            setNavigationTapBarBackground(stemView && !empty)
        }
        adapter.notifyAdapter()
    }
    // endregion

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // Reload is switched off before going to login, and onLoginSuccess turns it back on;
        // MY_ALERTS opens the alerts screen and other types do nothing.
        when (type) {
            DialogActionType.LOGIN_SAVE_OFFER, DialogActionType.LOGIN_CREATE_ALERT -> {
                FilterRouting.getInstance()?.setReloadNeeded(false)
                mainHomeView.navigateToLogin()
            }
            DialogActionType.MY_ALERTS -> {
                mainHomeView.navigateToAlerts()
            }
            else -> {
            }
        }
    }

    /**
     * A null FilterRouting counts as not edited.
     */
    private fun areFiltersEdited() = filterRouting?.wereFiltersEdited ?: false

    /**
     * A null FilterRouting counts as no preloaded alert filters.
     */
    private fun areAlertFiltersPreloaded() = filterRouting?.isUserAlert() ?: false

    override fun onAlertCreatedV2Error(error: ErrorResponseDto?) {
        mainHomeView.showProgressDialog(show = false)
        // Uses the error name when it is present and not empty, otherwise the text "error".
        createErrorDialog(
            if (!TextUtils.isEmpty(error!!.name)) error!!.name.toString() else "error"
        )
    }

    private fun createErrorDialog(message: String) {
        mainHomeView.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.ERROR
                titleResourceId = R.string.message_create_alert_error_title
                messageText = message
                acceptButtonTextResourceId = R.string.filter_alert_cancel_button
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                accept = DialogActionType.NO_ACTION
                isOnlyAcceptOption = true
            }
        )
    }

    /**
     * Hides the progress, shows the confirmation dialog and then logs the alert creation.
     */
    override fun onAlertCreatedV2Success(myAlertDto: MyAlertDto) {
        mainHomeView.showProgressDialog(show = false)
        createAlertSuccessDialog()
        sendGA4AlertCreatedEvent()
    }

    /**
     * The dialog's accept action opens the alerts list; cancel just closes it.
     */
    private fun createAlertSuccessDialog() {
        sendGA4AlertScreenViewEvent()
        mainHomeView.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.SUCCESS
                titleResourceId = R.string.message_create_alert_success_title
                messageResourceId = R.string.message_create_alert_success_message
                acceptButtonTextResourceId = R.string.filter_alert_accept_button
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                accept = DialogActionType.MY_ALERTS
                cancelButtonTextResourceId = R.string.filter_button_understanded
                cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                cancel = DialogActionType.NO_ACTION
            }
        )
    }

    private fun sendGA4AlertScreenViewEvent() {
        mainHomeView.sendAnalyticsEvent(GA4ScreenViewEvent("/candidatos/listado-ofertas/crear-alerta/confirmacion"))
    }

    private fun sendGA4AlertCreatedEvent() {
        mainHomeView.sendAnalyticsEvent(
            GA4AnalyticsEvent(
                eventType = "alert_created",
                pageName = "/candidatos/listado-ofertas/crear-alerta/confirmacion",
                parameters = GA4Parameters("buscador_alertas")
            )
        )
    }

    /**
     * Returns true only when the profile has no province; in that case it has already called
     * checkLocationEnabled, which starts a search, so the caller must not start another.
     */
    private fun shouldCheckLocation(): Boolean {
        var shouldCheckLocation = false
        candidateBase.apply {
            val province = addressProvince
            if (province != null) {
                addProfileProvinceToFilterRouting(province)
            } else {
                checkLocationEnabled()
                shouldCheckLocation = true
            }
        }
        return shouldCheckLocation
    }

    /**
     * parseInt normalizes the profile province id, so "08" becomes "8"; no filter is added when
     * the province has no description.
     */
    private fun addProfileProvinceToFilterRouting(province: String) {
        candidateBase.let {
            if (it.addressProvinceModel.description != null) {
                filterRouting?.addFilter(
                    FilterBO(
                        Integer.parseInt(province).toString(),
                        it.addressProvinceModel.description!!,
                        "provinceId"
                    )
                )
            }
        }
    }

    /**
     * Only the first job type in the profile becomes a filter; an empty list adds none.
     */
    private fun addJobtypeFilter() {
        candidateBase.jobTypeModel.getOrNull(0)?.let {
            filterRouting?.addFilter(
                FilterBO(
                    Integer.parseInt(it.id).toString(),
                    it.description,
                    "jobTypeId"
                )
            )
        }
    }

    /**
     * Even without the profile the feed is still searched with the current filters.
     */
    override fun onGetCandidateBaseError(errorMessage: String?, errorCode: Int) {
        showGenericError()
        offerSearch(lastPageLoaded = 0)
    }

    /**
     * Profile defaults are added only when the filters came neither from an alert nor from user
     * edits, so chosen filters are not overwritten.
     */
    override fun onGetCandidateBaseSuccess(candidateBaseDto: CandidateBaseDto?) {
        candidateBase = candidateBaseDto!!
        processCandidateHeader()
        candidateBaseDto!!.profileResume?.let { mainHomeView.setUserPositionText(it) }
        var shouldCheckLocation = false
        if (areAlertFiltersPreloaded().not() && areFiltersEdited().not()) {
            addJobtypeFilter()
            // Only needs to run when the profile has no province, so the search can wait for the
            // device location.
            shouldCheckLocation = shouldCheckLocation()
            adapter.notifyAdapter()
        }
        // Skipped while a login action is pending or when the location path has already started a
        // search.
        if (action == ActionType.NO_ACTION && shouldCheckLocation.not()) {
            offerSearch(lastPageLoaded = 0)
        }
        // The alert preload applies to one profile load only, so later loads may add profile
        // defaults.
        filterRouting?.userAlert = false
    }

    /**
     * Stores the received configuration first, so the offer query that follows uses it.
     */
    override fun onCommonsGetAppConfigurationServiceSuccess(versionDto: VersionDto) {
        randstadConfigManager.updateRandstadConfigManager(
            versionDto = versionDto,
            justReceived = true
        )
        randstadConfigManager.setOffersWithJWT(versionDto.offersWithJWT, justReceived = true)
        // Sends only the filters kept by checkEmptyFilters and requests the page stored by
        // offerSearch; the results come back in the search callbacks.
        mainHomeInteractor.offerSearch(
            filters = checkEmptyFilters(filters = filterRouting?.filters),
            page = lastPageLoaded,
            listener = this
        )
    }

    /**
     * On configuration failure no offer query is made; the list keeps its current rows.
     */
    override fun onCommonsGetAppConfigurationServiceError(errorMessage: String, errorCode: Int) {
        mainHomeView.showProgressDialog(show = false)
        showGenericError()
    }

    // region GA4 events
    private fun sendGA4SelectContentEvent() {
        val effect = if (preferencesManager.getPreferenceManagerBusinessIdFilter()) "todas" else "stem"
        mainHomeView.sendAnalyticsEvent(
            GA4AnalyticsEvent(
                eventType = "select_content",
                pageName = "/candidatos/new-feed",
                parameters = GA4Parameters(
                    location = "new_feed", content = "guardar", destination = effect, feed = "feed"
                )
            )
        )
    }

    /**
     * Builds the path from the first sector, functional area and province filter names in that
     * order; sector "A" and province "B" give "/candidatos/listado-ofertas/e-A/p-B".
     */
    fun getGA4OfferListScreenName(): String {
        val sector = filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "sectorId" }?.name
        val functionalArea =
            filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "functionalAreaId" }?.name
        val province = filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "provinceId" }?.name

        return buildString {
            append("/candidatos/listado-ofertas")
            sector?.let { append("/e-$it") }
            functionalArea?.let { append("/s-$it") }
            province?.let { append("/p-$it") }
        }
    }

    /**
     * The first "term" filter name is placed after "q=".
     */
    fun getGA4SearcherScreenName(): String {
        val searcherTerm = filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "term" }?.name

        return "/candidatos/listado-ofertas/buscador/resultados?q=$searcherTerm"
    }

    /**
     * Each parameter is the name of the first filter of its type, or null when that type is
     * absent.
     */
    override fun sendGA4SearchEvent() {
        val screen = getGA4SearcherScreenName()
        val searchTerm = filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "term" }?.name
        val sector = filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "sectorId" }?.name
        val functionalArea =
            filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "functionalAreaId" }?.name
        val province = filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "provinceId" }?.name
        val qualification = filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "jobTypeId" }?.name
        val officeModality = filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "workModalityId" }?.name

        mainHomeView.sendAnalyticsEvent(
            GA4AnalyticsEvent(
                eventType = "search",
                pageName = screen,
                parameters = GA4Parameters(
                    location = "listado_ofertas", speciality = sector, subspeciality = functionalArea,
                    province = province, searchTerm = searchTerm, jobFilter = qualification, modalityFilter = officeModality
                )
            )
        )
    }

    /**
     * Called at the start of onStart, so the name reflects the filters present before this start
     * adds profile or location filters.
     */
    private fun sendGA4ScreenViewEvent() {
        mainHomeView.sendAnalyticsEvent(GA4ScreenViewEvent(screenName = getGA4OfferListScreenName()))
    }

    /**
     * Parameters come from the first filter of each type, and the item list holds only the tapped
     * offer.
     */
    private fun sendGA4SelectItemEvent(offerId: Int, offerName: String) {
        val screen = getGA4OfferListScreenName()
        val sector = filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "sectorId" }?.name
        val functionalArea =
            filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "functionalAreaId" }?.name
        val province = filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "provinceId" }?.name
        val qualification = filterRouting?.filters?.firstOrNull { filter -> filter.filterType == "jobTypeId" }?.name

        mainHomeView.sendAnalyticsEvent(
            GA4AnalyticsEvent(
                eventType = "select_item",
                pageName = screen,
                parameters = GA4Parameters(
                    speciality = sector, subspeciality = functionalArea,
                    province = province, offerTitle = offerName, jobTypeOffer = qualification
                ),
                items = arrayListOf(
                    GA4Item(
                        id = offerId.toString(),
                        name = offerName
                    )
                )
            )
        )
    }
    // endregion
}
