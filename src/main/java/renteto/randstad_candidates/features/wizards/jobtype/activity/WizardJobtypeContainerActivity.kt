/*
 * Hosts the job-type wizard and shows its main, search and search-list steps one at a time in a
 * single fragment container. The injected presenter makes every navigation decision. Each step
 * fragment receives the presenter as its callback when it attaches, and the presenter calls back
 * into the launch and finish methods here. A fresh start asks the presenter to load data. After
 * recreation the fragments come back from saved state and no reload is made.
 */
package renteto.randstad_candidates.features.wizards.jobtype.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentOnAttachListener
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityWizardJobtypeNewBinding
import renteto.randstad_candidates.features.wizards.jobtype.fragment.main.JobtypeMainFragment
import renteto.randstad_candidates.features.wizards.jobtype.fragment.search.JobtypeSearchFragment
import renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist.JobtypeSearchListFragment
import renteto.randstad_candidates.model.JobTypePredictedDto

@AndroidEntryPoint
class WizardJobtypeContainerActivity : Hilt_WizardJobtypeContainerActivity(), WizardJobtypeContainerContract.View {

    @Inject
    internal lateinit var presenter: WizardJobtypeContainerContract.Presenter

    lateinit var binding: ActivityWizardJobtypeNewBinding

    private var onAttachListener = FragmentOnAttachListener { _, fragment ->
        when (fragment) {
            is JobtypeMainFragment -> fragment.setActivityCallback(presenter)
            is JobtypeSearchFragment -> fragment.setActivityCallback(presenter)
            is JobtypeSearchListFragment -> fragment.setJobtypeActivityCallback(presenter)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is registered before super.onCreate because that call restores and attaches
        // any saved fragments. Registering it later would leave restored steps without the
        // presenter callback.
        supportFragmentManager.addFragmentOnAttachListener(onAttachListener)
        super.onCreate(savedInstanceState)
        binding = ActivityWizardJobtypeNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            presenter.onCreate()
        } else {
            // The presenter is not called on recreation, so the status bar colour it would
            // normally set is applied here instead.
            setStatusBarColor(R.color.randstadBlue)
        }
    }

    override fun getContainerId(): Int = R.id.wizard_jobtype_fragment_container

    override fun launchMainFragment(hasExperience: Boolean) {
        show(JobtypeMainFragment.newInstance(hasExperience), true, "WIZARD_JOBTYPE_MAIN", true)
    }

    override fun launchSearchFragment() {
        show(JobtypeSearchFragment.newInstance(), true, "WIZARD_JOBTYPE_SEARCH", true)
    }

    override fun launchSearchListFragment(jobTypeList: ArrayList<JobTypePredictedDto>) {
        show(
            JobtypeSearchListFragment.newInstance(jobTypeList),
            true,
            "WIZARD_JOBTYPE_SEARCH_LIST",
            true
        )
    }

    /**
     * A placeholder over the fragment container while CV info loads. The presenter hides it once
     * the info arrives or fails to load.
     */
    override fun showSkeleton() {
        super.addViewToSkeletonArray(binding.wizardJobtypeFragmentContainer, R.layout.skeleton_jobtype_main_view)
    }

    override fun finish(intent: Intent?) {
        // A null intent sets no result, so the caller gets the activity's default canceled result;
        // a non-null intent is returned with RESULT_OK.
        intent?.let { setResult(RESULT_OK, it) }
        finish()
    }
}
