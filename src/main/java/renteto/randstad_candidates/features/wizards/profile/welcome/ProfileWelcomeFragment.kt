/*
 * Shows the wizard's welcome step. onCreateView inflates the view binding, and onViewCreated hands
 * control to the presenter, which calls back getExtras, initializeUi and the title and body
 * setters. The mode reaches the fragment as the "PROFILE_WELCOME_MODE" argument stored by
 * newInstance. The button click goes to the activity callback, which must be set through
 * setActivityCallback before the tap, or the lateinit access throws.
 */
package renteto.randstad_candidates.features.wizards.profile.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentWizardProfileWelcomeBinding
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileContract

@AndroidEntryPoint
class ProfileWelcomeFragment : Hilt_ProfileWelcomeFragment(), ProfileWelcomeContract.View {

  @Inject lateinit var welcomePresenter: ProfileWelcomeContract.Presenter

  private lateinit var profileCallback: WizardProfileContract.OnWelcomeCallback
  private lateinit var binding: FragmentWizardProfileWelcomeBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentWizardProfileWelcomeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The binding must exist before this call, because the presenter's callbacks write to its
    // views.
    welcomePresenter.onViewCreated()
  }

  override fun getExtras() {
    // When the argument is missing, setMode is not called and the presenter keeps its default
    // mode.
    arguments?.getString("PROFILE_WELCOME_MODE")?.let { welcomePresenter.setMode(it) }
  }

  override fun initializeUi() {
    binding.wizardProfileWelcomeButton.setOnClickListener {
      profileCallback.onWelcomeSectionNextClick()
    }
  }

  fun setActivityCallback(activityCallback: WizardProfileContract.OnWelcomeCallback) {
    this.profileCallback = activityCallback
  }

  override fun setTitle(title: Int) {
    binding.wizardProfileTextTop.text = getString(title)
  }

  override fun setBody(body: Int) {
    binding.wizardProfileTextBottom.text = getString(body)
  }

  companion object {
    /**
     * Stores the mode in the arguments bundle so getExtras can read it back when the view is
     * created.
     */
    fun newInstance(wizardModeComplete: String) = ProfileWelcomeFragment().apply {
      arguments = Bundle().apply {
        putString("PROFILE_WELCOME_MODE", wizardModeComplete)
      }
    }
  }
}
