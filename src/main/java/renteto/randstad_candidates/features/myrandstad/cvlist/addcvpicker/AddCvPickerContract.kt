/*
 * Declares the picker contract: the view sets up listeners, launches the CV parse wizard, opens
 * the profile wizard or finishes, while the presenter reacts to creation and wizard results.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker

import android.os.Bundle

import renteto.randstad_candidates.features.base.BaseView

interface AddCvPickerContract {

    interface View : BaseView {
        fun initializeListeners()
        fun launchWizardCvActivity(bundle: Bundle)
        fun navigateToWizardProfile()
        fun finish()
    }

    interface Presenter {
        fun onCreate()
        fun processImportCvRequest()
        fun processWizardParseCvRequest(isProfileFlow: Boolean)
    }
}
