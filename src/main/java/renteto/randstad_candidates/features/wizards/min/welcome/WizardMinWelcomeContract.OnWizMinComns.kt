package renteto.randstad_candidates.features.wizards.min.welcome

/**
 * The fragmentTag argument tells the host which wizard section raised the event.
 */
interface OnWizMinComns {

    fun onContinuePressed(fragmentTag: String)
    fun onBackPressed(fragmentTag: String)
}
