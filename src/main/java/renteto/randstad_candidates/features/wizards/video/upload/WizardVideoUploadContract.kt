/*
 * Defines the two sides of the video upload step. The presenter holds the input and output URIs
 * and the source choice, and it reacts to compression results and dialogs. The view runs
 * compression, shows progress, deletes files and notifies the host.
 */
package renteto.randstad_candidates.features.wizards.video.upload

import android.net.Uri
import renteto.randstad_candidates.features.base.BaseView

interface WizardVideoUploadContract {
  interface Presenter {
    fun onStart()

    fun onVideoCompressSuccess()

    fun cancelUploadAlert()

    fun showErrorAlert()

    fun getInputUri(): Uri?

    fun setInputUri(inputUri: Uri)

    fun getOutputUri(): Uri?

    fun setOutputUri(outputUri: Uri)

    /**
     * Takes the raw source id from the fragment arguments, and the presenter maps it to a source
     * type.
     */
    fun setInputSourceId(sourceProcessId: Int)
  }

  interface View : BaseView {
    fun bindActions()

    fun setDefaultUris()

    fun getExtras()

    fun setCompressVideoListener()

    fun startCompressVideoService()

    fun stopCompressVideoService()

    fun deleteOriginalVideo(videoOriginalPath: String)

    fun onVideoUploadSuccess()

    fun onVideoUploadProgress(progress: Long)

    fun retryUploadVideo()

    fun errorUploadVideo()

    fun cancelUploadVideo()
  }
}
