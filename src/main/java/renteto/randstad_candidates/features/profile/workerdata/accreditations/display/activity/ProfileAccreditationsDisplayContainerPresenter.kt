/*
 * Starts the accreditations display screen when the activity calls onCreate, and turns
 * collapsed-toolbar back presses into closing the screen.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.activity

import android.os.Bundle
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment.ProfileAccreditationsDisplayInfoFragment
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileAccreditationsDisplayContainerPresenter @Inject constructor() : ProfileAccreditationsDisplayContainerContract.Presenter,
    RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

    @Inject
    internal lateinit var view: ProfileAccreditationsDisplayContainerContract.View

    @Inject
    lateinit var stringManager: StringManager

    /**
     * First the app bar listener is attached, then the status bar is coloured and the actions are
     * bound; only after that is the info fragment loaded. It is always given an empty bundle, so
     * it starts with no arguments.
     */
    override fun onCreate() {
        view.onStartOffsetChangedListener()
        view.setStatusBarColor(R.color.randstadBlue)
        view.bindActions()
        loadDisplayFragment()
    }

    /**
     * Comes from the collapsed toolbar listener, and the view answers by finishing the activity.
     */
    override fun onBackPressed() {
        view.navigateBack()
    }

    private fun loadDisplayFragment() {
        val bundle = Bundle()
        view.loadDisplayFragment(ProfileAccreditationsDisplayInfoFragment(), bundle)
    }
}
