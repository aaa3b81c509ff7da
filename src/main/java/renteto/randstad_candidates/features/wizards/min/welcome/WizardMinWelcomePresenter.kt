/*
 * Chooses the welcome screen content from one flag. False gives the handshake image, the plain
 * greeting and description, and a visible "not now" button. True gives the uncompleted-profile
 * image and texts and hides that button.
 */
package renteto.randstad_candidates.features.wizards.min.welcome

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.utils.managers.StringManager

class WizardMinWelcomePresenter @Inject constructor() : WizardMinWelcomeContract.Presenter {

    @Inject
    internal lateinit var view: WizardMinWelcomeContract.View
    @Inject
    internal lateinit var stringManager: StringManager

    private var isWizardUncompleted = false

    override fun onStart() {
        this.view.run {
            // getExtras runs first so that setWizardUncompleted has stored the flag before
            // onResume builds the content.
            getExtras()
            initializeListeners()
        }
    }

    override fun onResume() {
        this.view.run {
            setImage(
                if(isWizardUncompleted) R.drawable.ic_uncomplete_profile_vector
                else R.drawable.ic_handshake_vector
            )
            setTitle(
                stringManager.getString(
                    if(isWizardUncompleted) R.string.complete_hi_uncompleted
                    else R.string.complete_hi
                )
            )
            setDesc(
                stringManager.getString(
                    if(isWizardUncompleted) R.string.complete_presentation_text_uncompleted
                    else R.string.complete_presentation_text
                )
            )
            // The later button is offered only when the wizard is not in the uncompleted state.
            showNotNowButton(!isWizardUncompleted)
        }
    }

    override fun setWizardUncompleted(wizardUncompleted: Boolean) {
        this.isWizardUncompleted = wizardUncompleted
    }
}
