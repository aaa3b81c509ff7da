/*
 * Hosts the wished-job wizard, which shows a search screen, then a list of predicted job types,
 * and finishes with an optional result. The injected presenter drives navigation. onCreate lets it
 * open the search fragment, and each fragment reports back through the presenter, which an attach
 * listener hands to it. The presenter then calls launchSearchListFragment or finish on this
 * activity.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentOnAttachListener

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.ActivityWizardRecommendedJobContainerBinding
import renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist.JobtypeSearchListFragment
import renteto.randstad_candidates.features.wizards.wishedjob.fragment.WishedJobSearchFragment
import renteto.randstad_candidates.model.JobTypePredictedDto

@AndroidEntryPoint
class WizardWishedJobContainerActivity : Hilt_WizardWishedJobContainerActivity(),
    WizardWishedJobContainerContract.View {

    @Inject
    internal lateinit var presenter: WizardWishedJobContainerContract.Presenter

    lateinit var binding: ActivityWizardRecommendedJobContainerBinding

    /**
     * Fires whenever the fragment manager attaches a fragment, including ones restored after
     * recreation. It gives both wizard fragment types the presenter as their callback and leaves
     * other fragments alone.
     */
    private val onAttachListener: FragmentOnAttachListener =
        FragmentOnAttachListener { _, fragment ->

            if (fragment is WishedJobSearchFragment) {
                fragment.setRecommendedJobActivityCallback(presenter)
            } else if (fragment is JobtypeSearchListFragment) {
                fragment.setRecommendedJobActivityCallback(presenter)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate(), which reattaches restored fragments, and before
        // presenter.onCreate(), which launches the first fragment, so each gets its callback.
        supportFragmentManager.addFragmentOnAttachListener(onAttachListener)
        super.onCreate(savedInstanceState)
        binding = ActivityWizardRecommendedJobContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.onCreate()
    }

    override fun launchSearchFragment() {
        // After recreation the restored fragment already occupies the container, so returning here
        // avoids stacking a second search screen on top of it.
        if (supportFragmentManager.findFragmentById(getContainerId()) != null) {
            return
        }
        val fragment = WishedJobSearchFragment.newInstance()
        show(fragment, true, "WIZARD_JOBTYPE_SEARCH_LIST", true)
    }

    override fun launchSearchListFragment(jobTypeList: ArrayList<JobTypePredictedDto>, animate: Boolean) {
        val fragment = JobtypeSearchListFragment.newInstance(jobTypeList, animate)
        show(fragment, true, "WIZARD_JOBTYPE_SEARCH_LIST", true)
    }

    override fun finish(intent: Intent?) {
        // A null intent sets no result, so the caller gets the default RESULT_CANCELED; only a
        // non-null intent is returned with RESULT_OK.
        if (intent != null) {
            setResult(RESULT_OK, intent)
        }

        finish()
    }

    override fun getContainerId(): Int {
        return R.id.wizard_recommended_job_fragment_container
    }

}
