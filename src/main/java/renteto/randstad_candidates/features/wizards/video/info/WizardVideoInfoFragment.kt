/*
 * Shows the video info step of a wizard, where the user either records or selects a video. The
 * layout is inflated in onCreateView, and each start is passed on to the injected presenter. Each
 * choice logs an analytics event and then calls the host through fragmentComns. Both fields are
 * lateinit, so setFragmentComns must run before any click and listeners can only be set after
 * onCreateView.
 */
package renteto.randstad_candidates.features.wizards.video.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.databinding.FragmentWizardVideoInfoBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.base.BaseFragmentComns

@AndroidEntryPoint
class WizardVideoInfoFragment : Hilt_WizardVideoInfoFragment(), WizardVideoInfoContract.View {

  @Inject
  internal lateinit var presenter: WizardVideoInfoContract.Presenter

  private lateinit var binding: FragmentWizardVideoInfoBinding

  private lateinit var fragmentComns: WizardVideoInfoContract.OnFragmentComns

  companion object {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentWizardVideoInfoBinding.inflate(inflater, container, false)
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
      wizardVideoInfoToolbarCloseIcon.setOnClickListener {
        fragmentComns.onBackPressed()
      }
      wizardVideoWelcomeSelectVideoButton.setOnClickListener {
        onSelectVideoClick()
      }
      // The upload button ends in the host's record callback, through onUploadVideoClick.
      wizardVideoWelcomeUploadVideoButton.setOnClickListener {
        onUploadVideoClick()
      }
    }
  }

  override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
    // The cast throws ClassCastException when the host does not implement this step's
    // OnFragmentComns.
    this.fragmentComns = fragmentComns as WizardVideoInfoContract.OnFragmentComns
  }

  private fun onUploadVideoClick() {
    // The event is logged before the host is told. Both handlers pass the same first two event
    // arguments and differ only in the last.
    sendAnalyticsEvent(
      AnalyticsEvent("/area-privada/candidatos/perfil/video/home", "video_presentacion", "grabar_video")
    )
    fragmentComns.onRecordVideoClick()
  }

  private fun onSelectVideoClick() {
    sendAnalyticsEvent(
      AnalyticsEvent("/area-privada/candidatos/perfil/video/home", "video_presentacion", "seleccionar_video")
    )
    fragmentComns.onSelectVideoClick()
  }
}
