/*
 * Hosts the availability edit screen. On creation it reads an AvailabilityBO from the launching
 * intent, and the presenter turns it into an AvailabilityEditFragment placed in the container. A
 * fragment attach listener hands the activity to that fragment, which can then register its
 * OnFragmentCallback and toggle the save button through it. Save clicks are forwarded to that
 * callback. The button's enabled state also decides whether leaving the screen asks for
 * confirmation.
 */
package renteto.randstad_candidates.features.profile.availability.edit.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityProfileAvailabilityEditBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.profile.availability.edit.fragment.AvailabilityEditContract.OnFragmentCallback
import renteto.randstad_candidates.features.profile.availability.edit.fragment.AvailabilityEditFragment
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar

/**
 * Serves as both the presenter's View and the fragment's OnActivityCallback, so the presenter
 * drives navigation and the fragment drives the save button.
 */
@AndroidEntryPoint
class EditProfileAvailabilityActivity : Hilt_EditProfileAvailabilityActivity(), EditProfileAvailabilityContract.View, EditProfileAvailabilityContract.OnActivityCallback {

    /**
     * Stays null until the fragment registers itself, so save clicks before then do nothing.
     */
    private var fragmentCallback: OnFragmentCallback? = null

    private lateinit var binding: ActivityProfileAvailabilityEditBinding

    private val fragmentManager: FragmentManager = supportFragmentManager

    @Inject
    internal lateinit var presenter: EditProfileAvailabilityContract.Presenter

    // Hands this activity to the edit fragment as its callback once attached
    private var onAttachListener: FragmentOnAttachListener = FragmentOnAttachListener  { _, fragment ->
        if (fragment is AvailabilityEditFragment) {
            fragment.setActivityCallback(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileAvailabilityEditBinding.inflate(layoutInflater)
        // Keep the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, windowInsets: WindowInsetsCompat ->
            val newNavBarInset: Int =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Only the bottom padding is replaced, and it is replaced again on every inset change,
            // so the left, right and top padding stay as laid out.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, newNavBarInset)
            // The insets are returned as received rather than consumed.
            windowInsets
        }
        setContentView(binding.root)
        // Registered before presenter.onCreate because that call can add the edit fragment, and
        // the listener has to be in place when it attaches to pass the activity along.
        fragmentManager.addFragmentOnAttachListener(onAttachListener)
        // Must run after binding is set, because the presenter immediately fetches the toolbar
        // from the binding before calling getExtras and bindActions.
        presenter.onCreate()
    }

    override fun getExtras() {
        // If the extras or the parcelable are missing, setAvailabilityBO is never called and the
        // container stays empty.
        intent?.extras?.let {
            val bo: AvailabilityBO? = it.getParcelable("AVAILABILITY_EDIT_FRAGMENT_BO_EXTRA")
            bo?.let {
                presenter.setAvailabilityBO(bo)
            }
        }
    }

    override fun loadEditionFragment(availability: AvailabilityBO) {
        val fragment = AvailabilityEditFragment.newInstance(availability)
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so repeated calls leave only the
        // newest one.
        transaction.replace(this.getContainerId(), fragment, "PROFILE_FRAGMENT_PERSONAL_DATA")
        // Lets the commit go through even after the activity state has been saved, at the cost of
        // the change possibly being lost on restore.
        transaction.commitAllowingStateLoss()
    }

    override fun setFragmentCallback(fragmentCallback: OnFragmentCallback) {
        this.fragmentCallback = fragmentCallback
    }

    override fun bindActions() {
        binding.profileAvailabilityEditSaveButton.setOnClickListener {
            fragmentCallback?.onSaveButtonClick()
        }
    }

    override fun getToolbarLayout(): RandstadCollapsedToolbar  = binding.profileAvailabilityEditCollapsedToolbarLayout

    override fun navigateBack() {
        finish()
    }

    /**
     * The presenter reads this on back press as a sign of unsaved changes.
     */
    override fun isSaveButtonEnabled(): Boolean = binding.profileAvailabilityEditSaveButton.isEnabled

    /**
     * Swaps between the solid and reduced-opacity drawables so the button's look matches its
     * isEnabled state.
     */
    override fun enableSaveButton(enabled: Boolean) {
        binding.profileAvailabilityEditSaveButton.isEnabled = enabled
        if (enabled) {
            binding.profileAvailabilityEditSaveButton.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.button_blue_rounded_corners,
                theme
            )
        }  else {
            binding.profileAvailabilityEditSaveButton.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.button_blue_rounded_corners_opacity,
                theme
            )
        }
    }

    override fun getContainerId(): Int = R.id.profile_availability_edit_container_fragment

}
