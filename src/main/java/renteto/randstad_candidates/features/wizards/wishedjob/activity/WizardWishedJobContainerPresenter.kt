/*
 * Routes the wished-job wizard's navigation. It opens the search screen on creation and turns each
 * fragment event into a call on the activity view. Backing out of the search screen closes the
 * wizard with no result, while backing out of the list goes through the activity's normal back
 * handling. A chosen result intent passes through finishActivity unchanged.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.activity

import android.content.Intent

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractorImpl
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType

class WizardWishedJobContainerPresenter @Inject constructor() : WizardWishedJobContainerContract.Presenter,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    internal lateinit var view: WizardWishedJobContainerContract.View

    @Inject
    lateinit var profileCvInteractorImpl: ProfileCvInteractorImpl

    override fun onCreate() {
        this.view.setStatusBarColor(R.color.randstadBlue)
        this.view.launchSearchFragment()
    }

    override fun onSearchFragmentBackCLick() {
        this.view.finish(null)
    }

    override fun onSearchWishedJobListFragmentBackClick() {
        this.view.onBackPressed()
    }

    override fun onMainFragmentSearchRecommendedJobListNavigation(jobTypeList: ArrayList<JobTypePredictedDto>) {
        this.view.launchSearchListFragment(jobTypeList, true)
    }

    override fun finishActivity(intent: Intent?) {
        this.view.finish(intent)
    }

    /**
     * Dialog actions of any type are accepted but change nothing.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) = Unit
}
