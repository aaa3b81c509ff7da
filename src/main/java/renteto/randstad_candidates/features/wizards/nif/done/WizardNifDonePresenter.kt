package renteto.randstad_candidates.features.wizards.nif.done

import javax.inject.Inject

/**
 * Done step of the NIF wizard: it only wires the done button, which closes the wizard.
 */
class WizardNifDonePresenter @Inject constructor() : WizardNifDoneContract.Presenter {

    @Inject
    lateinit var view: WizardNifDoneContract.View

    override fun onStart() {
        view.bindActions()
    }
}
