/*
 * Declares the main notifications screen's presenter and view, plus the list adapter and row
 * interfaces that connect them. The presenter answers the list adapter's item count and fills each
 * row through NotificationInfoListRowView. It also takes results back from the wizards and the
 * firm documents, and tells the view what to show and where to navigate.
 */
package renteto.randstad_candidates.features.mainnotifications.fragment

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.notification.NotificationResponseDto

interface MainNotificationsContract {

  interface Presenter {

    fun onResume()

    fun onStart()

    fun onPause()

    fun getNotificationsListCount(): Int

    fun getDocumentSign(): Boolean

    fun onBindMainNotificationsInfoViewHolderAtPosition(
      position: Int, rowView: NotificationInfoListRowView
    )

    fun onBindMainNotificationsListAdapter(adapter: MainNotificationsListAdapter)

    fun onClickNotifications(notificationResponseDto: NotificationResponseDto?)

    fun onMainNotificationsButtonClick()

    fun onResultWizardJobType(result: Boolean)

    fun onResultWizardProfile(result: Boolean)

    fun onResultWizardImportCv(result: Boolean)

    /**
     * Carries three flags together, unlike the other wizard results, which each report a single
     * Boolean.
     */
    fun onResultWizardParseCv(parsing: Boolean, uploadCV: Boolean, lastParsing: Boolean)

    fun onResultWizardMin(result: Boolean)

    fun onResultFirmDocuments(result: Boolean)

    fun updateNotificationsList(result: Boolean?)

    fun onAlertActionClick()

    fun onAlertCardClick()
  }

  interface View : BaseView {

    /**
     * Here the presenter pushes the whole list to the view, whereas the all-notifications view
     * holds the list itself for its presenter to read.
     */
    fun setNotificationList(notificationList: ArrayList<NotificationResponseDto>)

    fun onCreateNotificationsListView()

    fun onStartTapBar()

    fun onStartOffsetChangedListener()

    /**
     * Each show method takes a flag, so one call can both show and hide; showSkeleton is the
     * exception and takes none.
     */
    fun showNotLogged(show: Boolean)

    fun showSkeleton()

    fun showEmptyState(show: Boolean)

    fun showNotificationsList(show: Boolean)

    fun showNavigationButton(show: Boolean)

    fun navigateToImportCvWizard()

    fun navigateToParseCvWizard()

    fun navigateToWizardProfileComplete()

    fun navigateToJobTypeWizardComplete()

    fun navigateToFirmDocumentsWebview()

    fun navigateToBrowser(url: String)

    fun startBroadcastReceiver()

    fun unregisterReceiver()

    fun navigateToAlerts()

    fun navigateToMyTest()

    fun navigateToMainHome()

    fun navigateToAllNotifications()

    fun navigateToFirm()

    fun navigateNotification(notificationResponseDto: NotificationResponseDto)
  }

  interface MainNotificationsListAdapter {
    /**
     * This is the only member, so refreshing the whole list is the one update the adapter offers
     * the presenter.
     */
    fun notifyAdapter()
  }

  interface NotificationInfoListRowView {

    fun setNotification(notification: NotificationResponseDto)

    fun setNotificationMessage(notificationMessage: String?)

    fun setNotificationIcon(notificationIcon: Int)

    fun setBadgeVisible(visibility: Boolean)
  }
}
