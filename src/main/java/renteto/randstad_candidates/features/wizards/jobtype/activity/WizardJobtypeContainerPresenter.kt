/*
 * Drives the job-type wizard. It loads the CV summary once, opens the main step with an experience
 * flag derived from that summary, and then maps each step's navigation callbacks to view actions.
 * A back click on the main step finishes with no result, while back clicks on the two search steps
 * go through the activity's back handling.
 */
package renteto.randstad_candidates.features.wizards.jobtype.activity

import android.content.Intent
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractor
import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractorImpl
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType

class WizardJobtypeContainerPresenter @Inject constructor() : WizardJobtypeContainerContract.Presenter, ProfileCvInteractor.OnGetCvResumeInfoListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    lateinit var profileCvInteractorImpl: ProfileCvInteractorImpl

    @Inject
    internal lateinit var view: WizardJobtypeContainerContract.View

    /**
     * The skeleton shows while the CV summary loads. The main step opens once it arrives or fails to load.
     */
    override fun onCreate() {
        with(view) {
            setStatusBarColor(R.color.randstadBlue)
            showSkeleton()
        }
        profileCvInteractorImpl.getCvResumeInfo(this)
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // NOTHING TODO
    }

    override fun onGetCvResumeInfoError(errorMessage: String, errorCode: Int) {
        // On failure the wizard still opens and treats the user as having no experience. A generic
        // error dialog appears on top, and onRandstadActionDialogListener ignores its action.
        view.hideSkeleton()
        view.launchMainFragment(false)
        view.showDialog(this, DialogSetup().genericError())
    }

    override fun onGetCvResumeInfoSuccess(cvInfo: ProfileCvModelResponseDto) {
        view.hideSkeleton()
        // For example, three experience entries give true and zero entries give false.
        view.launchMainFragment(cvInfo.experience.count > 0)
    }

    override fun onMainFragmentBackClick() {
        view.finish(null)
    }

    override fun onMainFragmentSearchJobtypeListNavigation(jobTypeList: ArrayList<JobTypePredictedDto>) {
        view.launchSearchListFragment(jobTypeList)
    }

    override fun onMainFragmentSearchJobtypeClick() {
        view.launchSearchFragment()
    }

    override fun onSearchFragmentBackCLick() {
        view.onBackPressed()
    }

    override fun onSearchJobtypeListFragmentBackClick() {
        view.onBackPressed()
    }

    /**
     * Fragments pass their result intent here; a null intent closes the wizard without setting a
     * result.
     */
    override fun finishActivity(intent: Intent?) {
        view.finish(intent)
    }
}
