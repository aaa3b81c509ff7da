/*
 * Holds the clip URL handed over by the view and decides what to show. onStart first calls
 * getExtras, which fills the URL, and only then processes it. A non-empty URL loads the web view
 * fragment, an empty one shows a generic error dialog, and null does nothing.
 */
package renteto.randstad_candidates.features.magnet.features.clips.activity

import javax.inject.Inject
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType

class ClipsPlayerPresenterImpl @Inject constructor(
  private val view: ClipsPlayerContract.View
) : ClipsPlayerContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener {

  private var clipPlayerUrl: String? = null

  override fun onStart() {
    // getExtras must run first, because it is what fills clipPlayerUrl through
    // setExtraClipPlayerUrl.
    view.getExtras()
    processClipPlayerUrl()
  }

  override fun onResume() {

  }

  override fun setExtraClipPlayerUrl(clipPlayerUrl: String) {
    this.clipPlayerUrl = clipPlayerUrl
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {

  }

  fun processClipPlayerUrl() {

    clipPlayerUrl?.let {
      if (it.isNotEmpty()) {
        view.loadClipsWebViewFragment(it)
      } else {
        view.showDialog(this, DialogSetup().genericError())
      }
    }
  }
}
