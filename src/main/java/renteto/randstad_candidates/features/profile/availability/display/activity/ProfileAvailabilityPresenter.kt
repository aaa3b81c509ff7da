/*
 * Presenter whose onStart fixes the setup order: the toolbar callback first, then the app-bar
 * offset listener, then loading the content fragment.
 */
package renteto.randstad_candidates.features.profile.availability.display.activity

import javax.inject.Inject

class ProfileAvailabilityPresenter @Inject constructor() : ProfileAvailabilityContract.Presenter {

    @Inject
    internal lateinit var view: ProfileAvailabilityContract.View

    override fun onStart() {
        view.bindActions()
        view.onStartOffsetChangedListener()
        view.initializeUI()
    }
}
