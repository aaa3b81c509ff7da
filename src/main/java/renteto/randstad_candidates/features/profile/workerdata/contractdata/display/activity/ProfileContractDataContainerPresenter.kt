package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.activity

import es.randstad.empleo.R

class ProfileContractDataContainerPresenter : ProfileContractDataContainerContract.Presenter {

    /**
     * Must be assigned before onStart, or it throws UninitializedPropertyAccessException.
     */
    internal lateinit var view: ProfileContractDataContainerContract.View

    /**
     * Toolbar callback, status bar colour and app bar listener are all set before the fragment is
     * added to the container.
     */
    override fun onStart() {
        view.bindActions()
        view.setStatusBarColor(R.color.randstadBlue00)
        view.onStartOffsetChangedListener()
        view.initializeUI()
    }
}
