/*
 * Hosts one of two profile edit fragments, for contract data or the identification document, in a
 * single container under a shared collapsing toolbar and save button. onCreate inflates the
 * binding, registers the attach listener and sets the content before handing control to the
 * presenter. The presenter reads the intent extras and asks loadEditionFragment to fill the
 * container. As each edit fragment attaches it receives this activity as its callback. It can then
 * store its own callback through setFragmentCallback, scroll the page and enable the save button.
 * Save clicks go to whichever fragment currently occupies the container.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileContractDataEditBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata.EditContractDataContract
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata.EditContractDataFragment
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument.EditIdentificationDocumentContract
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument.EditIdentificationDocumentFragment

@AndroidEntryPoint
class EditProfileContractDataContainerActivity : Hilt_EditProfileContractDataContainerActivity(), EditProfileContractDataContainerContract.View, EditProfileContractDataContainerContract.OnActivityCallback {
  /**
   * Captured once at construction; used to register the attach listener and to find and replace
   * the fragment in the container.
   */
  private val fragmentManager = supportFragmentManager

  // Hands this activity to the edit fragments as they attach
  private val onAttachListener =
    FragmentOnAttachListener { _, fragment ->
      when (fragment) {
        is EditContractDataFragment -> fragment.setActivityCallback(this)
        is EditIdentificationDocumentFragment -> fragment.setActivityCallback(this)
      }
    }

  @Inject
  internal lateinit var presenter: EditProfileContractDataContainerContract.Presenter

  private lateinit var binding: ActivityProfileContractDataEditBinding

  /**
   * Only the callback of the fragment actually loaded gets set. Reading the other one would throw
   * UninitializedPropertyAccessException, so the save click checks the fragment type before
   * touching either.
   */
  private lateinit var contractDataFragmentCallback: EditContractDataContract.OnFragmentCallback
  private lateinit var identificationDocumentFragmentCallback: EditIdentificationDocumentContract.OnFragmentCallback

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfileContractDataEditBinding.inflate(layoutInflater)
    // Registered before presenter.onCreate, which loads the fragment through getExtras, so the
    // listener is in place before any fragment attaches.
    fragmentManager.addFragmentOnAttachListener(onAttachListener)
    setContentView(binding.root)
    // Must run after binding is assigned, because the presenter immediately asks for the toolbar
    // and binds the save button.
    presenter.onCreate()
  }

  override fun setFragmentCallback(fragmentCallback: EditContractDataContract.OnFragmentCallback) {
    this.contractDataFragmentCallback = fragmentCallback
  }

  override fun setFragmentCallback(fragmentCallback: EditIdentificationDocumentContract.OnFragmentCallback) {
    this.identificationDocumentFragmentCallback = fragmentCallback
  }

  override fun getContainerId(): Int = R.id.profile_contract_data_edit_container_fragment

  override fun getExtras() {
    // Both extras must be present, or no fragment is loaded and the container stays empty. A
    // missing type string becomes "", which the presenter matches to no screen. The parcelable may
    // still be null.
    if (intent.hasExtra("PROFILE_EDIT_TYPE_KEY") && intent.hasExtra("PROFILE_EDIT_CONTRACT_DATA_KEY")) {
      presenter.loadEditFragment(
        intent?.extras?.getString("PROFILE_EDIT_TYPE_KEY", null).orEmpty(),
        intent?.extras?.getParcelable("PROFILE_EDIT_CONTRACT_DATA_KEY")
      )
    }
  }

  override fun bindActions() {
    binding.profileContractDataEditSaveButton.setOnClickListener {
      // If the container holds neither edit fragment, for example before one is loaded, the click
      // does nothing.
      val fragment = fragmentManager.findFragmentById(
        binding.profileContractDataEditContainerFragment.id
      )
      if (fragment is EditContractDataFragment) {
        contractDataFragmentCallback.onSaveButtonClick()
      } else if (fragment is EditIdentificationDocumentFragment) {
        identificationDocumentFragmentCallback.onSaveButtonClick()
      }
    }
  }

  override fun getToolbarLayout(): RandstadCollapsedToolbar = binding.profileContractDataEditCollapsedToolbarLayout

  override fun scrollTo(position: Int) {
    // post defers the scroll to a later pass of the UI thread, so a layout change requested just
    // before it can take effect first.
    binding.profileContractDataEditScroll.post { binding.profileContractDataEditScroll.smoothScrollTo(0, position) }
  }

  override fun enableSaveButton(isEnabled: Boolean) {
    binding.profileContractDataEditSaveButton.isEnabled = isEnabled
    // The background tracks the enabled state, and the opacity variant marks the disabled look.
    // The presenter later reads isEnabled to decide whether going back needs confirmation.
    binding.profileContractDataEditSaveButton.background = ResourcesCompat.getDrawable(
      resources,
      if (isEnabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity,
      theme
    )
  }

  override fun setToolbarTitle(text: String) {
    binding.profileContractDataEditCollapsedToolbarLayout.setTitleTextString(text)
  }

  override fun setButtonText(buttonText: String) {
    binding.profileContractDataEditSaveButton.text = buttonText
  }

  override fun loadEditionFragment(bundle: Bundle, fragment: Fragment) {
    fragment.arguments = bundle
    fragmentManager.beginTransaction().run {
      // Replacing under a fixed tag keeps at most one edit fragment in the container.
      // commitAllowingStateLoss lets the commit go through even after state has been saved, at the
      // cost of losing the transaction on restore.
      replace(containerId, fragment, "PROFILE_FRAGMENT_CONTRACT_DATA")
      commitAllowingStateLoss()
    }
  }

  override fun navigateBack() {
    finish()
  }

  /**
   * Used by the presenter's back handling to decide between the exit dialog and finishing at once.
   */
  override fun isSaveButtonEnabled(): Boolean = binding.profileContractDataEditSaveButton.isEnabled

}
