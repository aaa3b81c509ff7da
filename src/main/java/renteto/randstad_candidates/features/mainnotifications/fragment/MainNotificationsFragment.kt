/*
 * Drives the notifications tab as a passive view for an injected presenter. The fragment forwards
 * onViewCreated, onResume and onPause to the presenter, and the presenter calls back into the show
 * and navigate methods to toggle layouts or open other screens. The host must supply an
 * OnMainComns through setOnMainComns for the session, home and bar-background requests. Results
 * from screens started for a result come back through onActivityResult and reach the presenter by
 * request code. While registered, a local "notification_flag_update" broadcast passes the
 * pending-document flag to the presenter.
 */
package renteto.randstad_candidates.features.mainnotifications.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.RandstadCollapsableToolbarType
import renteto.randstad.components.enums.RandstadOffersElements
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad_candidates.databinding.FragmentMainNotificationsBinding
import renteto.randstad_candidates.features.mainnotifications.adapter.MainNotificationsListAdapterImpl
import renteto.randstad_candidates.features.mainnotifications.allnotifications.AllNotificationsFragment
import renteto.randstad_candidates.features.offers.main.offers.youroffers.YourOffersActivity
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.utils.enumerables.NavigationMainHomeMenuIndex
import renteto.randstad_candidates.utils.enumerables.NotificationTypes
import renteto.randstad_candidates.utils.managers.NotificationsManager
import renteto.randstad_candidates.utils.routers.ImpulseRouting

/**
 * The Hilt_ base injects the fields when the fragment attaches, so the presenter is ready by the
 * time onViewCreated runs.
 */
class MainNotificationsFragment : Hilt_MainNotificationsFragment(), MainNotificationsContract.View {

    @Inject
    internal lateinit var mainNotificationsPresenter: MainNotificationsContract.Presenter
    private lateinit var recyclerManager: LinearLayoutManager
    private lateinit var binding: FragmentMainNotificationsBinding
    private lateinit var notificationsListAdapter: MainNotificationsListAdapterImpl
    /**
     * Kept from onCreateView so navigateToAllNotifications can replace this fragment inside the
     * same parent view by its id.
     */
    private lateinit var container: ViewGroup
    /**
     * Only setOnMainComns assigns this. The bound buttons and navigateToMainHome read it unchecked
     * and throw if it was never set; only onStartTapBar tests isInitialized first.
     */
    private lateinit var callback: OnMainComns

    companion object {
        /**
         * Shared by every instance and readable from outside. It can be written only from inside
         * this class, and setNotificationList stores the caller's list reference.
         */
        var notificationList: ArrayList<NotificationResponseDto> = arrayListOf()
            private set
    }

    /**
     * Calls the host makes on this fragment's behalf. The two index arguments tell the host which
     * menu entry to select and which to show.
     */
    interface OnMainComns {
        fun navigateToNavigatorMenu(navigationMainHomeMenuIndex: NavigationMainHomeMenuIndex, menuIndex: NavigationMainHomeMenuIndex)
        fun navigateToStartSession(navigationMainHomeMenuIndex: NavigationMainHomeMenuIndex, menuIndex: NavigationMainHomeMenuIndex)
        fun setNavigationBackground(isBackgroundVisible : Boolean, isBarBackground: Boolean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The `!!` throws if the fragment is not placed into a parent container.
        this.container = container!!
        // The parent is passed only for layout params. attachToParent stays false because the
        // fragment manager adds the returned root itself.
        binding = FragmentMainNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click listeners are set before the presenter starts, so a tap on any bound view
        // already reaches the presenter.
        bindActions()
        mainNotificationsPresenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        mainNotificationsPresenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        mainNotificationsPresenter.onPause()
    }

    /**
     * The adapter receives the presenter, and the list takes a vertical linear layout.
     */
    override fun onCreateNotificationsListView() {
        notificationsListAdapter = MainNotificationsListAdapterImpl(mainNotificationsPresenter)
        recyclerManager = LinearLayoutManager(context)
        binding.mainNotificationsNotificationsList.layoutManager = recyclerManager
        binding.mainNotificationsNotificationsList.adapter = notificationsListAdapter

    }

    /**
     * The no-results view and the non-empty layout are always set to opposite visibilities, so
     * exactly one of them shows.
     */
    override fun showEmptyState(show: Boolean) {
        binding.mainNotificationsNotificationsNoResult.run {
            notificationsNoResults.visibility = getVisibility(show)
        }
        binding.mainNotificationsLayoutNotEmptyList.visibility = getVisibility(!show)
    }

    private fun getVisibility(show: Boolean) = if (show) View.VISIBLE else View.GONE

    /**
     * Hides the whole list layout, not only the list, while the not-logged view is shown, and
     * shows it again otherwise.
     */
    override fun showNotLogged(show: Boolean) {
        binding.mainNotificationsNotificationsNotLogged.run {
            notificationsNoResults.visibility = getVisibility(show)
        }
        binding.mainNotificationsLayoutList.visibility = getVisibility(!show)
    }

    override fun showNotificationsList(show: Boolean) {
        binding.mainNotificationsNotificationsList.visibility = getVisibility(show)
    }

    /**
     * The spacer takes the button's place when the button is gone.
     */
    override fun showNavigationButton(show: Boolean) {
        binding.mainNotificationsButton.visibility = getVisibility(show)
        binding.mainNotificationsSpace.visibility = getVisibility(!show)
    }

    override fun showSkeleton() {
        // Hands the list layout and the skeleton layout to the base class helper.
        addViewToSkeletonArray(binding.mainNotificationsLayoutList, R.layout.skeleton_main_notifications)
    }

    override fun navigateToFirm() {
        activity?.let { ImpulseRouting.navigateToFirmAccessNavigator(it) }
    }

    override fun navigateToJobTypeWizardComplete() {
        ImpulseRouting.navigateToWizardJobType(requireActivity(), this)
    }

    override fun navigateNotification(notificationResponseDto: NotificationResponseDto) {
        notificationResponseDto.toString()
        // Pending-document notifications take the same presenter path as tapping the alert
        // container. Every other type opens the intent built by NotificationsManager, and nothing
        // starts when there is no context or the intent is null.
        if (notificationResponseDto.notificationTypeId.orEmpty() == NotificationTypes.PENDING_DOCUMENT.id) {
            mainNotificationsPresenter.onAlertActionClick()
        } else {
            context?.let { NotificationsManager.getNotificationIntent(it, notificationResponseDto) }?.let { startActivity(it) }
        }
    }

    override fun navigateToFirmDocumentsWebview() {
        activity?.let { ImpulseRouting.navigateToFirmAccessNavigator(it) }
    }


    override fun navigateToImportCvWizard() {
        activity?.let { ImpulseRouting.navigateToUploadCvWizard(it, this) }
    }

    override fun navigateToParseCvWizard() {
        ImpulseRouting.navigateToParseCvWizard(requireActivity(), this)
    }

    override fun navigateToWizardProfileComplete() {
        activity?.let { ImpulseRouting.navigateToWizardProfileComplete(it, this) }
    }

    override fun navigateToMyTest() {
        ImpulseRouting.navigateToMyTest(requireActivity())
    }

    override fun startBroadcastReceiver() {
        // Must be balanced by unregisterReceiver. The presenter chooses when to call each one.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mMessageReceiver, IntentFilter("notification_flag_update"))
    }

    override fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mMessageReceiver)
    }

    override fun navigateToMainHome() {
        callback.navigateToNavigatorMenu(NavigationMainHomeMenuIndex.IMPULSE, NavigationMainHomeMenuIndex.HOME)
    }

    override fun navigateToBrowser(url: String) {
        // startActivity throws ActivityNotFoundException when no installed app can view the parsed
        // URI.
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    }

    override fun onStartOffsetChangedListener() {
        // Each expanded or collapsed state change of the app bar restyles the collapsing toolbar
        // with the notification variant.
        binding.notificationsAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: ComponentAppBarStateChangeListener.State) {
                state?.run {
                    binding.notificationsCollapsingToolbar.onAppBarStateChange(
                        this,
                        RandstadCollapsableToolbarType.NOTIFICATION
                    )
                }
            }
        })
    }

    override fun onStartTapBar() {
        // Nothing happens before the host sets the callback or while the fragment is detached from
        // a context.
        if (::callback.isInitialized) {
            if (context != null) {
                callback.setNavigationBackground(false, false)
            }
        }
    }

    fun setOnMainComns(callback: OnMainComns) {
        this.callback = callback
    }

    private fun bindActions() {
        binding.mainNotificationsNotificationsNotLogged.notLoggedGoToMyRandstadButton.setOnClickListener {
            // NOTIFICATIONS is passed for both indexes, so the host selects and shows this tab.
            callback.navigateToStartSession(NavigationMainHomeMenuIndex.NOTIFICATIONS, NavigationMainHomeMenuIndex.NOTIFICATIONS)
        }

        binding.mainNotificationsAlertContainer.setOnClickListener { mainNotificationsPresenter.onAlertActionClick() }

        binding.mainNotificationsAlertCard.notificationsAlertCardButton.setOnClickListener { mainNotificationsPresenter.onAlertCardClick() }

        binding.mainNotificationsButton.setOnClickListener {
            mainNotificationsPresenter.onMainNotificationsButtonClick()
        }
    }

    //For navigate to activity with fragment results
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each handled code tells the presenter whether the result was RESULT_CANCELED. For
        // example, code 13 with RESULT_OK calls onResultWizardProfile(false). Codes that are not
        // listed are ignored.
        when (requestCode) {
            9 -> mainNotificationsPresenter.onResultWizardMin(resultCode == Activity.RESULT_CANCELED)
            11 -> mainNotificationsPresenter.onResultWizardImportCv(resultCode == Activity.RESULT_CANCELED)
            // A parse result with no data Intent is dropped. Otherwise the presence of each extra,
            // not its value, is passed on.
            12 -> if (data != null) mainNotificationsPresenter.onResultWizardParseCv(
                    resultCode == Activity.RESULT_CANCELED,
                    data.hasExtra("goToImport"),
                    data.hasExtra("NAVIGATE_TO_WIZARD_PROFILE_EXTRA"))
            13 -> mainNotificationsPresenter.onResultWizardProfile(resultCode == Activity.RESULT_CANCELED)
            16 -> mainNotificationsPresenter.onResultFirmDocuments(resultCode == Activity.RESULT_CANCELED)
            17 -> mainNotificationsPresenter.onResultWizardJobType(resultCode == Activity.RESULT_CANCELED)
        }
    }

    override fun navigateToAlerts() {
        val intent = Intent(activity, YourOffersActivity::class.java)
        // The extra tells YourOffersActivity to open on the created-alerts list.
        intent.putExtra("OFFERS_TYPE_SCREEN", RandstadOffersElements.CREATED_ALERTS.type)
        startActivity(intent)
    }

    override fun navigateToAllNotifications() {
        val allNotificationsFragment: Fragment = AllNotificationsFragment()
        val arguments = Bundle()
        // The presenter's sign flag is read once, when the transaction is built.
        // AllNotificationsFragment receives that snapshot and is not updated if the flag changes
        // later.
        arguments.putBoolean("HAS_DOCUMENT_TO_SIGN", mainNotificationsPresenter.getDocumentSign())
        allNotificationsFragment.arguments = arguments
        val fragmentManager = requireActivity().supportFragmentManager
        // The transaction replaces this fragment in its own container and is added to the back
        // stack, so Back returns to this screen.
        fragmentManager.beginTransaction()
            .replace(container.id, allNotificationsFragment, "ALL_NOTIFICATIONS_FRAGMENT")
            .addToBackStack(null)
            .commit()
    }

    override fun setNotificationList(notifications: ArrayList<NotificationResponseDto>) {
        notificationList = notifications
    }

    /**
     * A missing "notification_flag" extra counts as false. Each broadcast then asks the presenter
     * to update the list.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isPendingDocSignAsync = intent.getBooleanExtra("notification_flag", false)
            mainNotificationsPresenter.updateNotificationsList(isPendingDocSignAsync)
        }
    }

}
