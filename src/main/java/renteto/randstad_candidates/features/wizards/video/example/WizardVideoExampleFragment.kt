/*
 * Shows the video example step of a wizard and sends its clicks either to a host or to a video
 * player screen. The layout is inflated in onCreateView, and each start is passed on to the
 * injected presenter. Clicks reach the host through fragmentComns or open a new
 * YoutubeVideoActivity. Both fields are lateinit, so setFragmentComns must run before any click
 * and listeners can only be set after onCreateView.
 */
package renteto.randstad_candidates.features.wizards.video.example

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentWizardVideoExampleBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity

@AndroidEntryPoint
class WizardVideoExampleFragment : Hilt_WizardVideoExampleFragment(), WizardVideoExampleContract.View {

  @Inject
  internal lateinit var presenter: WizardVideoExampleContract.Presenter

  private lateinit var binding: FragmentWizardVideoExampleBinding

  private lateinit var fragmentComns: WizardVideoExampleContract.OnFragmentComns

  companion object {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentWizardVideoExampleBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun getExtras() {
    arguments
  }

  override fun initializeListeners() {
    binding.run {
      wizardVideoExampleToolbarCloseIcon.setOnClickListener {
        fragmentComns.onBackPressed()
      }
      wizardVideoExampleNextButton.setOnClickListener {
        // The argument is a fixed string naming this fragment, whatever button the parameter name
        // suggests.
        fragmentComns.onNext("WIZARD_VIDEO_EXAMPLE_FRAGMENT")
      }
      wizardVideoExampleCardViewButton.setOnClickListener {
        openYoutubeVideoActivity()
      }
    }
  }

  private fun openYoutubeVideoActivity() {
    val intent = Intent(context, YoutubeVideoActivity::class.java)
    // The video is fixed here under this key rather than taken from the fragment's arguments.
    intent.putExtra("YOU_TUBE_VIDEO_ID", "IukfddR5ZDE")
    startActivity(
      intent
    )
  }

  override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
    // The cast throws ClassCastException when the host does not implement this step's
    // OnFragmentComns.
    this.fragmentComns = fragmentComns as WizardVideoExampleContract.OnFragmentComns
  }
}
