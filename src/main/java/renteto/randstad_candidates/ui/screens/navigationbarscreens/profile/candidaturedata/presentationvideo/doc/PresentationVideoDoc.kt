/*
 * Shows a wizard step where the user picks a presentation video and starts its upload. Selected
 * files live in the view model's selectedFiles state. Both pickers add to that list through
 * addSelectedFile, while the picker's remove and update callbacks replace it through
 * setSelectedFiles, and the list is emptied on ON_CREATE. The upload button converts the first
 * file's URI to a file and stores it in the view model with isUploadDocProcess set. It then
 * navigates to the upload progress route, and the back arrow pops the stack.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.doc

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.commons.Extensions
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.forms.edit.documentpicker.RDocumentPicker
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.PresentationVideoViewModel
import renteto.randstad_candidates.utils.navigation.onSelectVideoClick
import renteto.randstad_candidates.utils.navigation.rememberOpenDocLauncher
import renteto.randstad_candidates.utils.navigation.rememberPickVisualMedia

/**
 * The view model defaults to a Koin-provided instance, so callers can pass their own model
 * instead.
 */
@Composable
fun PresentationVideoDoc(
    model: PresentationVideoViewModel = koinViewModel<PresentationVideoViewModel>(),
) {
    // The context is captured here in composition because the button's onClick lambda runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val navController = localNavController.current

    // Collecting as state makes the picker contents and the button's enabled flag recompose
    // whenever the view model's list changes.
    val selectedFiles by model.selectedFiles.collectAsState()
    // The document launcher and the gallery launcher feed the same addSelectedFile call, so a file
    // picked either way lands in the same list.
    val openDocLauncher = rememberOpenDocLauncher { model.addSelectedFile(it) }
    val pickMediaLauncher = rememberPickVisualMedia { model.addSelectedFile(it) }
    // MP4 is the only accepted type, and this array is handed to the picker as its allowed
    // document types.
    val types = arrayOf(RandstadDocumentTypes.MP4)

    // Clean selected files on screen start
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) { model.removeSelectedFiles() }

    RWizardHolder(
        onLeftIconClick = { navController.popBackStack() },
        leftIcon = R.drawable.ic_arrow_back_navy,
        content = {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.presentation_video_doc_title),
                    modifier = Modifier.padding(top = 10.dp),
                    style = title26L,
                )

                Text(
                    text = stringResource(R.string.presentation_video_doc_subtitle),
                    color = randstadDarkBlue50,
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .padding(bottom = 20.dp),
                    style = body16S,
                )

                // The picker only shows and edits the list; documentMaxSize is the limit passed
                // for it to check against.
                RDocumentPicker(
                    title = stringResource(R.string.presentation_video_picker_title),
                    buttonText = stringResource(R.string.presentation_video_picker_select_button),
                    updateButtonText = stringResource(R.string.presentation_video_picker_update_button),
                    documentTypes = types,
                    documentMaxSize = 51200000,
                    docList = selectedFiles,
                    onUploadFileClick = { onSelectVideoClick(openDocLauncher, pickMediaLauncher) },
                    onDocRemoved = { model.setSelectedFiles(selectedFiles.filter { f -> f != it }.toMutableList()) },
                    onDocsUpdated = { model.setSelectedFiles(emptyList()) },
                )

                // The weighted spacer takes the column's leftover height, which pushes the button
                // to the bottom above the navigation bar inset.
                Spacer(modifier = Modifier.weight(1f))

                // first() would throw on an empty list; the enabled flag below keeps this click
                // unreachable when nothing is selected. Only the first file is uploaded, and a
                // null element or null URI leaves videoData null.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = {
                        val file =
                            selectedFiles.first()?.fileURI?.let {
                                // The URI is turned into a file with the composition context
                                // captured earlier.
                                Extensions.getFileFromUri(it, context)
                            }
                        model.videoData = file
                        model.isUploadDocProcess = true
                        navController.navigate(Screens.PresentationVideoUploaderProgress.route)
                    },
                    text = stringResource(R.string.presentation_video_recommendations_upload_video_button),
                    type = RButtonStates.FILLED,
                    enabled = (selectedFiles.isNotEmpty()),
                )
            }
        },
    )
}
