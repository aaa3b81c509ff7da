package renteto.randstad_candidates.features.wizards.min.welcome

/**
 * setWizardUncompleted must run before onResume for the uncompleted texts to be shown.
 */
interface Presenter {
    fun onStart()
    fun onResume()
    fun setWizardUncompleted(wizardUncompleted: Boolean)
}
