/*
 * Android home screen that acts as the passive view of an MVP pair: the injected presenter calls
 * the View methods to build the UI, show or hide the offer list and empty state, and restyle the
 * collapsing header, while the fragment sends clicks, scroll and app bar states, location results
 * and the results of launched activities back to the presenter. Launchers for result-returning
 * screens are created as field initializers, and their callbacks usually re-run the search from
 * page 0 or update one list row. The binding exists only after onCreateView, so presenter.onStart
 * is called from onViewCreated, after inflation.
 */
package renteto.randstad_candidates.features.offers.main.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadFilterButton
import renteto.randstad.components.randstadtoolbar.RandstadSearchBar
import renteto.randstad.components.randstadtoolbar.search.RandstadSearchToolbar
import renteto.randstad_candidates.LocationService
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.FragmentNewHomeBinding
import renteto.randstad_candidates.features.commons.businessidfilter.BusinessIdFilterActivity
import renteto.randstad_candidates.features.login.account.activity.AccountActivity
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailActivity
import renteto.randstad_candidates.features.offers.filterTypes.activity.FilterTypesActivity
import renteto.randstad_candidates.features.offers.recentSearch.activity.RecentSearchActivity
import renteto.randstad_candidates.model.OfferDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.enumerables.BusinessIdFeedType
import renteto.randstad_candidates.utils.enumerables.ResultActionTypes
import renteto.randstad_candidates.utils.listeners.AppBarStateChangeListener
import renteto.randstad_candidates.utils.listeners.NestedScrollScrollChangeListener
import renteto.randstad_candidates.utils.routers.MainRouting

/**
 * Besides the MVP view contract, the fragment is its own listener for location results, the search
 * toolbar, taps on the search bar text field and the filter button, so those components call
 * straight back into it.
 */
@AndroidEntryPoint
class MainNewHomeFragment : Hilt_MainNewHomeFragment(), MainHomeNewContract.View, LocationService.OnLocationResult, RandstadSearchToolbar.OnRandstadSearchToolbarListener,
    RandstadSearchBar.OnRandstadSearchBarEditTextClickListener,
    RandstadFilterButton.OnFilterButtonListener {

    /**
     * Injected by Hilt when the fragment is attached, so it is usable in every lifecycle callback
     * and launcher callback below.
     */
    @Inject
    lateinit var mainHomePresenter: MainHomeNewContract.Presenter

    @Inject
    lateinit var permissionsUtil: PermissionsUtil

    /**
     * Created only in onStartRecycler; notifyIndexChange touches it, so a detail result arriving
     * before the presenter has started the recycler would hit an uninitialized lateinit.
     */
    lateinit var mainHomeOfferListAdapterImpl: MainHomeOfferListAdapter

    lateinit var recyclerManager: LinearLayoutManager
    /**
     * Set from outside through setOnMainComns; while it is null, setNavigationTapBarBackground
     * silently does nothing.
     */
    private var callback: MainHomeNewContract.OnMainComns? = null

    private lateinit var binding: FragmentNewHomeBinding

    /**
     * Result launchers must be registered before the fragment is created, which is why all of them
     * are property initializers rather than being set up in onViewCreated.
     */
    private val filterTypesActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mainHomePresenter.offerSearch(0)
            }
        }

    private val offerDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // getIntExtra falls back to -1 instead of null, so this block runs whenever an OK
                // result carries data, even without a position. The flag passed to enrollToOffer
                // is true only when the "action" extra equals the subscribe action string.
                result.data?.getIntExtra("position", -1)?.let { offerIndex -> mainHomePresenter.enrollToOffer(offerIndex, ((result.data?.getStringExtra("action")).toString()) == ResultActionTypes.SUBSCRIBEACTION.getActionString())

                }

            }

            // Unlike the enrol step, this runs for any result code, so a cancelled detail screen
            // still reports its saved state; "saved" defaults to false when the extra is absent.
            result.data?.getIntExtra("position", -1)
                ?.let { offerIndex -> mainHomePresenter.saveOffer(offerIndex, (result.data?.getBooleanExtra("saved", false) ?: false)) }

            // Refreshes the row that was opened; -1 (no data or no position) is skipped by
            // notifyIndexChange.
            notifyIndexChange(result.data?.getIntExtra("position", -1) ?: -1)
        }


    /**
     * The map of granted and denied permissions goes to permissionsUtil, which also received this
     * launcher in askLocationPermission.
     */
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            permissionsUtil.requestPermission(result)
        }

    /**
     * Registered with an empty callback, so whatever that screen returns is ignored.
     */
    private val minWizardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
        }

    private val loginActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The presenter reloads for the logged-in user only after a successful login; a
                // cancelled login leaves the screen as it was.
                mainHomePresenter.onLoginSuccess()
            }
        }

    private val recentSearchActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The analytics event is sent before the new search, and only when a recent search
                // was chosen (RESULT_OK).
                mainHomePresenter.sendGA4SearchEvent()
                mainHomePresenter.offerSearch(0)
            }
        }

    private val businessFilterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result from the business-id filter screen triggers the presenter's stem
                // search instead of a plain search.
                mainHomePresenter.processStemSearch()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNewHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting the presenter here, not in onCreate, means its first calls into view methods
        // find the binding already set.
        mainHomePresenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        mainHomePresenter.onResume()
    }


    override fun initializeUi() {
        // Guards against the presenter calling this before onCreateView has set the binding.
        if (::binding.isInitialized) {
            binding.homeSearchCollapsableToolbarBar.setOnClickListener {
                mainHomePresenter.onSearchBarClick()
            }
            binding.homeSearchCollapsableToolbarFilterButton.setCallback(this)
        }
    }

    fun setOnMainComns(callback: MainHomeNewContract.OnMainComns) {
        this.callback = callback
    }

    override fun setCollapsingSearchToolbarVisibility(visible: Boolean) {
        binding.homeSearchBarToolbar.visibility = if (visible) View.VISIBLE else View.GONE
        binding.homeCollapsingToolbar.apply {
        }
    }

    override fun setCollapsingToolbarBackground(collapsed: Boolean, highlighted: Boolean) {
        binding.homeCollapsingToolbar.setHeaderContainerBackground(collapsed, highlighted)
    }

    override fun setCollapsingImageVisibility(hidden: Boolean) {
        // The presenter passes "hidden", so it is inverted into the component's visible flag;
        // hidden = true hides the image.
        binding.homeCollapsingToolbar.setImageVisibility(hidden.not())
    }

    override fun setCollapsingTitleVisibility(hidden: Boolean) {
        binding.homeCollapsingToolbar.apply {
            setTitleVisibility(hidden.not())
        }
    }

    override fun setCollapsingSubtitleVisibility(hidden: Boolean) {
        binding.homeCollapsingToolbar.setPositionVisibility(hidden.not())
    }

    override fun setToolbarTitleVisibility(visible: Boolean) {
        binding.homeSearchBarToolbar.setTitleVisibility(visible)
    }

    override fun setToolbarBackgorund(collapsed: Boolean, highlighted: Boolean) {
        binding.homeSearchBarToolbar.setHeaderContainerBackground(collapsed, highlighted)
    }

    /**
     * Each call adds another listener and none is removed, so calling this twice makes the
     * presenter receive every state change twice; `active` is captured at the moment of the call.
     */
    override fun setToolbarCollapsingListener(active: Boolean) {
        if (::binding.isInitialized) {
            binding.homeAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout,
                                            state: State) {
                    if (active) {
                        mainHomePresenter.onAppBarStatusChanged(state)
                    }
                }

            })
        }
    }

    override fun setSearchAction() {
        binding.homeSearchBarToolbar.setTitleHint(R.string.main_home_toolbar_hint)
        binding.homeSearchCollapsableToolbarFilterButton.setCallback(this)
        binding.homeSearchBarToolbar.setCallback(this)
        binding.homeSearchCollapsableToolbarBar.setSearchBarEditTextCallback(this)

    }

    override fun onFilterButtonClick() {
        val intent = Intent(activity, FilterTypesActivity::class.java)
        filterTypesActivityLauncher.launch(intent)
    }

    override fun onStartRecycler() {
        // The adapter gets the presenter rather than the fragment, so row clicks and bindings go
        // straight to the presenter.
        mainHomeOfferListAdapterImpl = MainHomeOfferListAdapter(mainHomePresenter)
        recyclerManager = LinearLayoutManager(context)
        binding.mainHomeOfferRecommendationsList.layoutManager = recyclerManager
        binding.mainHomeOfferRecommendationsList.adapter = mainHomeOfferListAdapterImpl
    }

    override fun loadProfileImage() {
        // The image URL is the resolved profile host plus the current candidate id plus "/image";
        // both id and token are read from application-wide state at call time.
        val profileImageUrl =
            ApiClient.host("https://apis.talentportal.example/talent/myprofile/") + RandstadApplication.candidateId + "/image"
        // Glide sends the access token as an Authorization header, which the image endpoint needs,
        // so a plain URL string would not work here.
        val urlProfile: GlideUrl = GlideUrl(
            profileImageUrl, LazyHeaders.Builder().addHeader(
                "Authorization", RandstadApplication.accessToken
            ).build()
        )
        binding.homeCollapsingToolbar.setImage(urlProfile)
    }

    override fun setUserNameText(userName: String) {
        binding.homeCollapsingToolbar.setTitle(userName)
    }

    override fun setUserPositionText(position: String) {
        binding.homeCollapsingToolbar.setSubtitle(position)
    }

    override fun showEmptyState(visible: Boolean) {
        binding.mainHomeOfferRecommendationsNoResult.offerSearchListMainNoResult.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    override fun showOffersList(visible: Boolean) {
        binding.mainHomeOfferRecommendationsList.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Every scroll state reported by the shared listener goes to the presenter, which decides how
     * the header and toolbar react.
     */
    override fun startNestedScroll() {
        binding.mainHomeNestedScroll.setOnScrollChangeListener(object : NestedScrollScrollChangeListener() {
            override fun onScrollChanged(nestedScrollView: NestedScrollView, state: ScrollState) {
                mainHomePresenter.onNestedScrollChanged(state)
            }

        })
    }

    override fun navigateToHelp() {
    }

    override fun navigateToAlerts() {
        MainRouting.routingToMyAlerts(activity)
    }

    /**
     * The "position" extra is what offerDetailLauncher reads back to know which row to enrol, save
     * and refresh.
     */
    override fun navigateToOfferDetail(offerDto: OfferDto, offerIndex: Int) {
        val intent = Intent(activity, OfferDetailActivity::class.java)
        intent.apply {
            putExtra("OFFER_DTO_EXTRA", offerDto)
            putExtra("position", offerIndex)
        }
        offerDetailLauncher.launch(intent)
    }

    /**
     * Only fine location is requested. When it is granted the presenter goes on with location; the
     * two other outcomes both run an unlocalized search from page 0.
     */
    override fun askLocationPermission() {
        permissionsUtil.checkPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            permissionsLauncher,
            { mainHomePresenter.onLocationPermissionGranted() },
            { mainHomePresenter.offerSearch(0) }, { mainHomePresenter.offerSearch(0) })
    }

    /**
     * -1 is the "no row" marker used by the detail result handler.
     */
    override fun notifyIndexChange(index: Int) {
        if (index != -1) {
            mainHomeOfferListAdapterImpl.notifyItemChanged(index)
        }
    }

    override fun getUserLocation() {
        // When the fragment is not attached to an activity nothing is requested, and neither
        // onLocationResult nor onLocationError will be called.
        activity?.let { LocationService(it).getLastLocation(this) }
    }

    override fun navigateToLogin() {
        val intent = Intent(activity, AccountActivity::class.java)

        loginActivityLauncher.launch(intent)
    }


    /**
     * Re-runs the whole start sequence of the presenter, as on first view creation.
     */
    fun onResumeFromLogin() {
        mainHomePresenter.onStart()
    }

    override fun navigateToRecentSearch() {
        val intent = Intent(activity, RecentSearchActivity::class.java)
        recentSearchActivityLauncher.launch(intent)
    }

    override fun isLocationEnabled(): Boolean {
        // Reads the device-wide location setting, not the app's permission state.
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return manager.isLocationEnabled
    }

    override fun navigateToBusinessIdFilter() {
        val intent = Intent(activity, BusinessIdFilterActivity::class.java)
        // The BANNER feed type tells the filter screen which feed it is opened from.
        intent.putExtra("SETTINGS_BUSINESS_ID_FILTER_FEED_EXTRA", BusinessIdFeedType.BANNER.feed)
        businessFilterLauncher.launch(intent)
    }

    override fun setBackgroundColor(collapsed: Boolean, highlighted: Boolean) {
        // List and main content share one colour rule: highlighted = true with collapsed = false
        // gives Blue Zodiac; any other pair, e.g. collapsed = true, gives white.
        binding.mainHomeOfferRecommendationsList.setBackgroundColor(getBackGroundColor(collapsed, highlighted))
        binding.mainHomeMainContent.setBackgroundColor(getBackGroundColor(collapsed, highlighted))
    }

    override fun setHeaderBackgroundColor(overBlue: Boolean) {
        binding.homeCollapsingToolbar.background = getHeaderBack(overBlue)
    }

    /**
     * overBlue picks the white-on-blue rounded header drawable, otherwise the navy one.
     */
    private fun getHeaderBack(overBlue: Boolean): Drawable? = ContextCompat.getDrawable(
        requireContext(),
        if (overBlue) R.drawable.randstad_toolbar_rounded_corner_white_over_blue
        else R.drawable.randstad_toolbar_rounded_corner_navy)

    private fun getBackGroundColor(collapsed: Boolean, highlighted: Boolean) = ContextCompat.getColor(
        requireContext(),
        if (highlighted && collapsed.not()) R.color.randstadBlueZodiac else R.color.white

    )

    override fun setNavigationTapBarBackground(visible: Boolean) {
        // The second argument to the host callback is always false here.
        callback?.setNavigationBackground(visible, false)
    }

    override fun setFilterButtonState(filterButtonStateType: RandstadFilterButton.FilterButtonTypes) {
        binding.homeSearchCollapsableToolbarFilterButton.setFilterButtonState(filterButtonStateType)
    }


    // Location
    override fun onLocationResult(list: MutableList<Address>) {
        // The addresses found by LocationService are handed on unchanged; the presenter decides
        // how to use them.
        mainHomePresenter.onLocationResult(list)
    }

    override fun onLocationError() {
        // A failed location lookup still produces results by falling back to a search from page 0
        // without location.
        mainHomePresenter.offerSearch(0)
    }

    override fun onBarEditTextClicked() {
        // Tapping the search bar text field opens the recent-search screen instead of editing in
        // place.
        navigateToRecentSearch()
    }

}
