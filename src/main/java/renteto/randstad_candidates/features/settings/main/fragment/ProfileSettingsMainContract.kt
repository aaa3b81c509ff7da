/*
 * Defines how the main profile settings fragment and its presenter talk: the presenter receives
 * lifecycle calls, row clicks and results from screens it started, while the View shows texts,
 * visibility toggles and a loading skeleton and opens the edit, delete account, store, share and
 * system settings screens.
 */
package renteto.randstad_candidates.features.settings.main.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto

interface ProfileSettingsMainContract {
  interface Presenter {
    fun onStart()
    fun onResume()
    fun onEditKeyClick()
    fun onEditEmailClick()
    fun onEditPassClick()
    fun onEditPhoneClick()
    fun onEditDocumentClick()
    fun onEditCommunicationsClick()
    fun onEditVisualizationClick()
    fun onLogoutClick()
    fun onDeleteAccountClick()
    fun onShareCardClick()
    fun onStoreCardClick()
    fun onSettingsCardClick()
    /**
     * Both result handlers take the Intent a started screen returns, so the presenter can read
     * what that screen sent back.
     */
    fun onDeleteAccountResult(data: Intent)
    fun onGetSettingsResult(intent: Intent)
    /**
     * Takes a nullable manager, so the presenter has to cope with none being supplied.
     */
    fun setNotificationManager(notificationManagerCompat: NotificationManagerCompat?)
  }

  interface View : BaseView {
    fun getNotificationManager()
    fun initializeListeners()
    fun startGoogleApi()
    /**
     * Each edit navigation takes a Bundle that the presenter fills with what that edit screen
     * needs.
     */
    fun editPassSettings(extras: Bundle)
    fun editPhoneSettings(extras: Bundle)
    fun editEmailSettings(extras: Bundle)
    fun editDocumentSettings(extras: Bundle)
    fun editCommunicationsSettings(extras: Bundle)
    fun editVisualizationSettings(extras: Bundle)
    fun logoutGoogle()
    fun goToSettings(intent: Intent)
    fun showSkeleton()
    fun hideSkeletonScreen()
    fun onBack()
    fun navigateToDeleteAccount(reasons: ArrayList<DeleteAccountReasonsDto>)
    fun shareApp()
    fun navigateToStore(uri: Uri)
    fun logoutSuccess()
    fun setKeyVisibility(visibility: Boolean)
    fun setPassVisibility(visibility: Boolean)
    fun setPhoneVisibility(visibility: Boolean)
    fun setDocumentationInfoVisible(visibility: Boolean)
    /**
     * Unlike the other setters this one takes a nullable Boolean, named for whether notifications
     * are enabled rather than for visibility.
     */
    fun setNotificationsDisabledMessageVisibility(notificationsEnabled: Boolean?)
    fun setKeyText(key: String)
    fun setPassText(pass: String)
    fun setPhoneText(phone: String)
    fun setEmailText(email: String)
    fun setDocumentTypeText(type: String)
    fun setDocumentNumberText(number: String)
    fun setNationalityText(nationality: String)
    fun setPushNotificationsText(text: String)
    fun setEmailNotificationsText(text: String)
    fun setOffersVisualizationText(text: String)
    fun bindActions()
  }
}
