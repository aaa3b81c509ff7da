/*
 * Fragment for a welcome step with close, not-now and continue buttons. Close and not-now go
 * through the injected presenter. Continue and onBackPressed call the host callback, passing the
 * fixed tag AVAILABILITY_WELCOME_FRAGMENT. The binding exists only from onCreateView on, so
 * listeners are attached in onViewCreated.
 */
package renteto.randstad_candidates.features.myrandstad.availability.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentAvailabilityWelcomeBinding

@AndroidEntryPoint
class AvailabilityWelcomeFragment : Hilt_AvailabilityWelcomeFragment(), AvailabilityWelcomeContract.View {

  private lateinit var binding: FragmentAvailabilityWelcomeBinding

  @Inject
  lateinit var welcomePresenter: AvailabilityWelcomeContract.Presenter

  /**
   * Stays null until the host calls setFragmentComns. Until then, the safe calls make continue and
   * onBackPressed do nothing.
   */
  private var fragmentComns: AvailabilityWelcomeContract.OnAvailabilityComns? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): android.view.View {
    // attachToRoot is false because the fragment framework adds the returned root to the container
    // itself.
    binding = FragmentAvailabilityWelcomeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindActions()
  }

  private fun bindActions() = with(binding){
    availabilityWelcomeClose.setOnClickListener {
      welcomePresenter.onBackPressed()
    }
    availabilityWelcomeNotNowButton.setOnClickListener {
      welcomePresenter.onBackPressed()
    }
    availabilityWelcomeContinueButton.setOnClickListener {
      fragmentComns?.onNextClick("AVAILABILITY_WELCOME_FRAGMENT")
    }

  }

  fun setFragmentComns(fragmentComns: AvailabilityWelcomeContract.OnAvailabilityComns) {
    this.fragmentComns = fragmentComns
  }

  override fun onBackPressed() {
    fragmentComns?.onBackClick("AVAILABILITY_WELCOME_FRAGMENT")
  }
}
