/*
 * Splits the screen into a View that the presenter drives for listener setup and navigation, and a
 * Presenter that receives the activity's lifecycle, click and import-result events.
 */
package renteto.randstad_candidates.features.profile.cvprofilepush

import renteto.randstad_candidates.features.base.BaseView

interface CvProfilePushScreenContract {

    interface View : BaseView {
        fun navigateBack()
        fun navigateToCvWizard()
        fun navigateToParseCvWizard()
        fun navigateToCompleteWizard()
        fun initializeListeners()
    }

    interface Presenter {
        fun onCreate()
        fun onBackClick()
        fun onCvButtonClick()
        fun onCompleteButtonClick()
        /**
         * The activity calls this only after the import wizard returns RESULT_OK.
         */
        fun processImportCvResult()
    }


}
