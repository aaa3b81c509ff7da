/*
 * Runs container setup through the injected view in a fixed order: toolbar callbacks, status bar
 * colour, app-bar offset listener, then fragment placement last.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity

import es.randstad.empleo.R
import javax.inject.Inject

class ProfileContractDataContainerPresenter @Inject constructor() : ProfileContractDataContainerContract.Presenter {

    @Inject
    internal lateinit var view: ProfileContractDataContainerContract.View

    override fun onStart() {
        view.bindActions()
        view.setStatusBarColor(R.color.randstadBlue00)
        view.onStartOffsetChangedListener()
        view.initializeUI()
    }
}
