/*
 * Custom form field that lets the user attach documents, lists them in a RecyclerView, validates
 * them and opens them for viewing. The host calls initDocumentPicker first. Button taps go to the
 * listener together with the current state. The host then hands results back through
 * checkGalleryDocument, or through decodeImage followed by onSuccessDecodeTakenImage. Both paths
 * fill the shared fields docFileName, dataString, photoURI and mimeType before addFileToList
 * appends or replaces an entry. Each list change recomputes pickerState, which sets the button
 * text, the icon and the file list's visibility.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import renteto.randstad_candidates.R
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.RandstadDocumentPickerComponentBinding
import renteto.randstad_candidates.ui.components.commons.Utils
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.adapter.RandstadDocumentPickerAdapter
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator

/**
 * Acts as the adapter's listener for delete and open taps on each row, and as a form field through
 * RFormValidationProtocol.
 */
class RandstadDocumentPicker(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), RandstadDocumentPickerAdapter.OnFileItemListener, RFormValidationProtocol {

    /**
     * Lets two-argument XML inflation resolve explicitly, with defStyleAttr set to 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var binding: RandstadDocumentPickerComponentBinding
    /**
     * Derived only by setDocumentPickerState from the list size and maxElements, and read by the
     * button click listener at tap time.
     */
    private lateinit var pickerState: RandstadDocumentPickerStates
    /**
     * The live list behind getSelectedDocuments. It is changed in place by add, replace and
     * delete, and the adapter is kept in step with it by explicit calls.
     */
    private lateinit var fileTotalList: MutableList<RandstadFileBO>
    private lateinit var supportedDocumentTypes: MutableList<RandstadDocumentTypes>
    private lateinit var emptyDocumentButtonText: String
    private lateinit var uploadedDocumentButtonText: String
    private lateinit var filledDocumentButtonText: String
    private lateinit var inputTitle: String
    /**
     * photoURI, photoURIString, mimeType, docFileName and dataString are scratch state for the
     * file being added. The camera path writes them in decodeImage and reads them later in
     * onSuccessDecodeTakenImage.
     */
    private lateinit var photoURI: Uri
    private lateinit var photoURIString: String
    private lateinit var mimeType: String
    private lateinit var docFileName: String
    private lateinit var dataString: String
    /**
     * Authority passed to FileProvider.getUriForFile, so it has to match a provider declared for
     * the app.
     */
    private val fileProvider: String = "utils.RandstadFileProvider"
    private lateinit var adapter: RandstadDocumentPickerAdapter
    /**
     * Computed on each access, so every download request carries the token current at that moment.
     */
    private val bearerToken: String get() = RandstadApplication.accessToken
    private var onRandstadDocumentPickerListener: OnRandstadDocumentPickerListener? = null
    private var onRandstadDocumentPickerEmpty: OnRandstadDocumentPickerEmpty? = null
    private var showGalleryOption: Boolean = false
    private var showCameraOption: Boolean = false
    private var showFileMaxSize: Boolean = false
    /**
     * Limit in bytes, counted in units of 1024000 per size step. A value of 5 therefore becomes
     * 5,120,000.
     */
    private var documentMaxSize: Int = 0
    /**
     * List size at which the picker switches to FILLED, after which a new file replaces the last
     * one.
     */
    private var maxElements: Int = 0
    override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>
    override lateinit var errorMessageState: MutableState<String?>
    override lateinit var title: String

    /**
     * Keeps a reference to the given list rather than a copy, updates the state and labels, then
     * builds the adapter from a snapshot array of the current entries.
     */
    private fun initDocumentList(fileTotalList: ArrayList<RandstadFileBO>) {
        this.fileTotalList = fileTotalList
        setDocumentPickerState()
        adapter = RandstadDocumentPickerAdapter(fileTotalList.toTypedArray(), maxElements, this)
        binding.randstadUploadedFilesList.adapter = adapter
        binding.randstadUploadedFilesList.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Runs only when XML attributes exist; otherwise the defaults set in init stay in place. Each
     * text attribute is a resource id resolved through resources, falling back to a default string
     * resource.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        attrs?.let {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.RandstadDocumentPicker, defStyleAttr, defStyleRes)
            // When the attribute is missing, getString yields null, and Kotlin's toString turns
            // that into the text "null".
            inputTitle = attributes.getString(R.styleable.RandstadDocumentPicker_randstad_document_input_title).toString()
            binding.randstadDocumentPickerTitle.text =
                resources.getString(attributes.getResourceId(R.styleable.RandstadDocumentPicker_randstad_document_picker_title, R.string.document_picker_title))
            emptyDocumentButtonText =
                resources.getString(attributes.getResourceId(R.styleable.RandstadDocumentPicker_randstad_document_picker_empty_button_title, R.string.document_picker_button_empty_title))
            uploadedDocumentButtonText =
                resources.getString(attributes.getResourceId(R.styleable.RandstadDocumentPicker_randstad_document_picker_not_empty_button_title, R.string.document_picker_button_not_empty_title))
            filledDocumentButtonText =
                resources.getString(attributes.getResourceId(R.styleable.RandstadDocumentPicker_randstad_document_picker_filled_button_title, R.string.document_picker_button_filled_title))
            binding.randstadDocumentPickerButton.text = emptyDocumentButtonText
            // The count is stored as a string resource and parsed with toInt, so non-numeric text
            // throws NumberFormatException here.
            maxElements = resources.getString(
                attributes.getResourceId(R.styleable.RandstadDocumentPicker_randstad_document_picker_max_elements, R.string.document_picker_default_max_elements)
            ).toInt()
            // Example: a size string of "5" gives 5 * 1024000 = 5,120,000 bytes.
            documentMaxSize = resources.getString(
                attributes.getResourceId(R.styleable.RandstadDocumentPicker_randstad_document_picker_max_size, R.string.document_picker_default_max_size)
            ).toInt() * 1024000
            binding.randstadDocumentPickerError.setTextColor(
                ContextCompat.getColor(context, attributes.getResourceId(R.styleable.RandstadDocumentPicker_randstad_document_input_error_text_color, R.color.randstadRed))
            )
            showCameraOption = attributes.getBoolean(R.styleable.RandstadDocumentPicker_randstad_document_picker_show_camera_action, true)
            showGalleryOption = attributes.getBoolean(R.styleable.RandstadDocumentPicker_randstad_document_picker_show_gallery_action, true)
            // The lambda reads pickerState, showCameraOption and showGalleryOption when tapped, so
            // it always sends their latest values.
            binding.randstadDocumentPickerButton.setOnClickListener { onRandstadDocumentPickerListener?.onUploadDocumentButtonClick(pickerState, showCameraOption, showGalleryOption) }
            showFileMaxSize = attributes.getBoolean(R.styleable.RandstadDocumentPicker_randstad_document_picker_show_file_size, false)
            // Called after maxElements, documentMaxSize and showFileMaxSize are read, so the
            // formats label reflects the attribute values.
            setPickerDocumentInfo()
            attributes.recycle()
        }
    }

    /**
     * Must run before any file is added, deleted or validated, because it creates the adapter and
     * sets validatorTypes, both lateinit. A null validator list or file list becomes empty.
     */
    fun initDocumentPicker(
        listener: OnRandstadDocumentPickerListener,
        emptyListener: OnRandstadDocumentPickerEmpty,
        validatorTypes: ArrayList<RandstadFormValidationTypes>?,
        fileTotalList: ArrayList<RandstadFileBO>?
    ) {
        this.onRandstadDocumentPickerListener = listener
        this.onRandstadDocumentPickerEmpty = emptyListener
        this.validatorTypes = validatorTypes ?: ArrayList()
        initDocumentList(fileTotalList ?: ArrayList())
    }

    /**
     * The new types feed the gallery MIME filter, the extension check in checkGalleryDocument and
     * the formats label, which is refreshed at once.
     */
    fun setSupportedDocumentTypes(documentTypeList: ArrayList<RandstadDocumentTypes>) {
        supportedDocumentTypes = documentTypeList
        setPickerDocumentInfo()
    }

    fun setDocumentPickerTitle(title: String) {
        binding.randstadDocumentPickerTitle.text = title
    }

    /**
     * Returns the live backing list, so later adds and deletes show through it.
     */
    fun getSelectedDocuments(): List<RandstadFileBO> = fileTotalList

    /**
     * The wildcard type paired with EXTRA_MIME_TYPES lets the picker narrow choices to the
     * supported types' MIME values, and EXTRA_LOCAL_ONLY asks for on-device content only.
     */
    fun getGalleryIntent(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        val mimeTypes = arrayListOf<String>()
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        supportedDocumentTypes.forEach { type ->
            mimeTypes.add(type.mimeType)
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        return intent
    }

    /**
     * Unlike getGalleryIntent, the caller supplies both the base type and the MIME filter, and no
     * local-only flag is set.
     */
    fun customIntent(mimeTypes: Array<String>, fileType: String): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = fileType
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        return intent
    }

    /**
     * Checks the extension, then the size, then reads and Base64-encodes the content, and adds the
     * file only when both name and data are non-empty. Every failure shows the error text instead
     * of adding.
     */
    fun checkGalleryDocument(fileName: String, docSize: Int, selectedFileURI: Uri?, activity: FragmentActivity) {
        this.docFileName = fileName
        var isExtensionAllowed = false
        supportedDocumentTypes.forEach {
            // Case-insensitive comparison on the text after the last dot. For example,
            // "Cv.Final.PDF" yields "pdf". A name with no dot is compared whole.
            if (it.extension.lowercase(Locale.ROOT) == fileName.lowercase(Locale.ROOT).substringAfterLast(".")) {
                isExtensionAllowed = true
            }
        }
        if (!isExtensionAllowed) {
            setError(true, context.getString(R.string.document_picker_add_file_parse_error))
        } else if (docSize > documentMaxSize) {
            // The limit is shown in the same units. For example, 5,120,000 / 1024000 = 5.
            setError(true, context.getString(R.string.document_picker_add_file_size_error, documentMaxSize / 1024000))
        } else {
            // Cleared so data from an earlier pick cannot make isDocumentFileOk pass for this one.
            dataString = ""
            try {
                val iStream = if (selectedFileURI != null) activity.contentResolver.openInputStream(selectedFileURI) else null
                val inputData = iStream?.use { getBytes(it) }
                // With an empty file name, dataString stays empty and the finally block reports an
                // error.
                if (fileName.isNotEmpty()) dataString = Base64.encodeToString(inputData, Base64.NO_WRAP)
            } catch (e: IOException) {
                setError(true, context.getString(R.string.document_picker_add_file_parse_error))
            } finally {
                if (isDocumentFileOk()) {
                    selectedFileURI?.let {
                        photoURI = it
                    }
                    // ContentResolver.getType can return null, which toString turns into the text
                    // "null".
                    val type: String? = activity.contentResolver?.getType(photoURI)
                    mimeType = type.toString()
                    photoURIString = photoURI.toString()
                    setError(false)
                    addFileToList(fileName, dataString, photoURI, photoURIString, mimeType)
                } else {
                    setError(true, context.getString(R.string.document_picker_add_file_parse_error))
                }
            }
        }
    }

    /**
     * First half of the camera path. It stores the image details, then asks the listener to decode
     * with a 3 * 1024000 = 3,072,000 size limit and quality 100. The result must come back through
     * onSuccessDecodeTakenImage, which depends on these fields.
     */
    fun decodeImage(photoURI: Uri, photoURIString: String, mimeType: String, cameraFilename: String) {
        this.photoURI = photoURI
        this.photoURIString = photoURIString
        this.mimeType = mimeType
        docFileName = cameraFilename
        onRandstadDocumentPickerListener?.onStartImageDecoding(photoURI, 3 * 1024000, 100)
    }

    /**
     * Adds the camera image using the name, URI and type saved by the preceding decodeImage call.
     */
    fun onSuccessDecodeTakenImage(imageDataString: String) {
        dataString = imageDataString
        if (!isDocumentFileOk()) {
            setError(true, context.getString(R.string.document_picker_add_file_parse_error))
        } else {
            setError(false)
            addFileToList(docFileName, dataString, photoURI, photoURIString, mimeType)
        }
    }

    /**
     * Swaps the container background, button colour, icon and button background, and toggles
     * whether the button can be tapped.
     */
    fun setPickerEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            setPickerStyle(
                R.drawable.add_document_rounded_corner_vector_blue,
                R.color.randstadBlue,
                R.drawable.ic_upload_document_vector,
                R.drawable.randstad_document_picker_field_blue,
                true
            )
        } else {
            setPickerStyle(
                R.drawable.add_document_rounded_corner_vector_grey,
                R.color.randstadGrey00,
                R.drawable.ic_upload_document_vector_grey,
                R.drawable.randstad_document_picker_field_grey,
                false
            )
        }
    }

    /**
     * Example with maxElements 3: 0 files gives EMPTY, 2 gives DOCUMENT_UPLOADED and 3 gives
     * FILLED. With the default of 1, a single file already gives FILLED.
     */
    private fun setDocumentPickerState() {
        pickerState = when {
            fileTotalList.isEmpty() -> {
                RandstadDocumentPickerStates.EMPTY
            }
            fileTotalList.size < maxElements -> {
                RandstadDocumentPickerStates.DOCUMENT_UPLOADED
            }
            else -> {
                RandstadDocumentPickerStates.FILLED
            }
        }
        setPickerUiState()
        setDocumentPickerTitleBasedOnFiles(fileTotalList.size)
    }

    /**
     * Plural string chosen and formatted with the current count.
     */
    private fun setDocumentPickerTitleBasedOnFiles(selectedDocumentListSize: Int) {
        binding.randstadDocumentPickerSelectedFileTitle.text = resources.getQuantityString(R.plurals.document_picker_selected_file_title, selectedDocumentListSize, selectedDocumentListSize)
    }

    /**
     * Only EMPTY hides the file list. FILLED also switches the icon to the modify one.
     */
    private fun setPickerUiState() {
        when (pickerState) {
            RandstadDocumentPickerStates.EMPTY -> {
                setPickerButtonAttrs(emptyDocumentButtonText, R.drawable.ic_upload_document_vector)
                binding.randstadDocumentPickerFileContainer.visibility = GONE
            }
            RandstadDocumentPickerStates.DOCUMENT_UPLOADED -> {
                setPickerButtonAttrs(uploadedDocumentButtonText, R.drawable.ic_upload_document_vector)
                binding.randstadDocumentPickerFileContainer.visibility = VISIBLE
            }
            RandstadDocumentPickerStates.FILLED -> {
                setPickerButtonAttrs(filledDocumentButtonText, R.drawable.ic_modify_document_vector)
                binding.randstadDocumentPickerFileContainer.visibility = VISIBLE
            }
        }
    }

    private fun setPickerButtonAttrs(text: String, icon: Int) {
        binding.randstadDocumentPickerButton.text = text
        binding.randstadDocumentPickerButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }

    /**
     * Joins the supported extensions, then turns the last ", " into " y ". For example, "a, b, c"
     * becomes "a, b" plus " y c", giving "a, b y c". A single extension is left unchanged.
     */
    private fun setPickerDocumentInfo() {
        var supportedDocumentTitle = supportedDocumentTypes.mapTo(mutableListOf<String>(), { it.extension }).joinToString(
            separator = ", ",
            prefix = "",
            postfix = ""
        )
        if (supportedDocumentTitle.contains(", ")) {
            supportedDocumentTitle = supportedDocumentTitle.substring(0, supportedDocumentTitle.lastIndexOf(","))
                .plus(supportedDocumentTitle.substring(supportedDocumentTitle.lastIndexOf(", ")).replace(", ", " y "))
        }
        // The plural is chosen by maxElements, which is also formatted with the joined extension
        // list and the size limit in 1024000 units.
        if (showFileMaxSize) {
            binding.randstadDocumentPickerValidFormatsTitle.text = context.resources.getQuantityString(
                R.plurals.document_picker_valid_file_formats_title_with_size,
                maxElements,
                maxElements,
                supportedDocumentTitle,
                documentMaxSize / 1024000
            )
        } else {
            binding.randstadDocumentPickerValidFormatsTitle.text = context.getString(R.string.document_picker_valid_file_formats_title, supportedDocumentTitle)
        }
    }

    /**
     * Shared by both enabled and disabled looks, so both always set the same five properties.
     */
    private fun setPickerStyle(backgroundDrawable: Int, color: Int, icon: Int, fieldBackground: Int, enabled: Boolean) {
        binding.randstadDocumentPickerContainer.background = ResourcesCompat.getDrawable(resources, backgroundDrawable, context.theme)
        binding.randstadDocumentPickerButton.setTextColor(ContextCompat.getColor(context, color))
        binding.randstadDocumentPickerButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        binding.randstadDocumentPickerButton.background = ResourcesCompat.getDrawable(resources, fieldBackground, context.theme)
        binding.randstadDocumentPickerButton.isEnabled = enabled
    }

    /**
     * The gate used by both the gallery and camera paths before a file is added.
     */
    private fun isDocumentFileOk(): Boolean = (dataString.isNotEmpty() && docFileName.isNotEmpty())

    /**
     * A duplicate name is rejected through onDocumentAddedError. Below FILLED the file is
     * appended; at FILLED it overwrites the last entry in both adapter and list. With maxElements
     * 1 and one file present, a new pick therefore replaces it.
     */
    private fun addFileToList(filename: String, fileData: String, fileURI: Uri, fileURIString: String, mimeType: String) {
        if (!isDocumentDuplicated(filename)) {
            val auxFile = RandstadFileBO(filename, fileData, fileURI, fileURIString, mimeType, "")
            if (pickerState != RandstadDocumentPickerStates.FILLED) {
                adapter.setFileItem(auxFile)
                fileTotalList.add(auxFile)
            } else {
                adapter.setFileItemAt(auxFile, fileTotalList.lastIndex)
                fileTotalList[fileTotalList.lastIndex] = auxFile
            }
            onRandstadDocumentPickerListener?.onDocumentAddedSuccess()
            setDocumentPickerState()
        } else {
            onRandstadDocumentPickerListener?.onDocumentAddedError()
        }
    }

    /**
     * Exact, case-sensitive match on fileName, so "a.pdf" and "A.pdf" both pass.
     */
    private fun isDocumentDuplicated(filename: String): Boolean {
        fileTotalList.forEach { file ->
            if (filename == file.fileName) return true
        }
        return false
    }

    /**
     * Reads in 1024-byte chunks and writes only the bytes actually read, so the final partial
     * chunk is not padded.
     */
    @Throws(IOException::class)
    private fun getBytes(iStream: InputStream): ByteArray {
        val buffer = ByteArrayOutputStream()
        val data = ByteArray(1024)
        var readData: Int
        while (iStream.read(data).also { readData = it } != -1) {
            buffer.write(data, 0, readData)
        }
        return buffer.toByteArray()
    }

    /**
     * The container border is red on error and blue otherwise. A null or empty message clears the
     * text, and the error view is visible only while isError is true.
     */
    fun setError(isError: Boolean, errorMessage: String? = "") {
        binding.randstadDocumentPickerContainer.background = ContextCompat.getDrawable(
            context,
            if (isError) R.drawable.add_document_rounded_corner_vector_red else R.drawable.add_document_rounded_corner_vector_blue
        )
        binding.randstadDocumentPickerError.text = errorMessage.let { if (it.isNullOrEmpty()) "" else errorMessage }
        binding.randstadDocumentPickerError.visibility = if (isError) VISIBLE else GONE
    }

    /**
     * Removes by equality, resyncs the adapter with the list, recomputes the state, then fires the
     * empty callback (when the list is now empty) before the remove callback.
     */
    override fun onFileDeleteClick(file: RandstadFileBO) {
        fileTotalList.remove(file)
        adapter.setFileList(fileTotalList)
        setDocumentPickerState()
        emptyListResponse()
        onRandstadDocumentPickerListener?.onRemoveDocumentButtonClick()
    }

    private fun emptyListResponse() {
        if (fileTotalList.isEmpty()) {
            onRandstadDocumentPickerEmpty?.onRandstadDocumentPickerEmpty()
        }
    }

    /**
     * A remote URL is downloaded on an IO coroutine; anything else is opened from its stored URI.
     */
    override fun onFileDownloadClick(file: RandstadFileBO) {
        val fileURIString = file.fileURIString
        if (fileURIString != null && Utils.isHttpUrl(fileURIString)) {
            CoroutineScope(Dispatchers.IO).launch { downloadAndOpenPdf(context, fileURIString, file.mimeType) }
        } else {
            openLocalDoc(file)
        }
    }

    /**
     * Sends the Authorization header with the token, streams the body into a file in the app's
     * external files directory and hands back a chooser for a FileProvider URI. Listener callbacks
     * here run on the IO thread.
     */
    private suspend fun downloadAndOpenPdf(context: Context, fileUrl: String, fileMimeType: String) {
        try {
            val request = Request.Builder().url(fileUrl).addHeader("Authorization", bearerToken).build()
            val response = OkHttpClient().newCall(request).execute()

            // The response is closed before throwing, and the catch below turns the throw into
            // onDownloadDocumentError.
            if (!response.isSuccessful) {
                response.close()
                throw Exception("Failed to download file")
            }

            val inputStream = response.body?.byteStream() ?: throw Exception("Failed to get input stream")
            // The same file name is used every time, so each download overwrites the previous one.
            val file = File(context.getExternalFilesDir(null)?.absolutePath, "downloaded_file.pdf")
            val outputStream = withContext(Dispatchers.IO) {
                FileOutputStream(file)
            }
            // Both streams are closed by use, even if the copy fails.
            inputStream.use { input -> outputStream.use { output -> input.copyTo(output) } }
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(FileProvider.getUriForFile(context, fileProvider, file), fileMimeType)
                // The read grant lets the chosen viewer app open the FileProvider URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            onRandstadDocumentPickerListener?.onDownloadDocumentButtonClick(Intent.createChooser(intent, context.getString(R.string.document_picker_open_file_text)))
        } catch (e: Exception) {
            // Every failure in download, write or intent building ends here.
            onRandstadDocumentPickerListener!!.onDownloadDocumentError()
            "Error downloading or opening PDF: ${e.message}"
        }
    }

    /**
     * Opens the document from its stored URI and MIME type through a chooser passed to the
     * listener.
     */
    private fun openLocalDoc(item: RandstadFileBO) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(item.fileURI, item.mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        onRandstadDocumentPickerListener?.onDownloadDocumentButtonClick(Intent.createChooser(intent, context.getString(R.string.document_picker_open_file_text)))
    }

    /**
     * Validates only the first file's name, or "" when the list is empty, and shows the first
     * message of the first error entry. It returns true when an error was found and false
     * otherwise.
     */
    override fun validate(): Boolean {
        val inputText = if (fileTotalList.isNotEmpty()) fileTotalList.first().fileName else ""
        val errorMap = RandstadFormValidator.validateInputView(inputText, inputTitle, validatorTypes)
        return if (errorMap.values.first().size > 0) {
            val errorMessage = context.getString(errorMap.values.first().first().validationErrorMessageId)
            setError(true, errorMessage)
            true
        } else {
            setError(false)
            false
        }
    }

    /**
     * Callbacks the host implements to pick, open, decode and report on documents.
     */
    interface OnRandstadDocumentPickerListener {
        fun onUploadDocumentButtonClick(pickerState: RandstadDocumentPickerStates, includeCamera: Boolean, includeGallery: Boolean)
        fun onDownloadDocumentButtonClick(intent: Intent)
        fun onRemoveDocumentButtonClick()
        fun onDocumentAddedError()
        fun onDownloadDocumentError()
        fun onDocumentAddedSuccess()
        /**
         * maxSize is in bytes and percentQuality is a percentage, as passed by decodeImage.
         */
        fun onStartImageDecoding(imageUri: Uri, maxSize: Int, percentQuality: Int)
    }

    /**
     * Fired only when a delete leaves the list empty.
     */
    interface OnRandstadDocumentPickerEmpty {
        fun onRandstadDocumentPickerEmpty()
    }

    /**
     * Runs after the property initializers above. The binding is inflated first because initAttrs
     * writes to its views. Defaults are set before initAttrs so XML attributes can override them.
     * defStyleAttr is also passed as the style resource.
     */
    init {
        binding = RandstadDocumentPickerComponentBinding.inflate(LayoutInflater.from(context), this, true)
        pickerState = RandstadDocumentPickerStates.EMPTY
        fileTotalList = mutableListOf()
        supportedDocumentTypes = mutableListOf(
            RandstadDocumentTypes.JPG,
            RandstadDocumentTypes.PNG,
            RandstadDocumentTypes.JPEG,
            RandstadDocumentTypes.PDF
        )
        emptyDocumentButtonText = ""
        uploadedDocumentButtonText = ""
        filledDocumentButtonText = ""
        inputTitle = ""
        photoURIString = ""
        showGalleryOption = true
        showCameraOption = true
        showFileMaxSize = true
        // Default limit of 5,120,000 bytes, shown as 5 in messages.
        documentMaxSize = 5 * 1024000
        maxElements = 1
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    /**
     * EMPTY means no files, DOCUMENT_UPLOADED means more can be added, and FILLED means the next
     * add replaces the last file.
     */
    enum class RandstadDocumentPickerStates {
        EMPTY,
        DOCUMENT_UPLOADED,
        FILLED
    }
}
