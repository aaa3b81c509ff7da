/*
 * Runs the document-settings screen. On creation it inflates its layout and hands control to the
 * presenter, which calls back to read the intent's ProfileSettingsDto. With that data the
 * presenter shows SettingsDocumentFragment, and without it the presenter ends the screen through a
 * dialog. Each attached document fragment gets this activity as its communication callback, and
 * navigateBack ends the screen with an OK or cancelled result.
 */
package renteto.randstad_candidates.features.settings.documents.mainactiviity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivitySettingsDocumentBinding
import renteto.randstad_candidates.features.settings.documents.fragment.SettingsDocumentContract
import renteto.randstad_candidates.features.settings.documents.fragment.SettingsDocumentFragment
import renteto.randstad_candidates.model.profile.ProfileSettingsDto

@AndroidEntryPoint
class SettingsDocumentMainActivity : Hilt_SettingsDocumentMainActivity(), SettingsDocumentMainContract.View, SettingsDocumentContract.FragmentComns {

  @Inject
  lateinit var settingsPresenter: SettingsDocumentMainContract.Presenter
  private var fragments: MutableList<String> = mutableListOf()
  private lateinit var binding: ActivitySettingsDocumentBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySettingsDocumentBinding.inflate(LayoutInflater.from(this))
    setContentView(binding.root)
    // Must run after setContentView, because the presenter at once calls getExtras and may call
    // loadSettingsDocumentFragment, which puts a fragment into this layout.
    settingsPresenter.onCreate()
  }

  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)
    // Only SettingsDocumentFragment gets the callback; other fragments attach without one.
    if (fragment is SettingsDocumentFragment) {
      fragment.setFragmentComns(this)
    }
  }

  override fun getExtras() {
    // If the extra or the extras bundle is missing, null is passed and the presenter shows its
    // error dialog instead of the fragment.
    settingsPresenter.setExtra(intent?.extras?.getParcelable<ProfileSettingsDto>("PROFILE_EDIT_SETTINGS_KEY"))
  }

  override fun loadSettingsDocumentFragment(setting: ProfileSettingsDto) {
    // The tag is recorded once; a repeated load does not add a duplicate entry.
    addFragmentLoadedToFlow("SETTINGS_DOCUMENT_FRAGMENT")
    show(SettingsDocumentFragment.newInstance(setting), false, "SETTINGS_DOCUMENT_FRAGMENT", true)
  }

  private fun addFragmentLoadedToFlow(tag: String) {
    if (!fragments.contains(tag)) {
      fragments.add(tag)
    }
  }

  override fun navigateBack(success: Boolean) {
    // The result Intent is empty, so the caller learns only OK or cancelled.
    this@SettingsDocumentMainActivity.setResult(if (success) RESULT_OK else RESULT_CANCELED, Intent())
    finish()
  }

  override fun getContainerId() = R.id.settings_document_container
}
