/*
 * Hosts the accreditation edit form: the edition fragment sits inside a scroll view under a
 * collapsed toolbar, with a save button. The activity is the view for an injected presenter, which
 * reads the intent extras through getExtras, asks for the fragment to be loaded and wires the
 * toolbar. A fragment-attach listener hands this activity to the edit fragment as its callback.
 * Through that callback, setFragmentCallback stores the target for save clicks, and scrollTo and
 * enableSaveButton drive the page.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity

import android.os.Bundle

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileAccreditationsDataEditionBinding
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment.ProfileAccreditationsEditContract
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment.ProfileAccreditationsEditFragment
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto

@AndroidEntryPoint
class ProfileAccreditationsEditContainerActivity: Hilt_ProfileAccreditationsEditContainerActivity(), ProfileAccreditationsEditContainerContract.OnActivityCallback, ProfileAccreditationsEditContainerContract.View {

  /**
   * Null until setFragmentCallback is called, so a save click before that does nothing.
   */
  private var fragmentCallback: ProfileAccreditationsEditContract.OnFragmentCallback? = null

  private lateinit var binding: ActivityProfileAccreditationsDataEditionBinding

  @Inject
  internal lateinit var presenter: ProfileAccreditationsEditContainerContract.Presenter

  private val fragmentManager: FragmentManager = supportFragmentManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.binding = ActivityProfileAccreditationsDataEditionBinding.inflate(layoutInflater)
    // Registered before the presenter loads the fragment, so the edition fragment's attach is seen
    // and it receives its activity callback.
    fragmentManager.addFragmentOnAttachListener(onAttachListener)
    this.setContentView(binding.root)
    // Runs after setContentView because the presenter reads the toolbar and the fragment container
    // from this layout.
    this.presenter.onCreate()
  }

  /**
   * Each extra is passed on only when present and non-null. A missing extra leaves the matching
   * presenter field null.
   */
  override fun getExtras() {
    if (intent.hasExtra(PROFILE_ACCREDITATION_FORM_EXTRA)) {
      intent.extras?.getParcelable<AccreditationsResponseDto>(PROFILE_ACCREDITATION_FORM_EXTRA)
        ?.let {
          presenter.setCandidateAccreditation(it)
        }
    }
    if (intent.hasExtra(PROFILE_ACCREDITATION_DOCUMENT_FORM_EXTRA)) {
      intent.extras?.getString(PROFILE_ACCREDITATION_DOCUMENT_FORM_EXTRA)
        ?.let {
          presenter.setCandidateDocument(it)
        }
    }
  }

  override fun bindActions() {
    binding.profileAccreditationDataEditionSaveButton.setOnClickListener {
      fragmentCallback?.onSaveButtonClick()
    }
  }

  override fun loadEditionFragment(fragment: Fragment, bundle: Bundle) {
    fragment.arguments = bundle
    val transaction = fragmentManager.beginTransaction()
    transaction.replace(getContainerId(), fragment)
    // Commits even after the activity state has been saved, where a plain commit would throw.
    transaction.commitAllowingStateLoss()
  }

  override fun getToolbarLayout(): RandstadCollapsedToolbar =
    binding.profileAccreditationDataEditionCollapsedToolbarLayout

  override fun navigateBack() {
    finish()
  }

  override fun isSaveButtonEnabled(): Boolean = binding.profileAccreditationDataEditionSaveButton.isEnabled

  /**
   * Posted so the scroll runs after work already queued on the UI thread, such as a pending layout
   * of the form. Position is the vertical offset in pixels.
   */
  override fun scrollTo(position: Int) {
    binding.profileAccreditationDataEditScroll.post {
      binding.profileAccreditationDataEditScroll.smoothScrollTo(0, position)
    }
  }

  /**
   * Besides the enabled flag, it swaps in the faded drawable when disabled, so the button's look
   * follows its state.
   */
  override fun enableSaveButton(enabled: Boolean) {
    binding.profileAccreditationDataEditionSaveButton.isEnabled = enabled
    binding.profileAccreditationDataEditionSaveButton.background = if (enabled) {
      ResourcesCompat.getDrawable(
        resources,
        R.drawable.button_blue_rounded_corners,
        theme
      )
    } else {
      ResourcesCompat.getDrawable(
        resources,
        R.drawable.button_blue_rounded_corners_opacity,
        theme
      )
    }
  }

  override fun setFragmentCallback(fragmentCallback: ProfileAccreditationsEditContract.OnFragmentCallback) {
    this.fragmentCallback = fragmentCallback
  }

  override fun getContainerId(): Int = R.id.profile_accreditation_data_edition_container_fragment

  private val onAttachListener: FragmentOnAttachListener =
    FragmentOnAttachListener { _, fragment ->
      when (fragment) {
        is ProfileAccreditationsEditFragment -> fragment.setActivityCallback(
          this@ProfileAccreditationsEditContainerActivity
        )

        else -> {}
      }
    }

  /**
   * These key names match the literal keys the presenter uses when bundling the same values for
   * the fragment.
   */
  private companion object {
    const val PROFILE_ACCREDITATION_FORM_EXTRA =
      "PROFILE_ACCREDITATION_FORM_EXTRA"
    const val PROFILE_ACCREDITATION_DOCUMENT_FORM_EXTRA =
      "PROFILE_ACCREDITATION_DOCUMENT_FORM_EXTRA"
  }

}
