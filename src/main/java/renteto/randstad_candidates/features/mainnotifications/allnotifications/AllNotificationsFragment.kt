/*
 * Shows every notification in a vertical list and turns clicks into navigation. Once the view is
 * created, it takes the list held by MainNotificationsFragment and registers itself as the toolbar
 * callback. It then calls the injected presenter's onCreate, which calls back into
 * onCreateNotificationsListView to attach a LinearLayoutManager and an adapter built on that
 * presenter. After that, the presenter reads notificationList and documentSign from this fragment
 * and answers clicks with navigateNotification or navigateToFirm.
 */
package renteto.randstad_candidates.features.mainnotifications.allnotifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.FragmentAllNotificationsBinding
import renteto.randstad_candidates.features.mainnotifications.adapter.AllNotificationsListAdapterImpl
import renteto.randstad_candidates.features.mainnotifications.fragment.MainNotificationsFragment
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.utils.managers.NotificationsManager
import renteto.randstad_candidates.utils.routers.ImpulseRouting

@AndroidEntryPoint
class AllNotificationsFragment : Hilt_AllNotificationsFragment(),
  RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener, AllNotificationsContract.View {

  /**
   * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException, and the
   * presenter reads it for both the row count and each row.
   */
  override lateinit var notificationList: ArrayList<NotificationResponseDto>

  /**
   * False when the fragment has no arguments or the key is absent.
   */
  override val documentSign: Boolean
    get() = arguments?.getBoolean("HAS_DOCUMENT_TO_SIGN", false) ?: false

  @Inject
  internal lateinit var allNotificationsPresenter: AllNotificationsContract.Presenter

  private var notificationsListAdapter: AllNotificationsListAdapterImpl? = null

  private var recyclerManager: LinearLayoutManager? = null
  private lateinit var binding: FragmentAllNotificationsBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // Throws if inflated with no parent container.
    binding = FragmentAllNotificationsBinding.inflate(inflater, container!!, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must come before presenter.onCreate, because building the adapter leads the presenter to
    // read this list.
    notificationList = MainNotificationsFragment.notificationList
    bindActions()
    allNotificationsPresenter.onCreate()
  }

  override fun onCreateNotificationsListView() {
    notificationsListAdapter = AllNotificationsListAdapterImpl(allNotificationsPresenter)
    recyclerManager = LinearLayoutManager(context)
    binding.allNotificationsNotificationsList.layoutManager = recyclerManager
    binding.allNotificationsNotificationsList.adapter = notificationsListAdapter
  }

  override fun navigateNotification(notificationResponseDto: NotificationResponseDto) {
    // Starts nothing when the fragment is detached and has no context.
    context?.let {
      NotificationsManager.getNotificationIntent(it, notificationResponseDto)
    }?.let { startActivity(it) }
  }

  override fun navigateToFirm() {
    activity?.let { ImpulseRouting.navigateToFirmAccessNavigator(it) }
  }

  override fun onBackPressed() {
    requireActivity().supportFragmentManager.popBackStack()
  }

  private fun bindActions() {
    binding.allNotificationsToolbar.setCallback(this)
  }
}
