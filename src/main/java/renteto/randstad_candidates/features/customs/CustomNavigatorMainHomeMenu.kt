/*
 * Runs a five-tab bottom menu, where each tab is a clickable container holding an icon and a
 * title. A tap is routed through onClick and performOnClick to a per-tab handler. The handler
 * records the tab being left, repaints every tab through refreshNavigationMenuTab and asks
 * MainHomeNavigator to navigate, passing a GA4 select_content event whose screen name comes from
 * the tab being left. startNavigationMenuTab must run once the child views exist, because it
 * resolves them, attaches listeners and stores the navigator. setNavigationMenuTab repaints the
 * selection from outside without navigating, and the notifications icon can also show a badge.
 */
package renteto.randstad_candidates.features.customs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4BaseAnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.utils.enumerables.NavigationMainHomeMenuIndex
import renteto.randstad_candidates.utils.managers.MenuNotificationManager
import renteto.randstad_candidates.utils.routers.MainHomeNavigator

/**
 * One listener instance, this view, serves all five containers, and performOnClick tells them
 * apart by view id.
 */
class CustomNavigatorMainHomeMenu : FrameLayout, View.OnClickListener {

    /**
     * Stays null until startNavigationMenuTab runs, so earlier taps repaint the tabs but navigate
     * nowhere, because navigateTo is a safe call.
     */
    private var mainHomeNavigator: MainHomeNavigator? = null

    /**
     * Assigned by init, which both constructors run, so setNotificationsStatus can read it before
     * startNavigationMenuTab has run.
     */
    private lateinit var menuNotificationManager: MenuNotificationManager

    /**
     * Holds a NavigationMainHomeMenuIndex code, and every click handler compares against it so
     * that tapping the active tab does nothing.
     */
    private var selectedTab = 0

    /**
     * Only getScreenName reads this, so analytics events report the screen the user is leaving
     * rather than the one being opened.
     */
    private var previousTab = 0

    // region Home container

    private var jobContainer: RelativeLayout? = null

    private var jobImage: ImageView? = null

    private var jobTitle: CustomTextView? = null

    // endregion
    // region Offers container

    private var offersContainer: RelativeLayout? = null

    private var offersImage: ImageView? = null

    private var offersTitle: CustomTextView? = null

    // endregion
    // region Notifications container

    private var notificationsContainer: RelativeLayout? = null

    private var notificationsImage: ImageView? = null

    private var notificationsTitle: CustomTextView? = null

    // endregion
    // region My randstad container

    private var myRandstadContainer: RelativeLayout? = null

    private var myRandstadImage: ImageView? = null

    private var myRandstadTitle: CustomTextView? = null

    // endregion
    // region Magnet container

    private var magnetContainer: RelativeLayout? = null

    private var magnetImage: ImageView? = null

    private var magnetTitle: CustomTextView? = null

    // endregion
    // region Initializations

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()

    }

    /**
     * Any id not found leaves its field null, and every later use goes through ?., so a missing
     * tab is skipped silently. Each call also replaces menuNotificationManager with a new
     * instance.
     */
    fun init() {
        jobContainer = findViewById(R.id.menu_job_container)
        jobImage = findViewById(R.id.menu_job_image)
        jobTitle = findViewById(R.id.menu_job_title)
        offersContainer = findViewById(R.id.menu_offers_container)
        offersImage = findViewById(R.id.menu_offers_image)
        offersTitle = findViewById(R.id.menu_offers_title)
        notificationsContainer = findViewById(R.id.menu_notifications_container)
        notificationsImage = findViewById(R.id.menu_notifications_image)
        notificationsTitle = findViewById(R.id.menu_notifications_title)
        myRandstadContainer = findViewById(R.id.menu_my_randstad_container)
        myRandstadImage = findViewById(R.id.menu_my_randstad_image)
        myRandstadTitle = findViewById(R.id.menu_my_randstad_title)
        magnetContainer = findViewById(R.id.menu_magnet_container)
        magnetImage = findViewById(R.id.menu_magnet_image)
        magnetTitle = findViewById(R.id.menu_magnet_title)
        startManagers()
    }

    private fun startManagers() {
        menuNotificationManager = MenuNotificationManager(context)
    }

    // endregion
    // region Setup

    fun startNavigationMenuTab(mainHomeNavigator: MainHomeNavigator?) {
        // init runs again here so that children added after construction are resolved; listeners
        // can only be attached to views that lookup found.
        init()
        initButtons()
        // Resets the stored selection without calling refreshNavigationMenuTab, so the icons and
        // colours keep whatever they last showed, and previousTab is left unchanged.
        selectedTab = 0
        this.mainHomeNavigator = mainHomeNavigator
    }

    /**
     * Syncs the highlight from outside, for example when navigation happens elsewhere. It does not
     * update previousTab, does not navigate and builds no analytics event.
     */
    fun setNavigationMenuTab(selectedTab: Int) {
        initButtons()
        this.selectedTab = selectedTab
        refreshNavigationMenuTab(selectedTab)
    }

    private fun setSelectedTab(selectedTab: Int) {
        // The old value must be copied before the assignment below overwrites it.
        previousTab = this.selectedTab
        this.selectedTab = selectedTab
    }

    /**
     * Each setter receives true only when tab equals its own code. A code that matches none of the
     * five paints all five tabs unselected.
     */
    private fun refreshNavigationMenuTab(tab: Int) {
        setHomeStatus(tab == NavigationMainHomeMenuIndex.HOME.code)
        setOffersStatus(tab == NavigationMainHomeMenuIndex.OFFERS.code)
        setNotificationsStatus(tab == NavigationMainHomeMenuIndex.NOTIFICATIONS.code)
        setMyRandstadStatus(tab == NavigationMainHomeMenuIndex.MY_RANDSTAD.code)
        setMagnetStatus(tab == NavigationMainHomeMenuIndex.IMPULSE.code)
    }

    // endregion
    // region Initializations methods

    private fun initButtons() {
        jobContainer?.setOnClickListener(this)
        offersContainer?.setOnClickListener(this)
        notificationsContainer?.setOnClickListener(this)
        myRandstadContainer?.setOnClickListener(this)
        magnetContainer?.setOnClickListener(this)
    }

    // endregion
    // region Status methods

    // Home

    private fun setHomeStatus(selected: Boolean) {
        // Selected shows the blue icon and randstadBlue title; otherwise it shows the plain icon
        // and randstadGreyWarm title. The other four status setters follow the same pattern.
        jobImage?.setImageDrawable(ContextCompat.getDrawable(context, if (selected) R.drawable.ic_new_search_blue else R.drawable.ic_new_search))
        jobTitle?.setTextColor(ContextCompat.getColor(context, if (selected) R.color.randstadBlue else R.color.randstadGreyWarm))
    }

    private fun onHomeClick() {
        if (selectedTab != NavigationMainHomeMenuIndex.HOME.code) {
            setSelectedTab(NavigationMainHomeMenuIndex.HOME.code)
            refreshNavigationMenuTab(selectedTab)
            // The event is built after setSelectedTab, so getScreenName reads the tab being left.
            // Example: with OFFERS active, tapping Home sets previousTab to OFFERS, so the event
            // carries "/area-privada/candidatos/cuenta/mis-candidaturas" with origin "buscador".
            mainHomeNavigator?.navigateTo(NavigationMainHomeMenuIndex.HOME.code, false, createGA4SelectContentEvent("buscador"))
        }
    }

    // Offers

    private fun setOffersStatus(selected: Boolean) {
        offersImage?.setImageDrawable(ContextCompat.getDrawable(context, if (selected) R.drawable.ic_new_offers_blue else R.drawable.ic_new_offers))
        offersTitle?.setTextColor(ContextCompat.getColor(context, if (selected) R.color.randstadBlue else R.color.randstadGreyWarm))
    }

    private fun onOffersClick() {
        if (selectedTab != NavigationMainHomeMenuIndex.OFFERS.code) {
            setSelectedTab(NavigationMainHomeMenuIndex.OFFERS.code)
            refreshNavigationMenuTab(selectedTab)
            mainHomeNavigator?.navigateTo(NavigationMainHomeMenuIndex.OFFERS.code, false, createGA4SelectContentEvent("ofertas"))
        }
    }

    // Notifications

    private fun setNotificationsStatus(selected: Boolean) {
        // Selection takes precedence over the badge. An unselected tab shows the badge icon only
        // while the manager's notificationsNotification flag is set.
        notificationsImage?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (selected) R.drawable.ic_new_notifications_blue else if (menuNotificationManager.notificationsNotification) R.drawable.ic_new_notification_badge else R.drawable.ic_new_notifications
            )
        )
        notificationsTitle?.setTextColor(ContextCompat.getColor(context, if (selected) R.color.randstadBlue else R.color.randstadGreyWarm))
    }

    private fun onNotificationsClick() {
        if (selectedTab != NavigationMainHomeMenuIndex.NOTIFICATIONS.code) {
            setSelectedTab(NavigationMainHomeMenuIndex.NOTIFICATIONS.code)
            refreshNavigationMenuTab(selectedTab)
            mainHomeNavigator?.navigateTo(NavigationMainHomeMenuIndex.NOTIFICATIONS.code, false, createGA4SelectContentEvent("notificaciones"))
        }
    }

    // My Randstad

    private fun setMyRandstadStatus(selected: Boolean) {
        myRandstadImage?.setImageDrawable(ContextCompat.getDrawable(context, if (selected) R.drawable.ic_new_profile_blue else R.drawable.ic_new_profile))
        myRandstadTitle?.setTextColor(ContextCompat.getColor(context, if (selected) R.color.randstadBlue else R.color.randstadGreyWarm))
    }

    /**
     * Without a login, the tab highlight stays as it is and previousTab records the current tab,
     * while navigation and the analytics event still fire. Only a logged-in tap moves the
     * selection to MY_RANDSTAD.
     */
    private fun onMyRandstadClick() {
        if (selectedTab != NavigationMainHomeMenuIndex.MY_RANDSTAD.code) {
            if (RandstadApplication.logged) {
                setSelectedTab(NavigationMainHomeMenuIndex.MY_RANDSTAD.code)
                refreshNavigationMenuTab(selectedTab)
            } else {
                previousTab = selectedTab
            }
            // This line runs in both branches. In the logged-out branch, previousTab equals the
            // current tab, so the screen name describes the screen that is still shown.
            mainHomeNavigator?.navigateTo(NavigationMainHomeMenuIndex.MY_RANDSTAD.code, false, createGA4SelectContentEvent("perfil"))
        }
    }

    // Magnet

    private fun setMagnetStatus(selected: Boolean) {
        magnetImage?.setImageDrawable(ContextCompat.getDrawable(context, if (selected) R.drawable.ic_new_impulsa_blue else R.drawable.ic_new_impulsa))
        magnetTitle?.setTextColor(ContextCompat.getColor(context, if (selected) R.color.randstadBlue else R.color.randstadGreyWarm))
    }

    /**
     * isGoToProfile is forwarded only to the navigator. When the IMPULSE tab is already selected,
     * the call is dropped together with that flag.
     */
    private fun onMagnetClick(isGoToProfile: Boolean) {
        if (selectedTab != NavigationMainHomeMenuIndex.IMPULSE.code) {
            setSelectedTab(NavigationMainHomeMenuIndex.IMPULSE.code)
            refreshNavigationMenuTab(selectedTab)
            mainHomeNavigator?.navigateTo(NavigationMainHomeMenuIndex.IMPULSE.code, isGoToProfile, createGA4SelectContentEvent("impulsa"))
        }
    }

    // endregion
    // region Overrides

    override fun onClick(v: View) {
        // A real tap always passes false, so only external callers of performOnClick can request
        // isGoToProfile.
        performOnClick(v.id, false)
    }

    // endregion
    // region Public methods

    fun performOnClick(id: Int, isGoToProfile: Boolean) {
        // Ids other than the five containers fall into the empty branch and are ignored.
        when (id) {
            R.id.menu_job_container -> onHomeClick()
            R.id.menu_magnet_container -> onMagnetClick(isGoToProfile)
            R.id.menu_my_randstad_container -> onMyRandstadClick()
            R.id.menu_notifications_container -> onNotificationsClick()
            R.id.menu_offers_container -> onOffersClick()
            else -> {}
        }
    }

    /**
     * Changes the icon only while another tab is selected, which keeps the blue selected icon
     * intact. The argument is not stored in menuNotificationManager, so the next refresh uses that
     * manager's flag instead.
     */
    fun updateNotificationsNotificationFlag(hasNotification: Boolean) {
        if (selectedTab != NavigationMainHomeMenuIndex.NOTIFICATIONS.code) {
            notificationsImage?.setImageDrawable(ContextCompat.getDrawable(context, if (hasNotification) R.drawable.ic_new_notification_badge else R.drawable.ic_new_notifications))
        }
    }

    /**
     * Produces an event named "select_content" with the screen name of the tab being left, plus
     * the parameters "menu" and the tapping handler's origin label.
     */
    private fun createGA4SelectContentEvent(origin: String): GA4BaseAnalyticsEvent {
        return GA4AnalyticsEvent(
            "select_content",
            getScreenName(),
            GA4Parameters("menu", origin)
        )
    }

    // Screen the user is leaving, based on the previously selected tab
    private fun getScreenName(): String {
        // A previousTab that matches none of the five codes yields an empty screen name.
        return when (previousTab) {
            NavigationMainHomeMenuIndex.HOME.code -> "/candidatos/listado-ofertas"
            NavigationMainHomeMenuIndex.OFFERS.code -> "/area-privada/candidatos/cuenta/mis-candidaturas"
            NavigationMainHomeMenuIndex.NOTIFICATIONS.code -> "/area-privada/candidatos/notificaciones"
            NavigationMainHomeMenuIndex.MY_RANDSTAD.code -> "/area-privada/candidatos/perfil"
            NavigationMainHomeMenuIndex.IMPULSE.code -> "/area-privada/candidatos/perfil/impulsa/home"
            else -> ""
        }
    }

    // endregion
}
