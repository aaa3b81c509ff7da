/*
 * Presenter for the add-CV picker. It wires listeners on creation and, after a successful import,
 * records the analytics type and asks the view to start the CV parse wizard. That wizard's
 * returned flag then chooses between the profile wizard and closing the screen.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker

import android.os.Bundle

import javax.inject.Inject

import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes

class AddCvPickerPresenter @Inject constructor() : AddCvPickerContract.Presenter {

    @Inject internal lateinit var view: AddCvPickerContract.View

    override fun onCreate() {
        view.initializeListeners()
    }

    override fun processImportCvRequest() {
        processGA4WizardCvAnalytics()
        view.launchWizardCvActivity(
            Bundle().apply {
                putBoolean("WIZARD_CV_FROM_MAGNET", true)
            }
        )
    }

    private fun processGA4WizardCvAnalytics() {
        // The campaign flag works once: the first import after it is set takes the
        // improve-candidacy type and clears the flag, so later imports report the upload-and-parse
        // type.
        val types = if (GA4OpenJobApplicationManager.improveCampaignNavigation) {
            GA4OpenJobApplicationManager.improveCampaignNavigation = false
            GA4OpenJobApplicationTypes.IMPROVE_CANDIDACY_WIZARD_CV
        } else {
            GA4OpenJobApplicationTypes.PROFILE_UPLOAD_AND_PARSE_CV
        }
        GA4OpenJobApplicationManager.currentType = types
    }

    override fun processWizardParseCvRequest(isProfileFlow: Boolean) {
        if (isProfileFlow) {
            view.navigateToWizardProfile()
        } else {
            view.finish()
        }
    }
}
