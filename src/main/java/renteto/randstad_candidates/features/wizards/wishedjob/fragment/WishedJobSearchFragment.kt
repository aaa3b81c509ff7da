/*
 * Hosts the search screen: it inflates the layout, starts the presenter once the view exists, and
 * carries out the presenter's requests on the bound widgets. The form and text box report back to
 * the injected presenter, while exit and navigation go to an activity callback that must be set
 * through setRecommendedJobActivityCallback before either is used. The search button only asks the
 * form to validate, and the presenter reacts to the outcome.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentRecommendedJobSearchBinding
import renteto.randstad_candidates.features.wizards.wishedjob.activity.WizardWishedJobContainerContract
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class WishedJobSearchFragment : Hilt_WishedJobSearchFragment(), WishedJobSearchContract.View {

    @Inject
    internal lateinit var presenter: WishedJobSearchContract.Presenter

    private lateinit var binding: FragmentRecommendedJobSearchBinding
    /**
     * Assigned only in setRecommendedJobActivityCallback; being lateinit, tapping exit or
     * receiving results before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var activityCallback: WizardWishedJobContainerContract.OnActivityCallback
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendedJobSearchBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started here rather than in onCreateView so that binding is already assigned when the
        // presenter calls back into bindActions and the other view methods.
        presenter.onCreate()
    }

    fun setRecommendedJobActivityCallback(callback: WizardWishedJobContainerContract.Presenter) {
        activityCallback = callback
    }

    override fun bindActions() {
        // Registers the presenter as the form's callback, so the outcome of validateForm reaches
        // onRandstadFormCorrectValidation or onRandstadFormErrorValidation.
        binding.fragmentRecommendedJobSearchForm.setCallback(presenter)

        // The text box reports to the presenter too, and its mandatory validation is what the form
        // checks on a tap.
        binding.fragmentRecommendedJobSearchBox.initTextInput(
            presenter,
            Validations.mandatoryValidation()
        )
    }

    override fun initializeListeners() {
        binding.fragmentRecommendedJobMainExit.setOnClickListener {
            activityCallback.onSearchFragmentBackCLick()
        }
        binding.fragmentRecommendedJobSearchButton.setOnClickListener {
            // Does not search directly; only a successful validation makes the presenter post the
            // profile text for predictions.
            binding.fragmentRecommendedJobSearchForm.validateForm()
        }
    }

    override fun getPersonalProfileText(): String = binding.fragmentRecommendedJobSearchBox.getText()

    override fun navigateToSearchList(jobTypeList: ArrayList<JobTypePredictedDto>) {
        activityCallback.onMainFragmentSearchRecommendedJobListNavigation(jobTypeList)
    }

    /**
     * Changes both the enabled flag and the background: the plain drawable when enabled, the
     * opacity variant when disabled, resolved with the host activity's theme or null if detached.
     */
    override fun setButtonEnable(enable: Boolean) {
        if (enable) {
            binding.fragmentRecommendedJobSearchButton.isEnabled = true
            binding.fragmentRecommendedJobSearchButton.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.button_blue_rounded_corners,
                activity?.theme
            )
        } else {
            binding.fragmentRecommendedJobSearchButton.isEnabled = false
            binding.fragmentRecommendedJobSearchButton.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.button_blue_rounded_corners_opacity,
                activity?.theme
            )
        }
    }


    companion object {
        fun newInstance(): WishedJobSearchFragment {

            return WishedJobSearchFragment()
        }
    }
}
