/*
 * A custom Android form field that lets the user attach files from a document picker or the
 * camera, keeps each accepted file as a Base64 entry in a list shown by a RecyclerView, and
 * validates that list like any other input. XML attributes read in init set the texts, limits and
 * options. The host then calls initDocumentPicker to supply the listener, validators and starting
 * list. A button click hands the current state to the host, which returns a picked file through
 * checkGalleryDocument or a camera photo through decodeImage and then onSuccessDecodeTakenImage.
 * Both paths end in addFileToList, which updates the adapter and fileTotalList and recomputes the
 * state. initDocumentPicker must run before any file is added, deleted or validated, because
 * adapter and validatorTypes are lateinit and throw if read unset.
 */
package renteto.randstad.components.forms.edit.randstaddocumentpicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadDocumentPickerComponentBinding
import renteto.randstad.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad.components.forms.edit.randstaddocumentpicker.adapter.RandstadDocumentPickerAdapter
import renteto.randstad.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad.components.forms.validation.RandstadFormValidator
import renteto.randstad.components.forms.validation.protocol.RandstadFormValidationProtocol

/**
 * Acts as the adapter's delete/download callback and as a form field through
 * RandstadFormValidationProtocol.validate.
 */
class RandstadDocumentPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RandstadDocumentPickerAdapter.OnFileItemListener, RandstadFormValidationProtocol {

    /**
     * Derived only from the list size in setDocumentPickerState; it picks the button text and icon
     * and is passed to the host on every button click.
     */
    enum class RandstadDocumentPickerStates {
        EMPTY, DOCUMENT_UPLOADED, FILLED
    }

    /**
     * Assigned only by initDocumentPicker and read by validate.
     */
    override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>

    /**
     * These four hold the file currently being added: checkGalleryDocument or decodeImage fills
     * them and addFileToList consumes them, so they keep the last file's values between adds.
     */
    private lateinit var dataString: String
    private lateinit var docFileName: String
    private lateinit var photoURI: Uri
    private lateinit var mimeType: String

    /**
     * Declared before the init block, so the inflated views already exist when initAttrs writes to
     * them; inflate attaches the layout to this view.
     */
    private val binding: RandstadDocumentPickerComponentBinding = RandstadDocumentPickerComponentBinding.inflate(LayoutInflater.from(context), this, true)
    private var pickerState: RandstadDocumentPickerStates = RandstadDocumentPickerStates.EMPTY
    private lateinit var adapter: RandstadDocumentPickerAdapter

    /**
     * initDocumentList stores the caller's list itself rather than a copy, and
     * getSelectedDocuments hands out the same instance.
     */
    private var fileTotalList: MutableList<RandstadFileBO> = mutableListOf()

    private var onRandstadDocumentPickerListener: OnRandstadDocumentPickerListener? = null
    private var onRandstadDocumentPickerEmpty: OnRandstadDocumentPickerEmpty? = null

    /**
     * Drives three things: the extension check in checkGalleryDocument, the MIME filter in
     * getGalleryIntent and the formats text in setPickerDocumentInfo.
     */
    private var supportedDocumentTypes: MutableList<RandstadDocumentTypes> =
        mutableListOf(RandstadDocumentTypes.JPG, RandstadDocumentTypes.PNG, RandstadDocumentTypes.JPEG, RandstadDocumentTypes.PDF)

    /**
     * The button texts stay empty when the view is built without attributes, because initAttrs
     * then does nothing.
     */
    private var emptyDocumentButtonText: String = ""
    private var uploadedDocumentButtonText: String = ""
    private var filledDocumentButtonText: String = ""
    private var inputTitle: String = ""
    private var photoURIString: String = ""

    private var showGalleryOption = true
    private var showCameraOption = true

    /**
     * initAttrs falls back to false when the attribute is absent, so true only holds when there
     * are no attributes at all.
     */
    private var showFileMaxSize: Boolean = true

    /**
     * Size in bytes, with 1024000 per unit: 5120000 is 5 units, and messages divide by 1024000 to
     * show the number.
     */
    private var documentMaxSize = 5120000
    /**
     * Compared against the list size to choose DOCUMENT_UPLOADED or FILLED.
     */
    private var maxElements = 1

    init {
        // defStyleAttr is passed for both the style attribute and the style resource.
        this.initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    companion object

    /**
     * Callbacks the host implements; the view launches no activity itself and only builds intents
     * or requests work.
     */
    interface OnRandstadDocumentPickerListener {

        /**
         * The host uses the state and both flags to decide which source to offer the user.
         */
        fun onUploadDocumentButtonClick(documentPickerStates: RandstadDocumentPickerStates, showCameraOption: Boolean, showGalleryOption: Boolean)

        fun onRemoveDocumentButtonClick()

        fun onDownloadDocumentButtonClick(fileIntent: Intent)

        fun onDocumentAddedSuccess()

        fun onDocumentAddedError()

        /**
         * The host does the decoding; the file is only added once the host reports back through
         * onSuccessDecodeTakenImage.
         */
        fun onStartImageDecoding(photoURI: Uri, maxFileResize: Int, maxCompressQuality: Int)
    }


    /**
     * Called only from onFileDeleteClick, when a removal leaves the list empty.
     */
    interface OnRandstadDocumentPickerEmpty {
        fun onRandstadDocumentPickerEmpty()
    }

    /**
     * The state is computed before the adapter exists, which works because setDocumentPickerState
     * touches only the binding. The adapter gets an array copy, so every later change has to be
     * pushed to it explicitly, as addFileToList and onFileDeleteClick do.
     */
    private fun initDocumentList(fileTotalList: ArrayList<RandstadFileBO>) {
        this.fileTotalList = fileTotalList
        this.setDocumentPickerState()
        this.adapter = RandstadDocumentPickerAdapter(fileTotalList.toTypedArray(), maxElements, this)
        this.binding.randstadUploadedFilesList.adapter = adapter
        this.binding.randstadUploadedFilesList.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Reads every styled attribute, each with a resource fallback, and sets the initial title,
     * texts, limits, colors and click handler.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (null != attrs) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.RandstadDocumentPicker, defStyleAttr, defStyleRes)
            this.inputTitle = typedArray?.getString(R.styleable.RandstadDocumentPicker_randstad_document_input_title).toString()
            this.binding.randstadDocumentPickerTitle.text = this.resources.getString(
                typedArray?.getResourceId(
                    R.styleable.RandstadDocumentPicker_randstad_document_picker_title,
                    R.string.document_picker_title
                ) ?: R.string.document_picker_title
            )
            this.emptyDocumentButtonText = this.resources.getString(
                typedArray?.getResourceId(
                    R.styleable.RandstadDocumentPicker_randstad_document_picker_empty_button_title,
                    R.string.document_picker_button_empty_title
                ) ?: R.string.document_picker_button_empty_title
            )
            this.uploadedDocumentButtonText = this.resources.getString(
                typedArray?.getResourceId(
                    R.styleable.RandstadDocumentPicker_randstad_document_picker_not_empty_button_title,
                    R.string.document_picker_button_not_empty_title
                ) ?: R.string.document_picker_button_not_empty_title
            )
            this.filledDocumentButtonText = this.resources.getString(
                typedArray?.getResourceId(
                    R.styleable.RandstadDocumentPicker_randstad_document_picker_filled_button_title,
                    R.string.document_picker_button_filled_title
                ) ?: R.string.document_picker_button_filled_title
            )
            this.binding.randstadDocumentPickerButton.text = this.emptyDocumentButtonText
            // The value goes through a string resource and toInt, so a non-numeric string throws
            // NumberFormatException here.
            this.maxElements = this.resources.getString(
                typedArray?.getResourceId(
                    R.styleable.RandstadDocumentPicker_randstad_document_picker_max_elements, R.string.document_picker_default_max_elements
                ) ?: R.string.document_picker_default_max_elements
            ).toInt()
            // A resource value of "5" gives 5 * 1024000 = 5120000 bytes.
            this.documentMaxSize = this.resources.getString(
                typedArray?.getResourceId(
                    R.styleable.RandstadDocumentPicker_randstad_document_picker_max_size, R.string.document_picker_default_max_size
                ) ?: R.string.document_picker_default_max_size
            ).toInt() * 1024000
            this.binding.randstadDocumentPickerError.setTextColor(
                ContextCompat.getColor(
                    context, typedArray?.getResourceId(
                        R.styleable.RandstadDocumentPicker_randstad_document_input_error_text_color, R.color.randstadRed
                    ) ?: R.color.randstadRed
                )
            )
            this.showCameraOption = typedArray?.getBoolean(
                R.styleable.RandstadDocumentPicker_randstad_document_picker_show_camera_action, true
            ) ?: true
            this.showGalleryOption = typedArray?.getBoolean(
                R.styleable.RandstadDocumentPicker_randstad_document_picker_show_gallery_action, true
            ) ?: true
            // The listener is looked up at click time, so the handler still works when
            // initDocumentPicker sets it later; it sends the state current at the click.
            this.binding.randstadDocumentPickerButton.setOnClickListener { onRandstadDocumentPickerListener?.onUploadDocumentButtonClick(this.pickerState, this.showCameraOption, this.showGalleryOption) }
            this.showFileMaxSize = typedArray?.getBoolean(
                R.styleable.RandstadDocumentPicker_randstad_document_picker_show_file_size, false
            ) ?: false
            // Runs after showFileMaxSize and documentMaxSize are read, so the formats text
            // reflects them.
            setPickerDocumentInfo()
            // Called only after the last attribute read.
            typedArray?.recycle()
        }
    }

    /**
     * A null validator list or file list becomes an empty list; this overload leaves any
     * empty-list listener unset.
     */
    fun initDocumentPicker(listener: OnRandstadDocumentPickerListener, validatorList: ArrayList<RandstadFormValidationTypes>?, fileList: ArrayList<RandstadFileBO>?) {
        this.onRandstadDocumentPickerListener = listener
        this.validatorTypes = validatorList ?: arrayListOf()
        this.initDocumentList(fileList ?: arrayListOf())
    }

    /**
     * Same as the other overload, but also registers the listener that fires when deleting empties
     * the list.
     */
    fun initDocumentPicker(listener: OnRandstadDocumentPickerListener, emptyListener: OnRandstadDocumentPickerEmpty, validatorList: ArrayList<RandstadFormValidationTypes>?, fileList: ArrayList<RandstadFileBO>?) {
        this.onRandstadDocumentPickerListener = listener
        this.onRandstadDocumentPickerEmpty = emptyListener
        this.validatorTypes = validatorList ?: arrayListOf()
        this.initDocumentList(fileList ?: arrayListOf())
    }

    /**
     * Stores the caller's list and immediately rebuilds the formats text.
     */
    fun setSupportedDocumentTypes(documentTypeList: ArrayList<RandstadDocumentTypes>) {
        this.supportedDocumentTypes = documentTypeList
        this.setPickerDocumentInfo()
    }

    fun setDocumentPickerTitle(title: String) {
        this.binding.randstadDocumentPickerTitle.text = title
    }

    /**
     * The live list: changes made by the caller change the picker's data without refreshing the
     * adapter or state.
     */
    fun getSelectedDocuments(): MutableList<RandstadFileBO> {
        return this.fileTotalList
    }

    fun getGalleryIntent(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        val mimeTypes = ArrayList<String>()
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        this.supportedDocumentTypes.forEach { mimeTypes.add(it.mimeType) }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        return intent
    }

    /**
     * fileName and fileSize come from the caller; the method checks the extension, then the size,
     * then reads the content. For "CV.PDF", the text after the last dot, lowercased, is "pdf" and
     * matches a type whose extension lowercases to "pdf". A size of 6000000 is above 5120000 and
     * fails with the size message. A name without a dot is compared whole.
     */
    fun checkGalleryDocument(fileName: String, fileSize: Int, imageReturnedIntent: Intent?, activity: FragmentActivity) {
        this.docFileName = fileName
        var fileExtension: String
        if ((this.supportedDocumentTypes.firstOrNull { docType ->
                fileExtension = fileName.lowercase(Locale.ROOT).substringAfterLast(".")
                docType.extension.lowercase(Locale.ROOT) == fileExtension.lowercase(Locale.ROOT)
            }) != null) {
            // The limit is inclusive: exactly documentMaxSize bytes passes.
            if (fileSize <= this.documentMaxSize) {
                val imageStream: InputStream?
                try {
                    // A null intent or null data leaves the stream null, so no bytes are read.
                    imageStream = imageReturnedIntent?.data?.let {
                        activity.contentResolver.openInputStream(it)
                    }

                    val selectedImage = if (imageStream != null) {
                        // use closes the stream after reading, even if reading throws.
                        imageStream.use { getBytes(it) }
                    } else null

                    if (fileName.isNotEmpty()) {
                        // NO_WRAP keeps the Base64 output on a single line.
                        this.dataString = Base64.encodeToString(selectedImage, Base64.NO_WRAP)
                    }
                } catch (e: IOException) {
                    // Clearing dataString makes the isDocumentFileOk check in finally fail as
                    // well, so the error is shown again there.
                    this.dataString = ""
                    setError(true, context.getString(R.string.document_picker_add_file_parse_error))
                } finally {
                    // The file is added (or rejected) whether or not reading it failed
                    if (this.isDocumentFileOk()) {
                        // When the intent has no data, photoURI keeps the value from the previous
                        // file.
                        imageReturnedIntent?.data?.let { this.photoURI = it }
                        // Falls back to the MIME type of the supported type with the same
                        // extension; the extension check above ensures first finds one.
                        this.mimeType = activity.contentResolver?.getType(this.photoURI)
                            ?: this.supportedDocumentTypes.first { it.extension.lowercase(Locale.ROOT) == fileName.lowercase(Locale.ROOT).substringAfterLast(".") }.mimeType
                        this.photoURIString = this.photoURI.toString()
                        setError(false)
                        this.addFileToList(this.docFileName, this.dataString, this.photoURI, this.photoURIString, this.mimeType)
                    } else {
                        setError(true, context.getString(R.string.document_picker_add_file_parse_error))
                    }
                }
            } else {
                // The message shows the limit in units by integer division, e.g. 5120000 / 1024000
                // = 5.
                setError(true, context.getString(R.string.document_picker_add_file_size_error, this.documentMaxSize / 1024000))
            }
        } else {
            // An unsupported extension shows the same message as a read failure.
            setError(true, context.getString(R.string.document_picker_add_file_parse_error))
        }
    }

    /**
     * Camera path: the values are stored now and used when onSuccessDecodeTakenImage arrives. The
     * fixed arguments 3072000 and 100 go to the host as maxFileResize and maxCompressQuality.
     */
    fun decodeImage(photoURI: Uri, photoURIString: String, mimeType: String, cameraFilename: String) {
        this.photoURI = photoURI
        this.photoURIString = photoURIString
        this.mimeType = mimeType
        this.docFileName = cameraFilename
        this.onRandstadDocumentPickerListener?.onStartImageDecoding(photoURI, 3072000, 100)
    }

    /**
     * An empty decoded string fails isDocumentFileOk and shows the parse error instead of adding
     * the file.
     */
    fun onSuccessDecodeTakenImage(imageDataString: String) {
        this.dataString = imageDataString
        if (this.isDocumentFileOk()) {
            setError(false)
            this.addFileToList(this.docFileName, this.dataString, this.photoURI, this.photoURIString, this.mimeType)
        } else {
            setError(true, context.getString(R.string.document_picker_add_file_parse_error))
        }
    }

    /**
     * Also enables or disables the button. The icon set here lasts only until the next state
     * change, which sets the state icon through setPickerButtonAttrs.
     */
    fun setPickerEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            setPickerStyle(
                R.drawable.add_document_rounded_corner_vector_blue, R.color.randstadBlue, R.drawable.ic_upload_document_vector, R.drawable.randstad_document_picker_field_blue, true
            )
        } else {
            setPickerStyle(
                R.drawable.add_document_rounded_corner_vector_grey, R.color.randstadGrey00, R.drawable.ic_upload_document_vector_grey, R.drawable.randstad_document_picker_field_grey, false
            )
        }
    }

    /**
     * With maxElements 3: 0 files gives EMPTY, 1 or 2 gives DOCUMENT_UPLOADED, and 3 or more gives
     * FILLED. With maxElements 1, one file already gives FILLED.
     */
    private fun setDocumentPickerState() {
        this.pickerState = if (this.fileTotalList.isEmpty()) {
            RandstadDocumentPickerStates.EMPTY
        } else if (this.fileTotalList.size < this.maxElements) {
            RandstadDocumentPickerStates.DOCUMENT_UPLOADED
        } else {
            RandstadDocumentPickerStates.FILLED
        }
        this.setPickerUiState()
    }

    /**
     * The file list container is hidden only in EMPTY.
     */
    private fun setPickerUiState() {
        when (this.pickerState) {
            RandstadDocumentPickerStates.EMPTY -> {
                this.setPickerButtonAttrs(this.emptyDocumentButtonText, R.drawable.ic_upload_document_vector)
                this.binding.randstadDocumentPickerFileContainer.visibility = View.GONE
            }

            RandstadDocumentPickerStates.DOCUMENT_UPLOADED -> {
                this.setPickerButtonAttrs(this.uploadedDocumentButtonText, R.drawable.ic_upload_document_vector)
                this.binding.randstadDocumentPickerFileContainer.visibility = View.VISIBLE
            }

            RandstadDocumentPickerStates.FILLED -> {
                this.setPickerButtonAttrs(this.filledDocumentButtonText, R.drawable.ic_modify_document_vector)
                this.binding.randstadDocumentPickerFileContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun setPickerButtonAttrs(title: String, iconDrawable: Int) {
        this.binding.randstadDocumentPickerButton.text = title
        // The icon goes in the end (right) slot, and the other slots are cleared.
        this.binding.randstadDocumentPickerButton.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, iconDrawable, 0
        )
    }

    /**
     * Joins the extensions and puts " y " before the last one: with extensions a, b and c, "a, b,
     * c" becomes head "a, b" and tail " y c", giving "a, b y c". A single "a" has no separator, so
     * the head is the whole string and the tail is empty. An empty list gives "".
     */
    private fun setPickerDocumentInfo() {
        val validFormatList = this.supportedDocumentTypes.joinToString(", ") { it.extension }
        val headOfString = validFormatList.substringBeforeLast(", ")
        val tailOfString = if (validFormatList.contains(", ")) " y " + validFormatList.substringAfterLast(", ") else ""
        val validFileFormats = "$headOfString$tailOfString"
        if (showFileMaxSize) {
            this.binding.randstadDocumentPickerValidFormatsTitle.text = context.getString(R.string.document_picker_valid_file_formats_title_with_size, validFileFormats, this.documentMaxSize / 1024000)
        } else {
            this.binding.randstadDocumentPickerValidFormatsTitle.text = context.getString(R.string.document_picker_valid_file_formats_title, validFileFormats)
        }
    }

    /**
     * Sets the container background, button color, icon, background and enabled flag together, so
     * enabled and disabled looks never mix.
     */
    private fun setPickerStyle(backgroundDrawableId: Int, colorId: Int, iconDrawable: Int, buttonStyle: Int, isEnabled: Boolean) {
        this.binding.randstadDocumentPickerContainer.background = ResourcesCompat.getDrawable(this.resources, backgroundDrawableId, context.theme)
        this.binding.randstadDocumentPickerButton.setTextColor(ContextCompat.getColor(context, colorId))
        this.binding.randstadDocumentPickerButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconDrawable, 0)
        this.binding.randstadDocumentPickerButton.background = ResourcesCompat.getDrawable(this.resources, buttonStyle, context.theme)
        this.binding.randstadDocumentPickerButton.isEnabled = isEnabled
    }

    /**
     * Both values must be non-empty; each is lateinit and throws if read before anything assigns
     * it.
     */
    private fun isDocumentFileOk(): Boolean {
        return this.dataString.isNotEmpty() && this.docFileName.isNotEmpty()
    }

    /**
     * The duplicate check reads the docFileName field, which both callers have just set to the
     * same name they pass in. Below FILLED the file is appended; in FILLED it replaces the last
     * entry, so with maxElements 1 a new file swaps out the current one. The adapter is updated
     * before the list in both branches.
     */
    private fun addFileToList(fileName: String, encodeDataString: String, photoURI: Uri, photoURIString: String, fileMimeType: String) {
        val isDocumentDuplicated = this.isDocumentDuplicated(this.docFileName)
        if (!isDocumentDuplicated) {
            val fileBO = RandstadFileBO(fileName, encodeDataString, photoURI, photoURIString, fileMimeType, "")
            if (this.pickerState != RandstadDocumentPickerStates.FILLED) {
                this.adapter.setFileItem(fileBO)
                this.fileTotalList.add(fileBO)
            } else {
                this.adapter.setFileItemAt(fileBO, this.fileTotalList.lastIndex)
                this.fileTotalList[this.fileTotalList.lastIndex] = fileBO
            }
            this.onRandstadDocumentPickerListener?.onDocumentAddedSuccess()
            this.setDocumentPickerState()
        } else {
            this.onRandstadDocumentPickerListener?.onDocumentAddedError()
        }
    }

    /**
     * Exact, case-sensitive match on file name only, so "a.pdf" and "A.pdf" count as different
     * files.
     */
    private fun isDocumentDuplicated(docFileName: String): Boolean {
        return this.fileTotalList.any { it.fileName == docFileName }
    }

    @Throws(IOException::class)
    private fun getBytes(inputStream: InputStream): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len: Int = inputStream.read(buffer)
        while (len != -1) {
            byteBuffer.write(buffer, 0, len)
            len = inputStream.read(buffer)
        }
        return byteBuffer.toByteArray()
    }

    /**
     * The error border is red; clearing the error sets the blue border whatever style
     * setPickerEnabled applied. A null or empty message leaves the error text empty.
     */
    fun setError(isEnabled: Boolean, errorMessage: String? = "") {
        this.binding.randstadDocumentPickerContainer.background = ContextCompat.getDrawable(
            context, if (isEnabled) R.drawable.add_document_rounded_corner_vector_red else R.drawable.add_document_rounded_corner_vector_blue
        )
        this.binding.randstadDocumentPickerError.text = if (!errorMessage.isNullOrEmpty()) errorMessage else ""
        this.binding.randstadDocumentPickerError.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Removes the file by equality, sends the whole list to the adapter, and recomputes the state.
     * It then fires the empty-list callback, if any, before the remove callback.
     */
    override fun onFileDeleteClick(file: RandstadFileBO) {
        this.fileTotalList.remove(file)
        this.adapter.setFileList(this.fileTotalList)
        this.setDocumentPickerState()
        this.emptyListResponse()
        this.onRandstadDocumentPickerListener?.onRemoveDocumentButtonClick()
    }

    private fun emptyListResponse() {
        if (this.fileTotalList.isEmpty()) {
            this.onRandstadDocumentPickerEmpty?.onRandstadDocumentPickerEmpty()
        }
    }

    /**
     * The view only builds the chooser and grants read access to the URI; the host starts it.
     */
    override fun onFileDownloadClick(file: RandstadFileBO) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(file.fileURI, file.mimeType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val finalIntent = Intent.createChooser(intent, context.getString(R.string.document_picker_open_file_text))
        this.onRandstadDocumentPickerListener?.onDownloadDocumentButtonClick(finalIntent)
    }

    /**
     * Only the first file's name is validated, and an empty list validates "". Returns true when
     * there is an error message and shows it: with no files and a validator that rejects empty
     * input, the message appears and true is returned. Otherwise the error is cleared and false is
     * returned.
     */
    override fun validate(): Boolean {
        val inputText = if (fileTotalList.isNotEmpty()) fileTotalList[0].fileName else ""
        val validationMessages = RandstadFormValidator.validateInputView(inputText, inputTitle, validatorTypes)
        return if (validationMessages.values.first().size > 0) {
            setError(true, context.getString(validationMessages.values.first().first().validationErrorMessageId))
            true
        } else {
            setError(false)
            false
        }
    }
}
