/*
 * Reacts to the photo capture wizard finishing. When the back stack entry carries the finish flag,
 * it merges the front and back bitmaps held by the capture view model into one image. That image
 * is turned into a Uri through KUtilsFile and becomes the single selected file of the edit view
 * model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector
import renteto.randstad_candidates.ui.screens.wizards.photocapture.WizardPhotoCaptureViewModel
import renteto.randstad_candidates.utils.KUtilsFile

internal class AccreditationsDataEditWizardCollector(
    private val captureViewModel: WizardPhotoCaptureViewModel,
    private val vm: AccreditationsDataEditViewModel,
    private var isButtonEnabled: MutableState<Boolean>,
    private val context: Context,
    private var selectedFiles: State<List<RandstadFileBO>>
) : FlowCollector<NavBackStackEntry> {

    override suspend fun emit(value: NavBackStackEntry) {
        val finishFlag = value.savedStateHandle.get<Boolean>("WIZARD_PHOTO_FINISH")
        // A missing flag reads as null and counts as false, so only an explicit true triggers the
        // merge.
        if (finishFlag?.equals(true) == true) {
            // Both sides must be captured; if either bitmap is null nothing is added, yet the flag
            // is still cleared below.
            captureViewModel.fileFrontBitmap?.let { frontFile ->
                captureViewModel.fileBackBitmap?.let { backFile ->
                    val mergeBitmap = KUtilsFile.mergeBitmaps(frontFile, backFile)
                    setButtonEnabled(isButtonEnabled, true)
                    if (selectedFilesOf(selectedFiles).isNotEmpty()) {
                        vm.clearSelectedFiles()
                    }
                    vm.addSelectedFile(KUtilsFile.bitmapToUri(context, mergeBitmap))
                }
            }

            // Limpiamos el estado para no repetir acción
            value.savedStateHandle.remove<Boolean>("WIZARD_PHOTO_FINISH")
        }
    }
}
