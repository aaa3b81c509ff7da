/*
 * Hosts the documents filter screen. It inflates its layout and hands setup to an injected
 * presenter, which calls back here to read the incoming filter extra, wire the toolbar and show
 * the filter fragment. The fragment registers through setOnActivityComns. From then on the apply
 * button delegates to the fragment, and the fragment calls back to enable the button or to return
 * its result intent. Returning the result sets RESULT_OK and finishes. Back presses go through the
 * presenter.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileDocumentsFilterBinding
import renteto.randstad_candidates.model.DocumentFilterBO

@AndroidEntryPoint
class ProfileDocumentsFilterActivity : Hilt_ProfileDocumentsFilterActivity(), ProfileDocumentsFilterContract.OnActivityComns,
  ProfileDocumentsFilterContract.View {

  override fun getContainerId(): Int = R.id.profile_documents_filter_container_fragment

  @Inject internal lateinit var presenter: ProfileDocumentsFilterContract.Presenter

  private lateinit var binding: ActivityProfileDocumentsFilterBinding

  private val fragmentManager = supportFragmentManager

  /**
   * Set only in setOnActivityComns. The apply button's click handler reads it, and reading an
   * unset lateinit property throws.
   */
  private lateinit var fragmentComns: ProfileDocumentsFilterContract.OnFragmentComns

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfileDocumentsFilterBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Runs after setContentView because the presenter calls back into getToolbarLayout and
    // bindActions, which both read binding.
    presenter.onCreate()
  }

  override fun getExtras() {
    // The presenter calls this before loading the fragment, so the filter stored here is the one
    // placed in the fragment's bundle. Without the extra, the presenter's filter stays null.
    if (intent.extras != null && intent.hasExtra("DOCUMENTS_FILTER_DOCUMENT_EXTRA")) {
      presenter.setDocumentFilter(intent.getParcelableExtra("DOCUMENTS_FILTER_DOCUMENT_EXTRA") as DocumentFilterBO?)
    }
  }

  override fun bindActions() {
    binding.profileDocumentsApplyButton.setOnClickListener { fragmentComns.applyButtonClick() }
  }

  override fun navigateToDisplayDocuments(filterIntent: Intent) {
    setResult(Activity.RESULT_OK, filterIntent)
    finish()
  }

  override fun getToolbarLayout(): RandstadCollapsedToolbar = binding.profileDocumentsFilterCollapsedToolbarLayout

  override fun navigateBack() {
    finish()
  }

  override fun onBackPressed() {
    presenter.onBackPressed()
  }

  override fun loadFilterFragment(fragment: Fragment, bundle: Bundle) {
    fragment.arguments = bundle
    fragmentManager.beginTransaction().apply {
      // Every load uses the same tag and replaces whatever is in the container.
      // commitAllowingStateLoss lets the commit proceed even after state has been saved, but the
      // change may then be lost on restore.
      replace(containerId, fragment, "PROFILE_FRAGMENT_DOCUMENTS_FILTER")
      commitAllowingStateLoss()
    }
  }

  override fun enableApplyButton(enabled: Boolean) {
    binding.profileDocumentsApplyButton.isEnabled = enabled
    // Swaps between the normal and the opacity variant of the blue drawable, so the enabled state
    // can be seen as well as set.
    binding.profileDocumentsApplyButton.background = AppCompatResources.getDrawable(
      this, if (enabled) {
        R.drawable.button_blue_rounded_corners
      } else {
        R.drawable.button_blue_rounded_corners_opacity
      }
    )
  }

  /**
   * The fragment calls this. It also passes this activity back, giving the fragment access to
   * navigateToDisplayDocuments and enableApplyButton.
   */
  fun setOnActivityComns(fragmentComnsListener: ProfileDocumentsFilterContract.OnFragmentComns) {
    fragmentComns = fragmentComnsListener
    fragmentComns.setOnFragmentComns(this)
  }
}
