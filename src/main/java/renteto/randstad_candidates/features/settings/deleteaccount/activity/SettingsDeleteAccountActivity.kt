/*
 * Hosts the account-deletion flow. On creation, the injected presenter asks this activity to read
 * the reasons list from its launch intent (getExtras). It then calls loadSettingsDocumentFragment,
 * which shows a DeleteAccountFragment built from that list. The fragment reports back through
 * OnDeleteAccountFragmentComns, which onAttachFragment wires to this activity. A confirmed
 * deletion closes the activity with the chosen reason as its result, and a cancel goes back.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityDeleteAccountBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.settings.deleteaccount.fragment.DeleteAccountContract
import renteto.randstad_candidates.features.settings.deleteaccount.fragment.DeleteAccountFragment
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto

@AndroidEntryPoint
class SettingsDeleteAccountActivity : Hilt_SettingsDeleteAccountActivity(), SettingsDeleteAccountMainContract.View, DeleteAccountContract.OnDeleteAccountFragmentComns {

  /**
   * Navigation flags of fragments loaded so far; addFragmentLoadedToFlow keeps them free of
   * duplicates.
   */
  private val fragments = arrayListOf<String>()

  override fun getContainerId() = R.id.delete_account_fragment_container

  @Inject
  lateinit var settingsDeleteAccountMainPresenter: SettingsDeleteAccountMainContract.Presenter
  lateinit var binding: ActivityDeleteAccountBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
    // Pads the root's bottom by the navigation bar height so content sits above it. The insets are
    // returned unconsumed so child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.updatePadding(bottom = systemInsets.bottom)
      insets
    }
    setContentView(binding.root)
    // Runs after setContentView, since the presenter immediately calls back into getExtras and
    // loadSettingsDocumentFragment.
    settingsDeleteAccountMainPresenter.onCreate()
  }

  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)
    // Hands this activity to each DeleteAccountFragment as its callback target. The fragment's
    // lateinit fragmentComns stays unset until this runs, and its cancel button and confirm path
    // both call through it.
    if (fragment is DeleteAccountFragment) {
      fragment.setFragmentComns(this)
    }
  }

  override fun getExtras() {
    // Forwards the reasons only when the intent carries a list under this key; otherwise setExtra
    // is never called.
    intent?.extras?.let {
      it.getParcelableArrayList<DeleteAccountReasonsDto?>("SETTINGS_PARAM_REASONS_EXTRA")?.let { settingsDeleteAccountMainPresenter.setExtra(it) }
    }
  }

  override fun loadSettingsDocumentFragment(reasons: ArrayList<DeleteAccountReasonsDto?>) {
    // The same key serves as the flow flag, the show tag and, inside newInstance, the fragment
    // argument key.
    addFragmentLoadedToFlow("DELETE_ACCOUNT_REASONS_EXTRA")
    val deleteAccountFragment = DeleteAccountFragment.newInstance(reasons)
    show(deleteAccountFragment, false, "DELETE_ACCOUNT_REASONS_EXTRA", true)
  }

  override fun navigateBack(shouldFinish: Boolean) {
  }

  private fun addFragmentLoadedToFlow(currentNavigationFlag: String) {
    if (!fragments.contains(currentNavigationFlag)) {
      fragments.add(currentNavigationFlag)
    }
  }

  override fun onAccountDeleted(reason: DeleteAccountReasonsDto) {
    val returnIntent = Intent()
    // The reason goes back to the caller under this key with RESULT_OK, and then the activity
    // closes.
    returnIntent.putExtra("SETTINGS_PARAM_DELETE_REASON_EXTRA", reason)
    setResult(RESULT_OK, returnIntent)
    finish()
  }

  override fun onDeleteAccountCancelled() {
    onBackPressed()
  }

  /**
   * Delegates to the no-argument onBackPressed; the View argument is unused.
   */
  fun onBackPressed(view: View?) {
    onBackPressed()
  }
}
