/*
 * This fragment is the View for the job type wizard's main screen. The suggested-job-type flag
 * travels in its arguments from newInstance, and getExtras reads it back into the presenter. Once
 * the layout is inflated, presenter.onCreate drives the screen through the View methods.
 * Navigation and exits go to the activity callback, which the host must set through
 * setActivityCallback. The button and form events go to the presenter.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadsimplelist.adapter.SimpleListAdapter
import renteto.randstad.components.randstadsimplelist.model.SimpleKeyValueDto
import renteto.randstad_candidates.databinding.FragmentJobtypeMainBinding
import renteto.randstad_candidates.features.wizards.jobtype.activity.WizardJobtypeContainerContract.OnActivityCallback
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class JobtypeMainFragment : Hilt_JobtypeMainFragment(), JobtypeMainContract.View {

  companion object {

    /**
     * getExtras reads the flag back under this same key, so the two strings must stay identical.
     */
    fun newInstance(isSuggestedJobtype: Boolean) =
        JobtypeMainFragment().apply {
          arguments = Bundle().apply {
            putBoolean("WIZARD_JOBTYPE_IS_SUGGESTED_JOBTYPE_EXTRA", isSuggestedJobtype)
          }
        }
  }

  @Inject
  internal lateinit var presenter: JobtypeMainContract.Presenter

  private lateinit var binding: FragmentJobtypeMainBinding

  /**
   * This is lateinit. Calling exitWizard, exitSuccessWizard or navigateToSearchList before
   * setActivityCallback throws UninitializedPropertyAccessException.
   */
  private lateinit var activityCallback: OnActivityCallback

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentJobtypeMainBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Runs after onCreateView has assigned binding. Any View method the presenter calls from here
    // can therefore touch binding safely.
    presenter.onCreate()
  }

  override fun initializeJobTypeList(activeSearchList: ArrayList<SimpleKeyValueDto>, listener: SimpleListAdapter.OnItemSelectedListener) {
    // If the fragment has no context, for example when it is detached, the list is silently left
    // uninitialized.
    context?.let { context ->
      binding.fragmentJobtypeMainRecyclerView.initList(context, activeSearchList, listener)
    }
  }

  override fun exitWizard() {
    // Passes null, where exitSuccessWizard passes the result intent.
    activityCallback.finishActivity(null)
  }

  override fun exitSuccessWizard(intent: Intent) {
    activityCallback.finishActivity(intent)
  }

  override fun bindActions() {
    // Outcomes of validateForm below reach the presenter through this RandstadFormListener
    // callback, so bindActions must run before validation.
    binding.fragmentJobtypeMainSearchForm.setCallback(presenter)
    binding.fragmentJobtypeMainSearchBox.initTextInput(presenter, Validations.mandatoryValidation())
  }

  override fun getPersonalProfileText(): String = binding.fragmentJobtypeMainSearchBox.getText()

  override fun isPersonalProfileSearchBoxVisible() = binding.fragmentJobtypeMainSearchBox.isVisible

  override fun navigateToSearchList(jobTypeList: ArrayList<JobTypePredictedDto>) {
    activityCallback.onMainFragmentSearchJobtypeListNavigation(jobTypeList)
  }

  override fun initializeListeners() {
    binding.fragmentJobtypeMainExit.setOnClickListener {
      // A tap can arrive before the host sets the callback. This check ignores it instead of
      // throwing.
      if (::activityCallback.isInitialized) {
        activityCallback.onMainFragmentBackClick()
      }
    }

    binding.fragmentJobtypeMainFooterLink.setOnClickListener {
      if (::activityCallback.isInitialized) {
        activityCallback.onMainFragmentSearchJobtypeClick()
      }
    }

    // Unlike the exit and footer taps, the main button is handled by the presenter.
    binding.fragmentJobtypeMainButton.setOnClickListener {
      presenter.onButtonClick()
    }
  }

  override fun validateForm() {
    binding.fragmentJobtypeMainSearchForm.validateForm()
  }

  override fun getExtras() {
    arguments?.let {
      // Without arguments the presenter is never told the flag. getBoolean returns false when the
      // key is missing.
      presenter.setIsSuggestedJobtype(it.getBoolean("WIZARD_JOBTYPE_IS_SUGGESTED_JOBTYPE_EXTRA"))
    }
  }

  override fun setRecyclerViewVisibility(visible: Boolean) {
    binding.fragmentJobtypeMainRecyclerView.isVisible = visible
  }

  override fun setBodyText(isSuggestedJobtype: Boolean) {
    binding.fragmentJobtypeMainBody.text = if (isSuggestedJobtype) getString(R.string.fragment_jobtype_main_body_suggested)
    else getString(R.string.fragment_jobtype_main_body_not_suggested)
  }

  override fun setButtonEnable(enabled: Boolean) {
    binding.fragmentJobtypeMainButton.isEnabled = enabled
    // The background is swapped together with isEnabled so the disabled look matches. The drawable
    // resolves against a null theme if there is no activity.
    binding.fragmentJobtypeMainButton.background =
        ResourcesCompat.getDrawable(
            resources,
            if (enabled) R.drawable.button_blue_rounded_corners
            else R.drawable.button_blue_rounded_corners_opacity, activity?.theme
        )
  }

  override fun setButtonText(suggested: Boolean) {
    binding.fragmentJobtypeMainButton.text = if (suggested) getString(R.string.fragment_jobtype_main_suggested_button)
    else getString(R.string.fragment_jobtype_main_not_suggested_button)
  }

  override fun showSkeleton() {
    addViewToSkeletonArray(binding.fragmentJobtypeMainRecyclerView, R.layout.skeleton_jobtype_list)
  }

  override fun setFooterVisibility(visibility: Boolean) {
    binding.fragmentJobtypeMainFooterContainer.isVisible = visibility
  }

  override fun setSearchBoxVisibility(isSuggestedJobtype: Boolean) {
    // The flag is inverted: true hides the box, so isPersonalProfileSearchBoxVisible then returns
    // false.
    binding.fragmentJobtypeMainSearchBox.isVisible = !isSuggestedJobtype
  }

  /**
   * The host must call this before any navigation or exit method is used.
   */
  fun setActivityCallback(activityCallback: OnActivityCallback) {
    this.activityCallback = activityCallback
  }
}
