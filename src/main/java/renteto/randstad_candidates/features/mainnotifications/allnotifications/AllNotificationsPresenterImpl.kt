/*
 * Backs the full notifications list: it asks the view to build the list, answers the adapter's
 * count and row bindings from the view's notificationList, and routes clicks. A pending-document
 * click goes to the firm screen only when the view reports a document to sign. Every other
 * non-null notification is passed to the view for navigation, and a null click does nothing.
 */
package renteto.randstad_candidates.features.mainnotifications.allnotifications

import javax.inject.Inject
import renteto.randstad_candidates.features.mainnotifications.adapter.AllNotificationsListAdapterImpl
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.utils.enumerables.NotificationTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class AllNotificationsPresenterImpl @Inject constructor(private val allNotificationsView: AllNotificationsContract.View) :
  AllNotificationsContract.Presenter {

  private var allNotificationsListAdapter: AllNotificationsContract.AllNotificationsListAdapter? = null

  @Inject
  internal lateinit var candidateInfoManager: CandidateInfoManager

  override fun onCreate() {
    allNotificationsView.onCreateNotificationsListView()
  }

  override fun getNotificationsListCount(): Int = allNotificationsView.notificationList.size

  override fun onBindAllNotificationsInfoViewHolderAtPosition(
    position: Int, rowView: AllNotificationsListAdapterImpl.AllNotificationsInfoListViewHolder
  ) {
    val notification = allNotificationsView.notificationList[position]
    // The !! throws when NotificationTypes.get yields null for this notification's type id.
    rowView.setNotification(notification, NotificationTypes.get(notification.notificationTypeId)!!)
  }

  override fun onBindAllNotificationsListAdapter(
    allNotificationsListAdapter: AllNotificationsContract.AllNotificationsListAdapter
  ) {
    this.allNotificationsListAdapter = allNotificationsListAdapter
  }

  override fun onClickNotifications(notificationResponseDto: NotificationResponseDto?) {
    // Profile notifications get their wizardMinCompleted overwritten from CandidateInfoManager
    // before navigation; a null notificationParams skips the write.
    if (notificationResponseDto?.notificationTypeId == NotificationTypes.PROFILE.id) {
      notificationResponseDto?.notificationParams?.wizardMinCompleted =
        candidateInfoManager.candidateWizMinComplete
    }
    if (notificationResponseDto != null) {
      // A null type id becomes an empty string, so it falls to the else branch.
      when (notificationResponseDto.notificationTypeId ?: "") {
        NotificationTypes.PENDING_DOCUMENT.id -> {
          onAlertActionClick()
        }

        else -> {
          allNotificationsView.navigateNotification(notificationResponseDto)
        }
      }
    }
  }

  fun onAlertActionClick() {
    // Without a document to sign, the click does nothing.
    if (allNotificationsView.documentSign) {
      allNotificationsView.navigateToFirm()
    }
  }
}
