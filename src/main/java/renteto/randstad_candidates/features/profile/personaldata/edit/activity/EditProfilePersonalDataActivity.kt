/*
 * Hosts one profile edition screen. It reads from its launch intent which screen to show and hands
 * that to the presenter, which puts the matching fragment into the container and sets the toolbar
 * title. Each edition fragment receives this activity as it attaches, so it can enable and restyle
 * the save button, scroll the page and close with a success result. A handler registered through
 * setFragmentCallback is called when the shared save button is tapped.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.activity

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfilePersonalDataEditBinding
import renteto.randstad_candidates.features.profile.personaldata.edit.personaldata.EditPersonalDataFragment
import renteto.randstad_candidates.features.profile.personaldata.edit.physicaladdress.EditPhysicalAddressFragment
import renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia.EditSocialMediaFragment
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto

class EditProfilePersonalDataActivity : Hilt_EditProfilePersonalDataActivity(), EditProfilePersonalDataContract.View, EditProfilePersonalDataContract.OnActivityCallback {

    /**
     * Set through setFragmentCallback; while it is null, taps on the save button do nothing.
     */
    private var fragmentCallback: EditProfilePersonalDataContract.OnFragmentComns? = null

    private lateinit var binding: ActivityProfilePersonalDataEditBinding

    @Inject
    internal lateinit var presenter: EditProfilePersonalDataContract.Presenter

    private val fragmentManager: FragmentManager = supportFragmentManager

    // Hands this activity to each edition fragment as it gets attached
    private var onAttachListener = FragmentOnAttachListener { _, fragment ->
        when (fragment) {
            is EditPhysicalAddressFragment -> {
                fragment.setOnActivityCallback(this)
            }
            is EditSocialMediaFragment -> {
                fragment.setOnActivityCallback(this)
            }
            is EditPersonalDataFragment -> {
                fragment.setOnActivityCallback(this)
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfilePersonalDataEditBinding.inflate(layoutInflater)
        // Registered before presenter.onCreate commits the fragment, so the listener is already in
        // place when that fragment attaches.
        fragmentManager.addFragmentOnAttachListener(onAttachListener)
        setContentView(binding.root)
        // Must run after the binding is inflated, because the presenter at once reads extras,
        // loads the fragment, takes the toolbar and binds the save button through this view.
        presenter.onCreate()
    }

    override fun getExtras() {
        // Both keys must be present; otherwise no fragment is loaded and the container stays
        // empty. A null type string falls back to one that matches no screen in the presenter, and
        // a missing contract flag reads as false.
        if (intent.hasExtra("PROFILE_EDIT_TYPE_KEY") && intent.hasExtra("PROFILE_EDIT_PERSONAL_DATA_KEY")) {
            val editionFragmentType: String = intent.extras?.getString("PROFILE_EDIT_TYPE_KEY", null) ?: ""
            val profilePersonalDataDto: ProfilePersonalDataDto? = intent.extras?.getParcelable("PROFILE_EDIT_PERSONAL_DATA_KEY")
            val isContractDataEnabled: Boolean = intent.extras?.getBoolean("PROFILE_EDIT_CONTRACT_DATA_KEY") ?: false
            presenter.loadEditFragment(editionFragmentType, profilePersonalDataDto, isContractDataEnabled)
        }
    }

    override fun setFragmentCallback(fragmentCallback: EditProfilePersonalDataContract.OnFragmentComns) {
        this.fragmentCallback = fragmentCallback
    }

    override fun navigateToSettings() {
        // Returns RESULT_OK to the caller. navigateBack finishes without setting a result, so
        // there the caller sees RESULT_CANCELED.
        setResult(RESULT_OK)
        finish()
    }

    override fun bindActions() {
        binding.profilePersonalDataEditSaveButton.setOnClickListener { fragmentCallback?.onSaveButtonClick() }
    }

    override fun getToolbarLayout(): RandstadCollapsedToolbar = binding.profilePersonalDataEditCollapsedToolbarLayout

    override fun scrollTo(desplazamiento: Int) {
        // Posted to the scroll view's queue so the scroll runs after layout work already pending;
        // only the vertical offset changes.
        binding.profilePersonalDataEditScroll.post { binding.profilePersonalDataEditScroll.smoothScrollTo(0, desplazamiento) }
    }

    override fun enableSaveButton(enabled: Boolean) {
        // The presenter reads this enabled state through isSaveButtonEnabled to decide whether
        // going back needs confirmation. The background switches to the faded drawable when
        // disabled so the look matches the state.
        binding.profilePersonalDataEditSaveButton.isEnabled = enabled
        binding.profilePersonalDataEditSaveButton.background =
            ResourcesCompat.getDrawable(
                resources,
                if (enabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity,
                theme
            )
    }

    override fun setToolbarTitle(text: String) {
        binding.profilePersonalDataEditCollapsedToolbarLayout.setTitleTextString(text)
    }

    override fun loadEditionFragment(bundle: Bundle, fragment: Fragment) {
        fragment.arguments = bundle
        val transaction = fragmentManager.beginTransaction()
        // Replace with a fixed tag removes any earlier edition fragment from the container.
        // commitAllowingStateLoss lets the commit go through even after the activity state is
        // saved, instead of throwing.
        transaction.replace(getContainerId(), fragment, "PROFILE_FRAGMENT_PERSONAL_DATA")
        transaction.commitAllowingStateLoss()
    }

    override fun navigateBack() {
        finish()
    }

    override fun isSaveButtonEnabled() = binding.profilePersonalDataEditSaveButton.isEnabled

    override fun getContainerId(): Int = R.id.profile_personal_data_edit_container_fragment

}
