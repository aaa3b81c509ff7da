package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector
import renteto.randstad_candidates.ui.screens.wizards.photocapture.WizardPhotoCaptureViewModel
import renteto.randstad_candidates.utils.KUtilsFile

/**
 * Custom collector for photo capture result.
 * This class is responsible for collecting the photo capture result from the back stack entry's savedStateHandle.
 * If WIZARD_PHOTO_FINISH is true, merges the front and back images of the document,
 * converts the merged bitmap to a URI, and adds it to the view model's selected files.
 */
internal class PhotoCaptureResultCollector(
    private val captureVm: WizardPhotoCaptureViewModel,
    private val vm: CoursesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>,
    private val context: Context,
    private val selectedFiles: State<Collection<*>>
) : FlowCollector<NavBackStackEntry> {
    override suspend fun emit(value: NavBackStackEntry) {
        // A missing flag or a false one leaves everything untouched, and false is never removed
        // from the handle.
        value.savedStateHandle.get<Boolean>("WIZARD_PHOTO_FINISH")?.also {
            if (it) {
                // A file is added only when both bitmaps exist; if either is missing, the flag is
                // still cleared below.
                captureVm.fileFrontBitmap?.also { front ->
                    captureVm.fileBackBitmap?.also { back ->
                        val mergedImage = KUtilsFile.mergeBitmaps(front, back)
                        isButtonEnabled.value = true
                        // Clearing first makes the merged image replace any earlier selection
                        // instead of joining it.
                        if (selectedFiles.value.isNotEmpty()) {
                            vm.clearSelectedFiles()
                        }
                        vm.addSelectedFile(KUtilsFile.bitmapToUri(context, mergedImage))
                    }
                }
                // Removing the flag stops a later emission of the same entry from adding the image
                // again.
                value.savedStateHandle.remove<Boolean>("WIZARD_PHOTO_FINISH")
            }
        }
    }
}
