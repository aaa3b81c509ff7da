/*
 * Pairs the done screen's presenter start hook with a view that binds its actions.
 */
package renteto.randstad_candidates.features.wizards.nif.done

import renteto.randstad_candidates.features.base.BaseView

interface WizardNifDoneContract {
    interface Presenter {
        fun onStart()
    }

    interface View : BaseView {
        fun bindActions()
    }
}
