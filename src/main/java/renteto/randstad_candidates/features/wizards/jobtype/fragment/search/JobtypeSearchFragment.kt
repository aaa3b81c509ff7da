/*
 * Hosts the job type search screen and carries out the presenter's requests on its widgets. Once
 * the layout is inflated, onViewCreated hands control to the presenter, which then asks this view
 * to wire the form and search box back to it and to attach the click listeners. Exit and
 * navigation to the results list both go through an activity callback, which must be set before
 * either can happen.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentJobtypeSearchBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.wizards.jobtype.activity.WizardJobtypeContainerContract.OnActivityCallback
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class JobtypeSearchFragment : Hilt_JobtypeSearchFragment(), JobtypeSearchContract.View {

    @Inject
    internal lateinit var presenter: JobtypeSearchContract.Presenter

    /**
     * Set in onCreateView; every view method reads it, so none of them may run before the layout
     * exists.
     */
    private lateinit var binding: FragmentJobtypeSearchBinding

    /**
     * Supplied through setActivityCallback; because it is lateinit, tapping exit or reaching the
     * results before it is set throws.
     */
    private lateinit var activityCallback: OnActivityCallback

    /**
     * The presenter sends this text as the body of the prediction request.
     */
    override fun getPersonalProfileText() = binding.fragmentJobtypeSearchSearchBox.getText()

    override fun navigateToSearchList(jobTypeList: ArrayList<JobTypePredictedDto>) {
        activityCallback.onMainFragmentSearchJobtypeListNavigation(jobTypeList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJobtypeSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setActivityCallback(activityCallback: OnActivityCallback) {
        this.activityCallback = activityCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has filled binding, so the presenter's calls back into
        // bindActions and initializeListeners find the widgets ready.
        presenter.onCreate()
    }

    override fun bindActions() {
        // Routes the form's validation results to the presenter, which starts the request on
        // success.
        binding.fragmentJobtypeSearchSearchForm.setCallback(presenter)
        // The search box reports finished text to the presenter, which enables the button, and the
        // box is validated as mandatory.
        binding.fragmentJobtypeSearchSearchBox.initTextInput(presenter, Validations.mandatoryValidation())
    }

    override fun initializeListeners() {
        binding.fragmentJobtypeSearchExit.setOnClickListener { activityCallback.onSearchFragmentBackCLick() }

        //Confirm button
        binding.fragmentJobtypeSearchButton.setOnClickListener { binding.fragmentJobtypeSearchSearchForm.validateForm() }
    }

    override fun setButtonEnable(isEnabled: Boolean) {
        binding.fragmentJobtypeSearchButton.isEnabled = isEnabled
        // Swaps between the solid drawable and the reduced-opacity one so the button's look
        // matches its enabled state; the theme passed is null if the fragment is not attached to
        // an activity.
        binding.fragmentJobtypeSearchButton.background = ResourcesCompat.getDrawable(
            resources,
            if (isEnabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity,
            activity?.theme
        )
    }

    companion object {
        fun newInstance(): JobtypeSearchFragment {
            val fragment = JobtypeSearchFragment()
            // Starts with empty arguments, and no code here reads any.
            fragment.arguments = Bundle()
            return fragment
        }
    }

}
