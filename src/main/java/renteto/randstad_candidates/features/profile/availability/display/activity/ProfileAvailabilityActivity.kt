/*
 * Hosts the availability profile screen. On creation it inflates the layout, pads the root by the
 * navigation-bar inset, asks for light status-bar icons and hands control to the injected
 * presenter. The presenter's onStart then calls back into bindActions,
 * onStartOffsetChangedListener and initializeUI in that order. That way the toolbar callback and
 * the app-bar listener exist before MainProfileAvailabilityFragment is placed in the container
 * that getContainerId returns. The toolbar's back click goes through onBackPressed.
 */
package renteto.randstad_candidates.features.profile.availability.display.activity

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityProfileAvailabilityBinding
import renteto.randstad_candidates.features.profile.availability.display.fragment.MainProfileAvailabilityFragment
import renteto.randstad_candidates.ui.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad_candidates.ui.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar

@AndroidEntryPoint
class ProfileAvailabilityActivity : Hilt_ProfileAvailabilityActivity(), ProfileAvailabilityContract.View, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

    @Inject
    internal lateinit var presenter: ProfileAvailabilityContract.Presenter

    /**
     * Kept as a field so initializeUI can swap the content fragment through it.
     */
    private val fragmentManager = supportFragmentManager

    lateinit var binding: ActivityProfileAvailabilityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileAvailabilityBinding.inflate(layoutInflater)
        // Keep the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.updatePadding(bottom = bars.bottom)
            // Returning the insets unconsumed lets child views still receive them; the padding is
            // recomputed whenever the insets change.
            insets
        }
        setContentView(binding.root)
        // Setting this to false asks for light-coloured status-bar icons.
        WindowInsetsControllerCompat(this.window, this.window.decorView).isAppearanceLightStatusBars = false
        // Must come after binding and setContentView, because the presenter immediately calls back
        // into methods that read binding.
        presenter.onStart()
    }

    override fun initializeUI() {
        val fragment = MainProfileAvailabilityFragment()
        // Using replace keeps a single fragment in the container even if this runs again.
        // commitAllowingStateLoss lets the commit proceed after state was saved, but the change
        // may then be lost on restore.
        fragmentManager.beginTransaction()
            .replace(getContainerId(), fragment, "PROFILE_FRAGMENT_PERSONAL_DATA")
            .commitAllowingStateLoss()
    }

    override fun bindActions() {
        binding.profileAvailabilityToolbar.setCallback(this)
    }

    override fun onStartOffsetChangedListener() {
        binding.profileAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // Null states are skipped; each non-null state goes to the collapsing toolbar
                // together with the AVAILABILITY type.
                state?.apply { binding.profileAvailabilityCollapsingToolbar.onAppBarStateChange(this, RandstadCollapsableSecondaryToolbarType.AVAILABILITY) }
            }
        })
    }

    override fun onBackClick() {
        onBackPressed()
    }

    @IdRes
    override fun getContainerId(): Int = R.id.profile_availability_container_fragment
}
