/*
 * Defines the MVP contract for the wished-job wizard. The presenter doubles as the callback its
 * fragments use, and the view exposes the navigation and finishing steps the presenter triggers.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.activity

import android.content.Intent

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.JobTypePredictedDto

interface WizardWishedJobContainerContract {

    interface Presenter : OnActivityCallback {
        fun onCreate()
    }

    interface View : BaseView {
        fun launchSearchFragment()
        fun launchSearchListFragment(jobTypeList: ArrayList<JobTypePredictedDto>, animate: Boolean)
        fun finish(intent: Intent?)
        fun onBackPressed()
    }

    /**
     * Events raised by the wizard's fragments; a null intent in finishActivity makes the activity
     * close without setting a result.
     */
    interface OnActivityCallback {
        fun onSearchFragmentBackCLick()
        fun onSearchWishedJobListFragmentBackClick()
        fun onMainFragmentSearchRecommendedJobListNavigation(jobTypeList: java.util.ArrayList<JobTypePredictedDto>)
        fun finishActivity(intent: Intent?)
    }
}
