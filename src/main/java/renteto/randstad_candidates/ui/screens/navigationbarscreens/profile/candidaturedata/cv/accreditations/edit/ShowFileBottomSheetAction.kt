/*
 * Opens the file bottom sheet by setting its shared flag to true; it never sets the flag back.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.MutableState

class ShowFileBottomSheetAction(
  private val showFileBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(): Unit {
        showFileBottomSheet.run { value = true }
    }
}
