/*
 * Composable screen for step one of a two-step wizard, where the user picks up to two CV documents
 * and then moves on to the import progress screen. Tapping upload in the document picker raises a
 * local flag that shows a source selector. Choosing a document there opens the system file picker
 * filtered to PDF, DOC and DOCX. Each accepted result is wrapped in a RandstadFileBO and added to
 * the view model's selectedFiles flow, which drives both the picker list and the Next button.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.forms.edit.documentpicker.RDocumentPicker
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.composables.menu.RSourceSelector
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.KUtilsFile
import renteto.randstad_candidates.ui.navigation.Screens

@Composable
fun WizardImportCv(vm: WizardCvViewModel, controller: NavHostController? = null) {

    // Every emission of the view model's list recomposes the screen, so the shown documents and
    // the Next button's enabled state follow it.
    val selectedFiles by vm.selectedFiles.collectAsState()

    // Held with remember rather than rememberSaveable, so the selector closes again if the
    // activity is recreated.
    var showFileBottomSheet by remember { mutableStateOf(false) }

    val getContent =
        rememberLauncherForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri: Uri? ->
            if (uri != null && selectedFiles.size < 2 && !selectedFiles.map { it?.fileURI }.contains(uri)) {
                val pickedFile = RandstadFileBO(
                    fileURI = uri,
                    fileName = FilePath.getFileName(RandstadApplication.context, uri),
                    mimeType = KUtilsFile.getFileExtension(uri, RandstadApplication.context) ?: ""
                )
                // Adds the file to the view model's list instead of replacing the list.
                vm.addSelectedFiles(listOf(pickedFile))
            }
        }

    // The same array limits the MIME types offered by the system picker and tells RDocumentPicker
    // which types it accepts.
    val filteredTypes = arrayOf(RandstadDocumentTypes.PDF, RandstadDocumentTypes.DOC, RandstadDocumentTypes.DOCX)

    // Runs on every resume, including a return from the progress screen, so the progress value is
    // reset to zero and the screen-view event is sent again each time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.setProgress(0f)
        vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/subir-cv"))
    }

    if (showFileBottomSheet) {
        // stringResource can only be called in composable scope, so the label is resolved here
        // rather than inside the click handler.
        val attachFile = stringResource(id = es.randstad.empleo.R.string.source_selector_file)
        RSourceSelector(
            isTakePhotoAvailable = false,
            isSelectPhotoAvailable = false,
            isSelectDocAvailable = true,
            selectFileText = attachFile,
            onSelectDocClick = {
                getContent.launch(filteredTypes.map { it.mimeType }.toTypedArray())
                showFileBottomSheet = false
            },
            onDismiss = {
                showFileBottomSheet = false
            }
        )
    }

    RWizardHolder(
        step = Pair(1, 2), // current step, total steps
        content = {
            Column(
                modifier = Modifier.padding(20.dp)
            ) {
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = stringResource(id = es.randstad.empleo.R.string.import_cv_document_picker_title),
                    style = title26L
                )
                Text(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .padding(bottom = 20.dp),
                    text = stringResource(id = es.randstad.empleo.R.string.import_cv_document_picker_body),
                    style = body16S,
                    color = randstadDarkBlue50
                )

                RDocumentPicker(
                    title = stringResource(id = es.randstad.empleo.R.string.import_cv_document_picker_title),
                    buttonText = stringResource(id = es.randstad.empleo.R.string.attachFile),
                    updateButtonText = stringResource(id = es.randstad.empleo.R.string.changeFile),
                    documentTypes = filteredTypes,
                    documentMaxSize = 3072000,
                    docList = selectedFiles,
                    onUploadFileClick = { showFileBottomSheet = true },
                    onDocRemoved = { uri ->
                        vm.setSelectedFiles(selectedFiles.filter { it != uri }.toMutableList())
                    },
                    onDocsUpdated = {
                        vm.setSelectedFiles(listOf())
                    }
                )
                // Taking the remaining height pushes the button to the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    text = stringResource(id = es.randstad.empleo.R.string.import_cv_next),
                    onClick = {
                        vm.setCvDto()
                        controller?.navigate(route = Screens.WImportCVProgress.route)
                    },
                    type = RButtonStates.FILLED,
                    enabled = selectedFiles.isNotEmpty()
                )
            }
        },
        onLeftIconClick = {
            controller?.popBackStack()
        },
        leftIcon = es.randstad.empleo.R.drawable.back_dark,
    )
}
