/*
 * Hosts the job type search list screen as a passive view: the fragment inflates its binding,
 * wires clicks to the injected presenter and applies whatever text, list or button state the
 * presenter pushes. Start-up runs from onViewCreated into presenter.onCreate, which pulls the
 * arguments written by newInstance back through getExtras. Exits and back presses go to one of two
 * activity callbacks, one for the job type wizard and one for the wished job wizard. The host must
 * set the callback that matches the mode flag before those methods run.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadsimplelist.RandstadSimpleListRecyclerView
import renteto.randstad_candidates.databinding.FragmentJobtypeSearchListBinding
import renteto.randstad_candidates.features.wizards.jobtype.activity.WizardJobtypeContainerContract
import renteto.randstad_candidates.features.wizards.wishedjob.activity.WizardWishedJobContainerContract
import renteto.randstad_candidates.model.JobTypePredictedDto

@AndroidEntryPoint
class JobtypeSearchListFragment : Hilt_JobtypeSearchListFragment(), JobtypeSearchListContract.View {

    @Inject
    internal lateinit var presenter: JobtypeSearchListContract.Presenter

    private lateinit var binding: FragmentJobtypeSearchListBinding
    
    /**
     * Set through setJobtypeActivityCallback. Because it is lateinit, any exit or back call in job
     * type mode throws if it was never set.
     */
    private lateinit var jobtypeActivityCallback: WizardJobtypeContainerContract.OnActivityCallback

    /**
     * Used only in wished job mode and set through setRecommendedJobActivityCallback; the same
     * lateinit rule applies.
     */
    private lateinit var wishedJobActivityCallback: WizardWishedJobContainerContract.OnActivityCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        binding = FragmentJobtypeSearchListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Presenter start-up waits until here so the binding from onCreateView exists when the
        // presenter sets texts and the list.
        presenter.onCreate()
    }

    override fun initializeListeners() {
        // The exit control and the footer link both lead to the same back handling, which the
        // presenter routes by mode.
        binding.fragmentJobtypeSearchListExit.setOnClickListener { presenter.onSearchListFragmentBackClick() }
        binding.fragmentJobtypeSearchListFooterLink.setOnClickListener { presenter.onSearchListFragmentBackClick() }
        binding.fragmentJobtypeSearchListButton.setOnClickListener { presenter.onSaveButtonClick() }
    }

    /**
     * Job type mode only: hands the result Intent to the job type wizard callback.
     */
    override fun exitSuccessWizard(data: Intent) {
        jobtypeActivityCallback.finishActivity(data)
    }

    /**
     * Wished job mode only: hands the result Intent to the wished job wizard callback.
     */
    override fun exitRecommendedSuccessWizard(data: Intent) {
        wishedJobActivityCallback.finishActivity(data)
    }

    override fun onSearchJobtypeListFragmentBackClick() {
        jobtypeActivityCallback.onSearchJobtypeListFragmentBackClick()
    }

    override fun onSearchWishedJobListFragmentBackClick() {
        wishedJobActivityCallback.onSearchWishedJobListFragmentBackClick()
    }

    override fun setTitleText(text: String) {
        binding.fragmentJobtypeSearchListTitle.text = text
    }

    override fun setFirstParagraphText(text: String) {
        binding.fragmentJobtypeSearchListBody.text = text
    }

    override fun setSecondParagraphText(text: String) {
        binding.fragmentJobtypeFooterBody.text = text
    }

    override fun getJobTypeList(): RandstadSimpleListRecyclerView {
        return binding.fragmentJobtypeSearchListRecyclerView
    }

    /**
     * Besides the enabled state, the background drawable is swapped so a disabled button shows the
     * faded variant. The theme is null if the fragment has no activity, and ResourcesCompat
     * accepts a null theme.
     */
    override fun setButtonEnable(enabled: Boolean) {
        binding.fragmentJobtypeSearchListButton.isEnabled = enabled
        binding.fragmentJobtypeSearchListButton.background = ResourcesCompat.getDrawable(resources,
                if (enabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity,
                activity?.theme)
    }

    /**
     * Must be called by the host before any exit or back call in job type mode reaches the
     * fragment.
     */
    fun setJobtypeActivityCallback(activityCallback: WizardJobtypeContainerContract.OnActivityCallback) {
        jobtypeActivityCallback = activityCallback
    }

    fun setRecommendedJobActivityCallback(activityCallback: WizardWishedJobContainerContract.OnActivityCallback) {
        wishedJobActivityCallback = activityCallback
    }

    /**
     * Reads the bundle written by newInstance. If arguments are missing, nothing reaches the
     * presenter. A missing list is skipped, and a missing flag reads as false.
     */
    override fun getExtras() {
        arguments?.let { bundle ->
            bundle.getParcelableArrayList<JobTypePredictedDto>("WIZARD_JOBTYPE_LIST_EXTRA")?.let {
                presenter.setProfessionalProfileList(it)
            }
            presenter.setFromDesiredJobtype(bundle.getBoolean("WIZARD_JOBTYPE_FROM_DESIRED_JOB"))
        }
    }

    companion object {
        /**
         * Stores the list and the mode flag under the keys getExtras reads back. The flag defaults
         * to false, which is the job type wizard mode.
         */
        fun newInstance(jobTypeList: ArrayList<JobTypePredictedDto>, fromDesiredJobtype: Boolean = false): JobtypeSearchListFragment {
            val fragment = JobtypeSearchListFragment()
            val bundle = Bundle()

            bundle.putParcelableArrayList("WIZARD_JOBTYPE_LIST_EXTRA", jobTypeList)
            bundle.putBoolean("WIZARD_JOBTYPE_FROM_DESIRED_JOB", fromDesiredJobtype)
            fragment.arguments = bundle

            return fragment
        }
    }
}
