/*
 * Declares the job-type wizard's view and presenter, and the callbacks that step fragments use to
 * drive navigation.
 */
package renteto.randstad_candidates.features.wizards.jobtype.activity

import android.content.Intent
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.JobTypePredictedDto

interface WizardJobtypeContainerContract {

    interface View : BaseView {
        fun launchMainFragment(hasExperience: Boolean)
        fun launchSearchFragment()
        fun launchSearchListFragment(jobtypeList: ArrayList<JobTypePredictedDto>)
        fun showSkeleton()
        fun finish(intent: Intent?)
        /**
         * Exposed so the presenter can send search-step back clicks through the activity's own
         * back handling.
         */
        fun onBackPressed()
    }

    /**
     * Because the presenter is itself the callback, the activity can hand it straight to each step
     * fragment.
     */
    interface Presenter : OnActivityCallback {
        fun onCreate()
    }

    interface OnActivityCallback {
        fun onMainFragmentBackClick()
        fun onMainFragmentSearchJobtypeListNavigation(jobtypeList: ArrayList<JobTypePredictedDto>)
        fun onMainFragmentSearchJobtypeClick()
        fun onSearchFragmentBackCLick()
        fun onSearchJobtypeListFragmentBackClick()
        fun finishActivity(intent: Intent?)
    }
}
