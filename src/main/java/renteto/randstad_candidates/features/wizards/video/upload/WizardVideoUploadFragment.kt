/*
 * Hosts the upload screen of the video wizard. Once its view exists, it hands control to the
 * injected presenter, which calls back here to set default file URIs, read arguments, bind the
 * cancel button and start compression. Compression runs as unique WorkManager work, and the
 * receiver and URIs reach it through static fields on the worker, so those are set before
 * enqueueing. Compression progress fills the first half of the bar and upload progress the second
 * half. Outcomes go to the host through the callback passed to setOnWizardVideoUploadFragment.
 */
package renteto.randstad_candidates.features.wizards.video.upload

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import java.io.File
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentWizardVideoUploadBinding
import renteto.randstad_candidates.repository.receivers.VideoCompressListener
import renteto.randstad_candidates.repository.receivers.VideoCompressReceiver
import renteto.randstad_candidates.repository.workers.VideoCompressWorker
import renteto.randstad_candidates.utils.enumerables.FilesTypes

class WizardVideoUploadFragment
   : Hilt_WizardVideoUploadFragment(),
  VideoCompressListener,
  WizardVideoUploadContract.View {

  private lateinit var binding: FragmentWizardVideoUploadBinding

  // Created with a Handler on the main looper, so its compression events are meant to reach this
  // fragment on the UI thread, where the views are updated.
  private val videoCompressReceiver = VideoCompressReceiver(Handler(Looper.getMainLooper()))

  private var compressIntent: Intent? = null

  // Must be set through setOnWizardVideoUploadFragment before any success, error or cancel outcome
  // is reported, or the lateinit access throws.
  private lateinit var callback: OnWizardVideoUploadFragment

  @Inject
  internal lateinit var presenter: WizardVideoUploadContract.Presenter

  interface OnWizardVideoUploadFragment {
    fun onVideoUploadSuccess()

    fun onCancelUploadClick()

    fun onVideoUploadError()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = FragmentWizardVideoUploadBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    presenter.onStart()
  }

  fun setOnWizardVideoUploadFragment(callback: OnWizardVideoUploadFragment) {
    this.callback = callback
  }

  override fun bindActions() {
    binding.wizardVideoUploadCancelButton.setOnClickListener { this.presenter.cancelUploadAlert() }
  }

  override fun setDefaultUris() {
    val externalFilePath = activity?.getExternalFilesDir(null)
    val fileNamePath = FilesTypes.PROFILE_VIDEO
    val separator = File.separator

    // The compressed output is <external files dir><PROFILE_VIDEO
    // path>/Procesado/candidate_profile_video.mp4.
    val localViewUri = (externalFilePath?.absolutePath
      .toString() + fileNamePath.path
      + "/Procesado"
      + separator
      + "candidate_profile_video.mp4").toUri()

    presenter.setOutputUri(localViewUri)

    // The default input is the same file name under /Original. getExtras runs after this and may
    // replace it with the URI from the arguments.
    val uploadUriS = (("${externalFilePath?.absolutePath}${fileNamePath.path}"
      + "/Original"
      + separator)
      + "candidate_profile_video.mp4").toUri()

    presenter.setInputUri(uploadUriS)
  }

  override fun getExtras() {
    // Requires arguments as set by newInstance. The URI is applied only when it is non-null, so a
    // null compressionUri keeps the default input.
    val bundle = arguments!!
    if (bundle.containsKey("VIDEO_COMPRESSION_URI") && bundle.getParcelable<Parcelable>("VIDEO_COMPRESSION_URI") != null) {
      presenter.setInputUri(bundle.getParcelable<Parcelable>("VIDEO_COMPRESSION_URI")!! as Uri)
    }
    // An absent key leaves the presenter's default source type in place.
    if (bundle.containsKey("VIDEO_SOURCE_ID")) {
      presenter.setInputSourceId(bundle.getInt("VIDEO_SOURCE_ID"))
    }
  }

  override fun onVideoCompressSuccess() {
    presenter.onVideoCompressSuccess()
  }

  override fun onVideoCompressProgress(progress: Long) {
    // Compression covers 0–50% of the bar. For example, a progress of 60 shows 30%.
    binding.wizardVideoUploadProgressBar.progress = (progress / 2).toInt()
    binding.wizardVideoUploadProgressText.text = StringBuilder()
      .append(binding.wizardVideoUploadProgressBar.progress)
      .append('%').toString()
  }

  override fun onVideoCompressError() {
    presenter.showErrorAlert()
  }

  override fun setCompressVideoListener() {
    videoCompressReceiver.setVideoCompressListener(this)
  }

  override fun startCompressVideoService() {
    // The worker reads its receiver and URIs from static state, so these are assigned before the
    // work request is built and enqueued.
    VideoCompressWorker.mReceiver = videoCompressReceiver
    VideoCompressWorker.setVideoUri(presenter.getInputUri())
    VideoCompressWorker.setVideoOutputUri(presenter.getOutputUri())
    context?.let {
      // KEEP leaves any compression already queued or running under this name untouched and drops
      // the new request.
      WorkManager.getInstance(it).enqueueUniqueWork(
        "VIDEO_COMPRESS_WORKER",
        ExistingWorkPolicy.KEEP,
        VideoCompressWorker.buildWorkRequest()
      )
    }
  }

  override fun stopCompressVideoService() {
    if (isAdded && activity != null && compressIntent != null) {
      activity?.stopService(compressIntent)
    }
    // Cancels by the same unique name used in startCompressVideoService.
    context?.let { WorkManager.getInstance(it).cancelUniqueWork("VIDEO_COMPRESS_WORKER") }
  }

  override fun deleteOriginalVideo(videoOriginalPath: String) {
    File(videoOriginalPath).delete()
  }

  override fun onVideoUploadSuccess() {
    callback.onVideoUploadSuccess()
  }

  override fun onVideoUploadProgress(progress: Long) {
    // Upload fills the 50–100% half. For example, a progress of 60 shows 30 + 50 = 80%.
    binding.wizardVideoUploadProgressBar.progress = (progress / 2).toInt() + 50
    binding.wizardVideoUploadProgressText.text = StringBuilder()
      .append(binding.wizardVideoUploadProgressBar.progress)
      .append('%').toString()
  }

  override fun retryUploadVideo() {
    // Re-enters the compression-success path, which uploads the already compressed output again
    // without recompressing.
    onVideoCompressSuccess()
  }

  override fun errorUploadVideo() {
    callback.onVideoUploadError()
  }

  override fun cancelUploadVideo() {
    callback.onCancelUploadClick()
  }

  companion object {
    /**
     * Stores both values as arguments so that getExtras can read them back after the presenter
     * sets the default URIs.
     */
    fun newInstance(compressionUri: Uri?, videoSourceId: Int): WizardVideoUploadFragment {
      val fragment = WizardVideoUploadFragment()
      val args = Bundle().apply {
        putParcelable("VIDEO_COMPRESSION_URI", compressionUri)
        putInt("VIDEO_SOURCE_ID", videoSourceId)
      }

      fragment.arguments = args
      return fragment
    }
  }
}
