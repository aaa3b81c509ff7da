/*
 * Shows the candidate's notification preferences as a list: once the layout is set, the activity
 * calls presenter.onCreate, and the View methods it exposes set the toolbar and button listeners,
 * build the recycler with an adapter backed by the presenter, and hand the settings object from
 * the intent to the presenter.
 */
package renteto.randstad_candidates.features.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivitySettingsNotificationsBinding
import renteto.randstad_candidates.model.profile.ProfileSettingsDto

class ProfileSettingsNotificationsActivity : Hilt_ProfileSettingsNotificationsActivity(), ProfileSettingsNotificationsContract.View,
  RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  private lateinit var binding: ActivitySettingsNotificationsBinding

  @Inject
  lateinit var presenter: ProfileSettingsNotificationsContract.Presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySettingsNotificationsBinding.inflate(LayoutInflater.from(this))
    setContentView(binding.root)
    presenter.onCreate()
  }

  override fun getContainerId(): Int = 0

  override fun startListeners() {
    binding.profileSettingsNotificationsToolbar.setCallback(this)
    // The save button only triggers back navigation; this activity makes no presenter call for it.
    binding.communicationsSaveButton.setOnClickListener { onBackPressed() }
  }

  override fun startNotificationsRecycler() {
    binding.settingsNotificationsRecycler.layoutManager = LinearLayoutManager(this)
    binding.settingsNotificationsRecycler.adapter = SettingsNotificationsListAdapter(presenter)
  }

  override fun getExtras() {
    val profileSettingsDto = intent.getParcelableExtra<ProfileSettingsDto>("PROFILE_EDIT_SETTINGS_KEY")
    // When the extra is absent the presenter is never given a settings object.
    if (profileSettingsDto != null) {
      presenter.setSettingsDto(profileSettingsDto)
    }
  }
}
