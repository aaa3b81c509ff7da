/*
 * Shows a recorded video for review before upload, as the passive view of the preview presenter.
 * Android lifecycle calls are forwarded to the presenter, which calls back into this fragment to
 * read the path argument, attach a MediaController and start, pause or stop the VideoView. Upload
 * and leave actions go out through a callback supplied by the host, which must be set before any
 * of those actions fire.
 */
package renteto.randstad_candidates.features.wizards.video.preview

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentWizardVideoPreviewBinding
import renteto.randstad_candidates.utils.enumerables.FilesTypes

@AndroidEntryPoint
class WizardVideoPreviewFragment : Hilt_WizardVideoPreviewFragment(),
  WizardVideoPreviewContract.View,
  MediaPlayer.OnPreparedListener,
  MediaPlayer.OnVideoSizeChangedListener {
  @Inject
  internal lateinit var presenter: WizardVideoPreviewContract.Presenter
  /**
   * Rebuilt by setUpMediaController, both in presenter.onCreate and on every video size change, so
   * each call replaces the previous controller.
   */
  private lateinit var mediaController: MediaController

  /**
   * Set only through setOnWizardVideoPreviewFragment. Being lateinit, it makes the upload click
   * and the confirmed leave path throw if the host never set it.
   */
  private lateinit var callback: OnWizardVideoPreviewFragment
  internal lateinit var binding: FragmentWizardVideoPreviewBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = FragmentWizardVideoPreviewBinding.inflate(inflater, container,false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Presenter setup runs here, after binding is inflated, because its calls to bindActions and
    // setUpMediaController reach views in binding.
    presenter.onCreate()
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onPause() {
    super.onPause()
    presenter.onPause()
  }

  override fun onStop() {
    super.onStop()
    presenter.onStop()
  }

  override fun getExtras() {
    // A missing argument skips setVideoPath altogether and leaves the presenter's path null. An
    // empty argument reaches the presenter, which swaps in the default path.
    arguments?.getString(WIZARD_VIDEO_EXTRA)?.let { presenter.setVideoPath(it) }
  }

  override fun bindActions() {
    binding.wizardVideoPreviewRepeatVideoButton.setOnClickListener {
      presenter.onRepeatVideoClick() }

    // Uploads the previewed file: the recorded path, or the default one as in setVideoPath.
    binding.wizardVideoPreviewUploadVideoButton.setOnClickListener {
      callback.onUploadVideoClick(Uri.fromFile(File(arguments?.getString(WIZARD_VIDEO_EXTRA)?.takeIf { it.isNotEmpty() } ?: getVideoDefaultPath())))
    }

    // Back opens the same confirmation dialog as repeat instead of leaving at once.
    binding.wizardVideoPreviewBackButton.setOnClickListener {
      presenter.onRepeatVideoClick()
    }
  }

  fun setOnWizardVideoPreviewFragment(callback: OnWizardVideoPreviewFragment) {
    this.callback = callback
  }

  override fun setVideo(path: String?) {
    binding.wizardVideoPreviewVideoView.setVideoPath(path)
  }

  /**
   * Joins the app's external files directory, the PROFILE_VIDEO path and
   * /Original/candidate_profile_video.mp4. For example, directory /d with enum path /p gives
   * /d/p/Original/candidate_profile_video.mp4.
   */
  override fun getVideoDefaultPath(): String {
    val videoPath: String?
    val videoUrl: String?
    if (activity != null && requireActivity().getExternalFilesDir(null) != null) {
      videoPath = requireActivity().getExternalFilesDir(null)!!.absolutePath
      videoUrl = FilesTypes.PROFILE_VIDEO.path + "/Original" + "${File.separator}candidate_profile_video.mp4"
    } else {
      videoPath = null
      videoUrl = null
    }
    // TextUtils.isEmpty treats null as empty, so a detached fragment or a missing directory yields
    // an empty string rather than text built from null.
    return if (!TextUtils.isEmpty(videoPath)) "$videoPath$videoUrl" else ""
  }

  override fun startVideo() {
    binding.wizardVideoPreviewVideoView.start()
  }

  override fun releaseVideo() {
    // stopPlayback releases the player, which is why presenter.onStart sets the path again before
    // starting.
    binding.wizardVideoPreviewVideoView.stopPlayback()
  }

  override fun pauseVideo() {
    binding.wizardVideoPreviewVideoView.pause()
  }

  override fun onRepeatVideoCallback() {
    // The presenter reaches this when the leave dialog returns CONTINUE, and the host then handles
    // it as a back press.
    callback.onPreviewFragmentBackPressed()
  }

  override fun prepareMediaController() {
    // Readiness arrives in onPrepared, which in turn registers for size changes.
    binding.wizardVideoPreviewVideoView.setOnPreparedListener(this)
  }

  override fun setUpMediaController() {
    mediaController = MediaController(activity)
    binding.wizardVideoPreviewVideoView.setMediaController(mediaController)
    mediaController.setAnchorView(binding.wizardVideoPreviewVideoView)
  }

  override fun onPrepared(mediaPlayer: MediaPlayer) {
    // Size changes are reported only for the player that VideoView has just prepared.
    mediaPlayer.setOnVideoSizeChangedListener(this)
  }

  override fun onVideoSizeChanged(mediaPlayer: MediaPlayer, width: Int, height: Int) {
    // Each reported size, including the first one after preparation, makes the presenter call
    // setUpMediaController again, creating a fresh controller anchored to the view.
    presenter.onMediaControllerPrepared()
  }

  /**
   * Implemented by the host to receive the chosen file as a file Uri and the confirmed request to
   * leave the preview.
   */
  interface OnWizardVideoPreviewFragment {
    fun onUploadVideoClick(video: Uri?)
    fun onPreviewFragmentBackPressed()
  }

  companion object {
    const val WIZARD_VIDEO_EXTRA = "WIZARD_VIDEO_EXTRA"
    /**
     * A null path is stored as it is, and getExtras then never calls setVideoPath.
     */
    fun newInstance(videoPath: String?): WizardVideoPreviewFragment {
      val wizardVideoPreviewFragment = WizardVideoPreviewFragment()
      val bundle = Bundle()
      bundle.putString(WIZARD_VIDEO_EXTRA, videoPath)
      wizardVideoPreviewFragment.arguments = bundle
      return wizardVideoPreviewFragment
    }
  }
}
