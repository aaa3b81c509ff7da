/*
 * Hosts the contract-data display screen. onCreate inflates the layout and then hands control to
 * the injected presenter. The presenter calls back into this activity to wire the toolbar, colour
 * the status bar, attach the app-bar offset listener and finally place the display fragment. The
 * activity keeps only the view binding and the fragment manager, and the presenter decides the
 * order of setup.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.databinding.ActivityProfileContractDataBinding
import renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment.ProfileContractDataFragment

@AndroidEntryPoint
class ProfileContractDataContainerActivity : Hilt_ProfileContractDataContainerActivity(), ProfileContractDataContainerContract.View, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

    @Inject
    internal lateinit var presenter: ProfileContractDataContainerContract.Presenter
    /**
     * Assigned in onCreate before the presenter starts; every View callback below reads it, so no
     * callback may run before inflation.
     */
    lateinit var binding: ActivityProfileContractDataBinding
    private val fragmentManager: FragmentManager = this.supportFragmentManager

    /**
     * initializeUI reads this value as containerId to find the slot the fragment is placed into.
     */
    override fun getContainerId(): Int = R.id.profile_contract_data_container_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileContractDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after setContentView so that every presenter-driven callback finds the binding and
        // its views ready.
        presenter.onStart()
    }

    override fun initializeUI() {
        val fragment = ProfileContractDataFragment()
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // replace swaps out whatever the container already holds, so on recreation a fresh
        // fragment takes the place of any restored one.
        transaction.replace(containerId, fragment, "PROFILE_FRAGMENT_CONTRACT_DATA")
        // Commits even after the activity state has been saved, at the cost of the transaction
        // possibly being lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }

    override fun bindActions() {
        binding.profileContractDataToolbar.setCallback(this)
    }

    override fun onStartOffsetChangedListener() {
        binding.profileAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state != null) {
                    // Each collapse or expand change of the app bar is passed on with the
                    // DATA_CONTRACT type, so the collapsing toolbar shows this screen's variant.
                    binding.profileContractDataCollapsingToolbar.onAppBarStateChange(state, RandstadCollapsableSecondaryToolbarType.DATA_CONTRACT)
                }
            }
        })
    }

    /**
     * Called by the secondary toolbar's back button and routed through the normal back handling.
     */
    override fun onBackClick() {
        onBackPressed()
    }
}
