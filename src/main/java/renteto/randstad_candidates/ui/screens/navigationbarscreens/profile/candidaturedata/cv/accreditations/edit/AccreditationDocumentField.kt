/*
 * Builds the mandatory document picker of the accreditation edit form and wires each picker event
 * to a small action object. The selected-file list comes in as State and is read during
 * composition, so the picker redraws when the view model replaces the list. Removals, clears and
 * dialog changes go back through the view model, and removals and clears also turn on the shared
 * save-button flag. The upload button only sets the shared bottom-sheet flag.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import renteto.randstad_candidates.ui.components.composables.forms.edit.documentpicker.RDocumentPicker
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO

class AccreditationDocumentField(
  private val fileTypes: Array<RandstadDocumentTypes>,
  private val selectedFiles: State<List<RandstadFileBO>>,
  private val showFileBottomSheet: MutableState<Boolean>,
  private val vm: AccreditationsDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) : @Composable () -> RFormValidationProtocol {
  /**
   * Called during composition; it returns the picker's validation protocol so the form can check
   * this field later.
   */
  @Composable
  override fun invoke(): RFormValidationProtocol {
    return RDocumentPicker(
        title = stringResource(es.randstad.empleo.R.string.profile_edit_accreditation_document),
        buttonText = stringResource(es.randstad.empleo.R.string.button_select_doc_text),
        updateButtonText = stringResource(es.randstad.empleo.R.string.button_update_doc_text),
        documentTypes = fileTypes,
        validationList = arrayListOf(RandstadFormValidationTypes.MANDATORY),
        docList = selectedFiles.value,
        documentMaxSize = 3072000,
        onUploadFileClick = remember { ShowFileBottomSheetAction(showFileBottomSheet) },
        onDocRemoved = RemoveSelectedFileAction(vm, isButtonEnabled, selectedFiles),
        onDocsUpdated = ClearSelectedFilesAction(vm, isButtonEnabled),
        onFileSizeExceeded = { ShowDialogAction(vm)() },
        onDownloadFinish = HideDialogAction(vm),
      )
  }
}
