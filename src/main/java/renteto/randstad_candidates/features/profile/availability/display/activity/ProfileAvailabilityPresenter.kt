package renteto.randstad_candidates.features.profile.availability.display.activity

class ProfileAvailabilityPresenter : ProfileAvailabilityContract.Presenter {

    internal lateinit var view: ProfileAvailabilityContract.View

    /**
     * The toolbar callback and offset listener are wired before the fragment is added.
     */
    override fun onStart() {
        view.bindActions()
        view.onStartOffsetChangedListener()
        view.initializeUI()
    }
}
