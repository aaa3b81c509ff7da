/*
 * Renders a card in Compose that lists the caller's selected documents and lets the user request
 * an upload, replace a document, open one or remove one. It also returns a validation protocol for
 * the current selection. The card keeps its own filtered copy of docList, which a LaunchedEffect
 * rebuilds whenever docList changes; files over the size limit are left out and reported. When the
 * list is full, the upload button opens a confirmation dialog instead of uploading directly, and
 * confirming marks the last document for removal on the next composition. Opening a document goes
 * through openDoc: http URLs are downloaded to a local file by downloadAndOpenPdf before a viewer
 * is launched, and any other URI is shown directly.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.documentpicker

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import es.randstad.empleo.R

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.ui.components.commons.Utils
import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.validation.rememberValidationProtocol
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadGreyWarm
import renteto.randstad_candidates.ui.components.theme.randstadRed100
import renteto.randstad_candidates.ui.components.theme.randstadTransparent
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * The card adds documents only from docList and never from its own actions, so uploads and
 * removals show only after the caller passes an updated list. documentMaxSize is compared with
 * FilePath.getSize and divided by 1024000 for display, so the default 5120000 is shown as 5. The
 * returned protocol lets the enclosing form validate this field.
 */
@Composable
fun RDocumentPicker(
    title: String = stringResource(R.string.document_picker_title),
    buttonText: String = stringResource(R.string.button_select_doc_text),
    updateButtonText: String = stringResource(R.string.button_update_doc_text),
    documentTypes: Array<RandstadDocumentTypes> = arrayOf(
        RandstadDocumentTypes.JPG,
        RandstadDocumentTypes.PNG,
        RandstadDocumentTypes.JPEG,
        RandstadDocumentTypes.PDF
    ),
    documentMaxSize: Int = 5120000,
    enabled: Boolean = true,
    maxElements: Int = 1,
    docList: List<RandstadFileBO?> = emptyList(),
    validationList: ArrayList<RandstadFormValidationTypes> = arrayListOf(),
    onUploadFileClick: () -> Unit,
    onDocRemoved: (RandstadFileBO) -> Unit,
    onDocsUpdated: () -> Unit,
    onDownloadButtonClick: () -> Unit = {},
    onDownloadFinish: () -> Unit = {},
    onFileSizeExceeded: (RandstadFileBO) -> Unit = { },
    modifier: Modifier = Modifier,
): RFormValidationProtocol {
    // Controls the replace-confirmation dialog. The upload button sets it when the list is full,
    // and the dialog's confirm and dismiss actions clear it.
    val displayDialog = remember {
        mutableStateOf(false)
    }
    // Set by the dialog's confirmation. The loop inside the card reads it during composition to
    // drop the last document, then resets it.
    val updateDoc = remember {
        mutableStateOf(false)

    }
    // A snapshot-state list, so adding or removing entries recomposes the card. It mirrors the
    // accepted entries of docList and is never handed back to the caller.
    val documents = remember {
        val selectedDocList = mutableStateListOf<RandstadFileBO>()
        selectedDocList
    }
    val interactionSource = remember { MutableInteractionSource() }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The lambda gives the validator the first document's toString(), or an empty value when
    // nothing is selected. Validators therefore see at most one document.
    val (protocol, errorMessage) = rememberValidationProtocol(
        context = context, validatorTypes = validationList, title = title
    ) {
        if (documents.isNotEmpty()) {
            documents.first().toString()
        } else {
            ""
        }
    }

    // Keyed on docList, so the effect reruns when the caller passes a list that is not equal to
    // the previous one. It clears documents first so they match exactly the accepted entries of
    // the newest list. Each file sets or clears the error in turn, so the last file decides. For
    // example, an oversized file followed by a valid one leaves no error shown.
    LaunchedEffect(key1 = docList) {
        documents.clear()
        docList.filterNotNull().forEach { bo ->
            if (FilePath.getSize(context, bo.fileURI) > documentMaxSize) {
                protocol.errorMessageState.value =
                    context.getString(
                        R.string.document_picker_add_file_size_error, documentMaxSize / 1024000
                    )
                // The oversized file is already left out of documents; the callback lets the
                // caller drop it from its own list.
                onFileSizeExceeded(bo)
            } else {
                documents.add(bo)
                protocol.errorMessageState.value = null
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // The border turns into a 1 dp red outline only while a validation or size error is
        // present; otherwise it is zero-width and transparent.
        Column(
            modifier = Modifier
                .background(randstadBlue10, RoundedCornerShape(10.dp))
                .border(
                    border = BorderStroke(
                        if (errorMessage.value != null) 1.dp else 0.dp,
                        if (errorMessage.value != null) randstadRed100 else randstadTransparent
                    ),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = title,
                color = randstadDarkBlue100,
                style = body18M,
            )

            // The list counts as full only when documents.size equals maxElements exactly. With
            // the default maxElements of 1, a single document switches the button to replace mode,
            // and tapping it opens the dialog instead of calling onUploadFileClick.
            Button(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 5.dp),
                enabled = enabled,
                onClick = {
                    if (documents.size == maxElements) {
                        displayDialog.value = true
                    } else {
                        onUploadFileClick()
                    }
                },
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = randstadTransparent,
                    contentColor = randstadBlue,
                    disabledContainerColor = randstadGrey100.copy(alpha = 0.5f),
                    disabledContentColor = randstadBlue.copy(alpha = 0.5f)
                ),
                border = BorderStroke(1.dp, randstadBlue),
                contentPadding = PaddingValues(
                    horizontal = 20.dp, vertical = 20.dp
                )

            ) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The label and icon use the same full-list test as onClick, so the button's
                    // look always matches what a tap will do.
                    Text(
                        text = if (documents.size == maxElements) {
                            updateButtonText
                        } else {
                            buttonText
                        }, style = body16S
                    )
                    Spacer(modifier = Modifier.weight(1f))

                    Image(
                        painter = painterResource(
                            id = if (documents.size == maxElements) {
                                R.drawable.ic_modify_document_vector
                            } else {
                                R.drawable.ic_upload_document_vector
                            }
                        ),
                        contentDescription = "upload-doc",
                    )
                }
            }


            // The plural form follows maxElements. The arguments are the element limit, the
            // supported formats built from documentTypes, and the size limit scaled the same way
            // as the size error.
            Text(
                text = pluralStringResource(
                    id = R.plurals.document_picker_valid_file_formats_title_with_size,
                    count = maxElements,
                    maxElements,
                    KUtils.getSupportedDocList(documentTypes),
                    documentMaxSize / 1024000
                ),
                Modifier.padding(top = 5.dp),
                color = randstadGreyWarm,
                fontSize = 20.sp,
                style = body14XS
            )

            // After a replacement was requested, drop the last selected document
            documents.toList().forEach {
                // Iterates over a copy so that removing from documents does not disturb the loop.
                // The flag is cleared on the first pass, so at most one document goes per request.
                // If documents is empty the loop body never runs and the flag stays set.
                if (updateDoc.value) {
                    documents.removeAt(documents.lastIndex)
                    updateDoc.value = false
                }
            }

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                // The header appears only when at least one document is listed, but its plural
                // follows maxElements rather than the actual count.
                if (documents.isNotEmpty()) Text(
                    text = pluralStringResource(
                        id = R.plurals.document_picker_selected_file_title,
                        count = maxElements,
                        maxElements
                    ),
                    Modifier.padding(top = 20.dp, bottom = 10.dp),
                    color = randstadDarkBlue100,
                    style = body14XS
                )
                // Each row shows the file name, cut to one ellipsized line of at most 230 dp, plus
                // download and trash icons. Both icons share one interaction source and show no
                // click indication.
                documents.forEach { document ->
                    Row(
                        modifier = Modifier.height(25.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxHeight()
                                .widthIn(0.dp, 230.dp)
                                .wrapContentHeight(align = Alignment.CenterVertically),
                            text = document.fileName,
                            color = randstadBlue100,
                            fontSize = 14.sp,
                            fontFamily = graphikRegular,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                        )

                        Spacer(modifier = Modifier.weight(1f))

                        Image(painter = painterResource(id = R.drawable.ic_document_download_vector),
                            contentDescription = "download-doc",
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(end = 15.dp)
                                .clickable(interactionSource = interactionSource,
                                    indication = null,
                                    onClick = {
                                        onDownloadButtonClick()
                                        coroutineScope.launch {
                                            // onDownloadButtonClick has already fired by this
                                            // point. The open runs in the composition's scope, so
                                            // leaving composition cancels a download in progress.
                                            // onDownloadFinish is reached through both branches of
                                            // openDoc.
                                            openDoc(document, context) {
                                                onDownloadFinish()
                                            }
                                        }
                                    }
                                ))

                        // Removal only notifies the caller. The row stays until the caller passes
                        // a docList without this document.
                        Image(painter = painterResource(id = R.drawable.ic_trash_vector),
                            contentDescription = "remove-doc",
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.CenterVertically)
                                .clickable(interactionSource = interactionSource,
                                    indication = null,
                                    onClick = { onDocRemoved(document) }
                                )
                        )
                    }
                }
            }
        }

        // The error text sits below the card and uses the same errorMessage that drives the red
        // border.
        errorMessage.value?.let {
            Text(
                text = it,
                color = randstadRed100,
                fontSize = 14.sp,
                fontFamily = graphikRegular,
                letterSpacing = (-0.7f).sp
            )
        }
    }

    // On confirmation the dialog closes, and the caller is told via onDocsUpdated and then asked
    // to upload. Finally updateDoc is set, which causes the next composition to drop the last
    // listed document.
    if (displayDialog.value) {
        RDialog(title = pluralStringResource(
            id = R.plurals.document_delete_title, maxElements, maxElements
        ),
            body = pluralStringResource(
                id = R.plurals.document_delete_message, maxElements, maxElements
            ),
            onConfirmation = {
                displayDialog.value = false
                onDocsUpdated()
                onUploadFileClick()
                updateDoc.value = true
            },
            onDismissRequest = { displayDialog.value = false },
            type = RStateTypes.DELETE,
            isOnlyAcceptance = false,
            confirmationButtonText = stringResource(
                id = R.string.document_delete_change_button
            ),
            dismissButtonText = stringResource(
                id = R.string.document_delete_cancel_button
            )
        )
    }

    // The caller keeps the protocol so it can trigger validation and read the error state.
    return protocol
}

/**
 * Chooses by URI scheme. Remote http documents are downloaded before opening. Local URIs call
 * onDownloadFinish right away, since there is nothing to wait for, and are then shown through
 * KUtils.
 */
private suspend fun openDoc(
    document: RandstadFileBO, context: Context,
    onDownloadFinish: () -> Unit,
) {
    if (Utils.isHttpUrl(document.fileURI.toString())) {
        downloadAndOpenPdf(
            context,
            document.fileURI.toString(),
            document.mimeType,
            onDownloadFinish
        )
    } else {
        onDownloadFinish()
        KUtils.showDoc(document.fileURI, context)
    }
}

/**
 * Fetches the URL with the app's access token as the Authorization header and saves the body to a
 * fixed file in the app's external files directory. The same file is overwritten by every
 * download, whatever mimeType says. It then opens the file with an ACTION_VIEW intent. Any
 * exception along the way is caught, and onDownloadFinish still runs.
 */
suspend fun downloadAndOpenPdf(
    context: Context,
    url: String,
    mimeType: String,
    onDownloadFinish: () -> Unit,
) {
    try {
        val request = Request.Builder().url(url)
            .addHeader("Authorization", RandstadApplication.accessToken)
            .build()

        // The blocking OkHttp execute() call runs on Dispatchers.IO so the caller's thread is not
        // held while the request completes.
        val response = withContext(Dispatchers.IO) {
            OkHttpClient().newCall(request).execute()
        }
        // A non-2xx response is closed here because the exception skips the code that would read
        // it.
        if (!response.isSuccessful) {
            response.close()
            throw Exception("Failed to download file")
        }

        // A missing body is treated like a failed download and goes to the catch block.
        val inputStream: InputStream = response.body?.byteStream() ?: throw Exception("Failed to get input stream")
        val file = File(context.getExternalFilesDir(null)?.absolutePath, "mydocument.pdf")

        // If the output file cannot be opened, the input stream is closed before rethrowing,
        // because the later use block that would close it never runs.
        val outputStream = withContext(Dispatchers.IO) {
            try {
                FileOutputStream(file)
            } catch (e: Exception) {
                inputStream.close()
                throw e
            }
        }
        // The nested use blocks close both streams once the copy finishes, even if copyTo throws.
        withContext(Dispatchers.IO) {
            inputStream.use { input ->
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }
        }

        // Called once the file is fully written and before the viewer opens, so a loading state
        // can end as soon as the data is local.
        onDownloadFinish()

        // FileProvider turns the file into a content URI under the given authority. The read-grant
        // flag lets the receiving viewer open it, and FLAG_ACTIVITY_NEW_TASK allows starting it
        // from a context that is not an Activity.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(
                FileProvider.getUriForFile(
                    context,
                    "utils.RandstadFileProvider",
                    file
                ),
                mimeType
            )
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                .or(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        KUtils.showDocFromTarget(intent, context)

    } catch (e: Exception) {
        "Error downloading or opening PDF: ${e.message}"
        // On any failure no viewer is opened, but onDownloadFinish still fires so the caller's
        // waiting state does not hang.
        onDownloadFinish()
    }
}
