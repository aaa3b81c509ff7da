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

/**
 * Composable lambda object for the document picker. It returns the picker's validation protocol,
 * and MANDATORY makes an empty selection fail.
 */
class AccreditationDocumentField(
  private val fileTypes: Array<RandstadDocumentTypes>,
  private val selectedFiles: State<List<RandstadFileBO>>,
  private val showFileBottomSheet: MutableState<Boolean>,
  private val vm: AccreditationsDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) : Function2<Composer, Int, RFormValidationProtocol> {
  @Composable
  override fun invoke(p1: Composer, p2: Int): RFormValidationProtocol {
    // Only the bottom-sheet action is remembered. It has no keys, so it keeps the state object it
    // was first built with. The other actions are rebuilt on each recomposition and capture the
    // current arguments.
    return RDocumentPicker(
        label = stringResource(es.randstad.empleo.R.string.profile_edit_accreditation_document),
        selectText = stringResource(es.randstad.empleo.R.string.button_select_doc_text),
        updateText = stringResource(es.randstad.empleo.R.string.button_update_doc_text),
        fileTypes = fileTypes,
        validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
        files = selectedFiles.value,
        maxSize = 3072000,
        showBottomSheet = remember { ShowFileBottomSheetAction(showFileBottomSheet) },
        removeFile = RemoveSelectedFileAction(vm, isButtonEnabled, selectedFiles),
        onClearList = ClearSelectedFilesAction(vm, isButtonEnabled),
        showDialog = ShowDialogAction(vm),
        hideDialog = HideDialogAction(vm),
      )
  }
}
