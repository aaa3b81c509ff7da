/*
 * Hosts the availability flow, which has a welcome step and an edit step, each a fragment shown in
 * one container under a fixed tag. The injected presenter drives the flow. onCreate asks it to
 * start, and it calls back loadWelcomeFragment, loadEditFragment or finishAvailability. Button
 * clicks and system back go to the presenter with the tag of the fragment on screen. The tags of
 * shown fragments are recorded, so the visible fragment can later be found by looking each tag up
 * in the fragment manager.
 */
package renteto.randstad_candidates.features.myrandstad.availability.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.features.myrandstad.availability.welcome.AvailabilityWelcomeContract
import renteto.randstad_candidates.features.myrandstad.availability.welcome.AvailabilityWelcomeFragment
import renteto.randstad_candidates.features.profile.availability.edit.fragment.AvailabilityEditFragment
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO

@AndroidEntryPoint
class AvailabilityActivity : Hilt_AvailabilityActivity(), AvailabilityContract.View, AvailabilityWelcomeContract.OnAvailabilityComns {

    //region -------------------------------------------- Public properties -------------------------------------------------------------------------------------------

    @Inject
    lateinit var availabilityPresenter: AvailabilityContract.Presenter

    //endregion

    //region -------------------------------------------- Private properties -------------------------------------------------------------------------------------------

    private var fragmentsAvailabilityLoaded = ArrayList<String>()

    //endregion

    //region -------------------------------------------- Overridden methods  -------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the presenter starts, because the presenter may at once
        // ask for a fragment to be shown in the container.
        setContentView(R.layout.activity_availability)
        availabilityPresenter.onCreate()
    }

    /**
     * The welcome fragment gets this activity as its click listener each time it attaches,
     * including when the system restores it after recreation.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is AvailabilityWelcomeFragment) {
            fragment.setFragmentComns(this)
        }
    }

    /**
     * Nothing is done here after a save; the presenter shows the confirmation dialog itself.
     */
    override fun onAvailabilitySaved() {
        /*nothing*/
    }
    //endregion

    //region -------------------------------------------- Private methods -------------------------------------------------------------------------------------------

    private fun addFragmentLoadedToFlow(fragmentTag: String) {
        // Duplicates are skipped, so loading the same step twice keeps one entry, and the list
        // stays in first-shown order.
        if (!fragmentsAvailabilityLoaded.contains(fragmentTag)) {
            fragmentsAvailabilityLoaded.add(fragmentTag)
        }
    }

    //endregion

    //region -------------------------------------------- View Interface methods -------------------------------------------------------------------------------------------

    override fun loadWelcomeFragment() {
        addFragmentLoadedToFlow("AVAILABILITY_WELCOME_FRAGMENT")
        show(AvailabilityWelcomeFragment(), false, "AVAILABILITY_WELCOME_FRAGMENT", true)
    }

    override fun loadEditFragment(availability: AvailabilityBO) {
        addFragmentLoadedToFlow("AVAILABILITY_EDIT_FRAGMENT")
        show(AvailabilityEditFragment.newInstance(availability), false, "AVAILABILITY_EDIT_FRAGMENT", true)
    }

    override fun finishAvailability() {
        finish()
    }
    //endregion

    //region -------------------------------------------- Contract callbacks -------------------------------------------------------------------------------------------

    override fun onNextClick(fragmentTag: String) {
        availabilityPresenter.onNextClick(fragmentTag)
    }

    /**
     * A null tag becomes an empty string, which matches neither case in the presenter, so the
     * click is ignored.
     */
    override fun onBackClick(fragmentTag: String?) {
        availabilityPresenter.onBackClick(fragmentTag.orEmpty())
    }
    //endregion

    //region -------------------------------------------- Events -------------------------------------------------------------------------------------------

    override fun onBackPressed() {
        // super is not called, so back never pops or finishes by default; the presenter decides
        // whether to finish or show a warning.
        availabilityPresenter.onBackClick(getCurrentFragmentTag())
    }
    //endregion

    //region -------------------------------------------- Local methods -------------------------------------------------------------------------------------------

    fun getCurrentFragmentTag(): String {
        val fragmentManager = supportFragmentManager
        var currentFragmentTag = ""
        // Every recorded tag is checked, so if more than one fragment is visible the last one
        // recorded wins; if none is visible the result is an empty string, which the presenter
        // ignores.
        for (fragmentTag in fragmentsAvailabilityLoaded) {
            val fragment = fragmentManager.findFragmentByTag(fragmentTag)
            if (fragment != null && fragment.isAdded && fragment.isVisible) {
                currentFragmentTag = fragmentTag
            }
        }
        return currentFragmentTag
    }

    /**
     * This is the container in activity_availability that holds the flow's fragments.
     */
    override fun getContainerId(): Int {
        return R.id.availability_fragment_container
    }

    //endregion
}
