/*
 * Declares the disability wizard's presenter and view roles.
 */
package renteto.randstad_candidates.features.wizards.disability

import androidx.fragment.app.Fragment
import renteto.randstad_candidates.features.base.BaseView

interface WizardDisabilityContract {

    interface Presenter {
        fun onCreate()
        fun onCloseClick()
    }

    interface View : BaseView {
        fun bindActions()
        fun navigateBack()
        /**
         * The presenter reads this when the screen is closed: true leads to the exit confirmation
         * dialog, and false closes the screen at once.
         */
        fun isSaveButtonEnabled(): Boolean
        fun loadProfessionalProfileScreen(fragment: Fragment)
    }
}
