/*
 * Lets the user attach up to two images of an identity document, either through the system photo
 * picker or a document picker, and keeps the chosen files in the shared WizardNifViewModel. Both
 * launchers apply the same limit check before building file entries and handing them to the view
 * model. A source selector sheet opens when the document picker asks to upload, and each option
 * closes it again. The continue button prepares the view model's data, records the document origin
 * and navigates to the upload progress route.
 */
package renteto.randstad_candidates.ui.screens.wizards.nif.doc

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import java.io.File
import java.io.FileOutputStream
import renteto.randstad_candidates.RandstadApplication
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.forms.edit.documentpicker.RDocumentPicker
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.composables.menu.RSourceSelector
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.wizards.nif.NifDocType
import renteto.randstad_candidates.ui.screens.wizards.nif.WizardNifViewModel
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.KUtilsFile

@Composable
fun WizardNifDoc(navController: NavHostController, vm: WizardNifViewModel = viewModel(), onBackNavigation: () -> Unit) {

    // The current file list is read both for rendering and inside the launcher callbacks, so the
    // limit checks compare against what the view model holds now.
    val selectedFiles by vm.selectedFiles.collectAsState()
    // Uses plain remember rather than rememberSaveable, so an open source selector does not
    // survive a configuration change.
    var showFileBottomSheet by remember {
        mutableStateOf(false)
    }

    // The document picker is also the fallback for photos, so both selection paths share this
    // acceptance check.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            if (selectedFiles.size < 2 && !selectedFiles.map { it?.fileURI }.containsAll(uris) && (selectedFiles.size + uris.take(2).size <= 2)) {
                // Each entry holds the display name, the source URI and the extension, with an
                // empty string when no extension is found.
                val files = uris.take(2).map {
                    RandstadFileBO(
                        FilePath.getFileName(RandstadApplication.context, it),
                        null,
                        it,
                        null,
                        KUtilsFile.getFileExtension(it, RandstadApplication.context) ?: ""
                    )
                }
                vm.addSelectedFiles(files)
            }
        }

    // The photo picker contract itself is capped at two items, matching the check below.
    val pickMultipleMedia =
        rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uris ->
            if (selectedFiles.size < 2 && !selectedFiles.map { it?.fileURI }
                    .containsAll(uris) && (selectedFiles.size + uris.take(2).size <= 2)) {
                // Gallery URIs are not kept directly. Each image is copied into the app cache and
                // replaced by a FileProvider URI.
                val destinationsList = mutableListOf<Uri>()
                var files = mutableListOf<RandstadFileBO>()
                uris.onEach {
                    val stream = RandstadApplication.context.contentResolver?.openInputStream(it)

                    // Picked images are copied into the cache so they can be exposed through the FileProvider
                    val outFile = File(RandstadApplication.context.cacheDir, "images")
                    // The images folder is created on first use. Later picks reuse it, and a file
                    // with the same display name is overwritten.
                    if (outFile.exists().not()) {
                        outFile.mkdir()
                    }

                    val downloadedFile = File(outFile, FilePath.getFileName(RandstadApplication.context, it))
                    // If the resolver returns no stream, no copy is written, but a URI is still
                    // built for the file path.
                    stream?.use { input ->
                        FileOutputStream(downloadedFile).use { output ->
                            input.copyTo(output)
                        }
                    }

                    // The authority string must match a FileProvider declared for the app, or
                    // getUriForFile throws.
                    val destinationUri = FileProvider.getUriForFile(RandstadApplication.context, "utils.RandstadFileProvider", downloadedFile)
                    destinationsList.add(destinationUri)

                    // The list is rebuilt from every copied URI on each pass, so after the loop it
                    // holds entries for at most the first two copies.
                    files = destinationsList.take(2).map {
                        RandstadFileBO(
                            FilePath.getFileName(RandstadApplication.context, it),
                            null,
                            it,
                            null,
                            KUtilsFile.getFileExtension(it, RandstadApplication.context) ?: ""
                        )
                    }.toMutableList()

                }
                vm.addSelectedFiles(files)
            }
        }

    val docTypes = arrayOf(
        RandstadDocumentTypes.PNG,
        RandstadDocumentTypes.JPG
    )

    // The selector is composed only while the flag is true. Each of its callbacks clears the flag,
    // so a second launch requires another upload click.
    if (showFileBottomSheet) {
        RSourceSelector(
            false,
            true,
            false,
            selectPhotoText = stringResource(R.string.wizard_nif_upload_selector_photo_button),
            selectFileText = stringResource(R.string.wizard_nif_upload_selector_file_button),
            onSelectPhotoClick = {
                if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(RandstadApplication.context)) {
                    // The photo picker is used when the device supports it. Otherwise the document
                    // picker is limited to any image MIME type.
                    pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                } else {
                    launcher.launch(
                        arrayOf("image/*")
                    )
                }
                showFileBottomSheet = false
            },
            onSelectDocClick = {
                launcher.launch(docTypes.map {
                    it.mimeType
                }.toTypedArray())
                showFileBottomSheet = false
            },
            onDismiss = {
                showFileBottomSheet = false
            }
        )
    }

    // The whole screen is wrapped in the wizard holder, and its back icon calls the caller's
    // onBackNavigation.
    RWizardHolder(step = Pair(1, 2),
        content = {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.wizard_nif_upload_title),
                    style = title26L,
                    modifier = Modifier.padding(top = 10.dp)
                )
                Text(
                    text = stringResource(id = R.string.wizard_nif_upload_body),
                    color = randstadDarkBlue50,
                    style = body16S,
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .padding(bottom = 20.dp)
                )

                // The picker receives maxElements = 2, the same ceiling the launcher checks
                // enforce. Its upload click only opens the source selector rather than a picker.
                RDocumentPicker(
                    title = stringResource(R.string.wizard_nif_upload_title),
                    buttonText = stringResource(R.string.wizard_nif_upload_button),
                    updateButtonText = stringResource(R.string.wizard_nif_update_button),
                    documentTypes = docTypes,
                    documentMaxSize = 3072000,
                    maxElements = 2,
                    docList = selectedFiles,
                    onUploadFileClick = {
                        showFileBottomSheet = true
                    }, onDocRemoved = {
                        vm.setSelectedFiles(selectedFiles.filter { documentSelected ->
                            documentSelected != it
                        }.toMutableList())
                    }, onDocsUpdated = {
                        vm.setSelectedFiles(emptyList())
                    })

                // The weighted spacer takes the remaining column height and pushes the button to
                // the bottom.
                Spacer(modifier = Modifier.weight(1f))

                // The button is enabled only when at least one file is selected. The view model
                // data and origin are set before navigating, and the same NifDocType.DOCUMENT is
                // also passed in the route.
                RButton(
                    text = stringResource(R.string.wizard_nif_select_nif_button),
                    onClick = {
                        vm.setNifDto()
                        vm.typeOrigin = NifDocType.DOCUMENT
                        navController.navigate(Screens.WNifDocUploadProgress.createRoute(NifDocType.DOCUMENT))
                    },
                    enabled = selectedFiles.isNotEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    type = RButtonStates.FILLED
                )
            }
        }, leftIcon = R.drawable.ic_arrow_back_navy, onLeftIconClick = {
        onBackNavigation()
    })
}
