/*
 * Renders the course's document picker and returns its RFormValidationProtocol. The file list
 * shown comes from selectedFiles. Every removal or replacement writes back through
 * CoursesDataEditViewModel.setSelectedFiles and enables the button via isButtonEnabled. Adding a
 * file only sets showFileBottomSheet to true, and an oversized file makes the view model show its
 * dialog.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R.string
import renteto.randstad_candidates.ui.components.composables.forms.edit.documentpicker.RDocumentPicker
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO

class CoursesDocumentField(
    private val valueList: Array<RandstadDocumentTypes>,
    private val selectedFiles: State<List<RandstadFileBO>>,
    private val showFileBottomSheet: MutableState<Boolean>,
    private val vm: CoursesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(): RFormValidationProtocol {
        val title = stringResource(id = string.profile_edition_courses_document_title)
        val buttonTextAddFile = stringResource(id = string.profile_edition_courses_document_button)
        val buttonTextChangeFile =
            stringResource(id = string.profile_edition_courses_document_button_change)
        val fileTypes = valueList
        val fileSelected = selectedFiles.value

        // remember keeps the lambda from the first composition, so it keeps the
        // showFileBottomSheet it captured then. A different MutableState passed later would not be
        // used.
        val onClickAddNewFile: () -> Unit = remember { { showFileBottomSheet.value = true } }

        // This filters the live selectedFiles.value at click time, not the fileSelected snapshot.
        // It drops every entry equal to file, so duplicates all vanish at once.
        val onClickRemoveFile: (RandstadFileBO) -> Unit = { file ->
            isButtonEnabled.value = true
            vm.setSelectedFiles(selectedFiles.value.filter { it != file }.toMutableList())
        }

        // Replacing clears the whole list, and nothing new is added here.
        val onClickReplaceFile: () -> Unit = {
            isButtonEnabled.value = true
            vm.setSelectedFiles(emptyList())
        }

        val renderErrorDialog: () -> Unit = { vm.showDialog() }

        val onCloseErrorDialog: () -> Unit = { vm.hideDialog() }

        return RDocumentPicker(
            title = title,
            buttonText = buttonTextAddFile,
            updateButtonText = buttonTextChangeFile,
            documentTypes = fileTypes,
            documentMaxSize = 3072000,
            docList = fileSelected,
            onUploadFileClick = onClickAddNewFile,
            onDocRemoved = onClickRemoveFile,
            onDocsUpdated = onClickReplaceFile,
            onFileSizeExceeded = { renderErrorDialog() }
        )
    }
}
