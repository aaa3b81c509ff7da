/*
 * Lists the calls between the notification settings screen, its presenter and the list rows. The
 * presenter holds the list data: it reports the row count and each position's cell type, and fills
 * title, empty and item rows through their interfaces by position. A toggled switch reports its
 * cell type and new state through changeButtonState, and the presenter can ask for a refresh
 * through the NotificationsListAdapter handle it is given.
 */
package renteto.randstad_candidates.features.settings.notifications

import android.text.Spanned
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.NotificationCellTypeBO
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.utils.enumerables.NotificationCellTypes

interface ProfileSettingsNotificationsContract {
  interface Presenter {
    fun onCreate()
    fun getElement(position: Int): NotificationCellTypes
    fun setSettingsDto(profileSettingsDto: ProfileSettingsDto)
    fun changeButtonState(notificationType: NotificationCellTypeBO, isNotificationActive: Boolean)
    fun getNotificationTypesCount(): Int
    /**
     * Gives the presenter the adapter handle, so it can request a refresh via notifyAdapter after
     * its data changes.
     */
    fun onBindSettingsNotificationsAdapter(notificationsListAdapter: NotificationsListAdapter)
    fun onBindSettingsNotificationsListTitleViewHolderAtPosition(position: Int, notificationsListTitleRowView: NotificationsListTitleRowView)
    fun onBindSettingsNotificationsListEmptyViewHolderAtPosition(position: Int, notificationsListEmptyRowView: NotificationsListEmptyRowView)
    fun onBindSettingsNotificationsListItemViewHolderAtPosition(position: Int, notificationsListItemRowView: NotificationsListItemRowView)
  }

  interface View : BaseView {
    fun startListeners()
    fun startNotificationsRecycler()
    fun getExtras()
  }

  interface NotificationsListTitleRowView {
    /**
     * Takes Spanned so the title can carry styled text; the empty row instead takes a string
     * resource id.
     */
    fun setTitleText(string: Spanned)
  }

  interface NotificationsListItemRowView {
    fun setNotificationText(notificationTextString: String)
    fun setNotificationSwitchState(checked: Boolean)
    fun setNotificationCellType(notificationCellType: NotificationCellTypeBO)
  }

  interface NotificationsListEmptyRowView {
    fun setEmptyStateText(stringId: Int)
  }

  interface NotificationsListAdapter {
    fun notifyAdapter()
  }
}
