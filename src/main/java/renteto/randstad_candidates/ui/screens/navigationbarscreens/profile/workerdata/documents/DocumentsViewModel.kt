/*
 * Backs a documents screen: it loads the candidate's document list for the current type and date
 * filters and downloads a chosen document so it can be opened in a viewer. Each load or download
 * runs in viewModelScope and moves serviceState through LOADING to SUCCESS or ERROR. The four
 * filter flows hold the last values passed to loadDocuments, and the remove functions clear some
 * of them and reload with the rest. A download first fills documentsDownload with a PDF default,
 * then replaces it with the saved file's details and emits a view Intent on openPdfIntent.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.documents

import android.content.Intent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.DocumentDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.FilesTypes
import renteto.randstad_candidates.utils.enumerables.MonthsType
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class DocumentsViewModel : ViewModel() {

    // Lateinit

    private val myProfileComposeService = MyProfileComposeService.instance

    /**
     * Read this only after getDocumentsDetail has run, because reading it before the first
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var documentsDownload: DocDownloadDto

    // State Classes

    private val _documents = MutableStateFlow<List<DocumentDto>>(mutableListOf())
    val documents: StateFlow<List<DocumentDto>> = _documents.asStateFlow()

    /**
     * The flow has no replay, so an Intent emitted while nothing collects it is lost. The buffer
     * of one lets emit return without waiting for a slow collector.
     */
    private val _openPdfIntent = MutableSharedFlow<Intent>(extraBufferCapacity = 1)
    val openPdfIntent = _openPdfIntent.asSharedFlow()

    // Private values
    private var startDate = KUtilsDate.getDocumentPayrollStartDate()

    /**
     * The default payroll interval is used whenever no year filter is set.
     */
    private var endDate = KUtilsDate.getDocumentPayrollEndDate()

    // Filter Observers

    private val _filterType = MutableStateFlow("")
    val filterType: StateFlow<String> = _filterType.asStateFlow()
    private val _filterTypeDisplay = MutableStateFlow("")
    val filterTypeDisplay: StateFlow<String> = _filterTypeDisplay.asStateFlow()

    private val _filterYear = MutableStateFlow("")
    val filterYear: StateFlow<String> = _filterYear.asStateFlow()
    private val _filterMonth = MutableStateFlow("")
    val filterMonth: StateFlow<String> = _filterMonth.asStateFlow()


    // Standard Exceptions and general service state handler
    private val _serviceState = MutableStateFlow(ServiceState(state = ServiceStateTypes.LOADING))
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    /**
     * Documents load as soon as the view model is created, with every filter empty.
     */
    init {
        loadDocuments()
    }

    /**
     * All four filters default to empty, so a call with no arguments clears every filter before it
     * reloads.
     */
    fun loadDocuments(
        filterType: String = "",
        filterTypeDisplay: String = "",
        filterYear: String = "",
        filterMonth: String = ""
    ) {

        _filterType.value = filterType
        _filterTypeDisplay.value = filterTypeDisplay
        _filterYear.value = filterYear
        _filterMonth.value = filterMonth

        // The destructured names hide the startDate and endDate fields, but the fallback on the
        // right still reads the fields. A year filter switches to an interval built from that year
        // and, if set, the month.
        val (startDate, endDate) = if (_filterYear.value.isNotEmpty()) {
            getIntervalDates(filterYear, _filterMonth.value)
        } else {
            startDate to endDate
        }

        viewModelScope.launch {

            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            try {
                // coroutineScope makes a failure inside async propagate here, so the catch below
                // turns it into ERROR.
                coroutineScope {

                    val documentList = async {
                        myProfileComposeService.getDocuments(
                            RandstadApplication.accessToken,
                            RandstadApplication.candidateId,
                            startDate = startDate,
                            endDate = endDate,
                            documentTypes = filterType.ifEmpty { null }
                        )
                    }
                    // This replaces the whole list, and it happens only after the request
                    // succeeds, so a failed call leaves the previous list in place.
                    _documents.value = documentList.await().result

                    _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
                }
            } catch (e: Exception) {
                _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }

        }
    }

    /**
     * An empty month is passed as null, so the interval covers the year alone.
     */
    private fun getIntervalDates(year: String, month: String?): Pair<String, String> {
        return KUtilsDate.getIntervalDateString(MonthsType.list, year, month.takeIf { !it.isNullOrEmpty() })
    }

    private var documentsName = ""

    /**
     * A null body from getDocumentDownload hits the !! and fails, and so does a non-numeric
     * templateId or barcodeId. The catch turns each of these into ERROR, and documentsDownload
     * keeps the PDF default set beforehand.
     */
    fun getDocumentsDetail(selectedDocuments: DocumentDto) {
        documentsName = generateDocumentsName(selectedDocuments)
        setDocumentsDocDowloadDto(documentsName)

        viewModelScope.launch {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            try {
                val documentDownload = myProfileComposeService.getDocumentDownload(
                    RandstadApplication.accessToken,
                    RandstadApplication.candidateId,
                    selectedDocuments.templateId.toLong(),
                    selectedDocuments.barcodeId.toLong()
                )!!

                val payrollDocumentDownload = DocDownloadDto().apply {
                    // The name comes from the selected document, and the extension from the
                    // response's content subtype, e.g. "application/pdf" gives ".pdf".
                    fileName = "$documentsName.${documentDownload.contentType()?.subtype}"
                    mimeType = documentDownload.contentType().toString()
                }

                // The Intent is emitted only when the file was saved, and it is built from the
                // saved result.
                if (saveDownloadFileToDevice(documentDownload, payrollDocumentDownload)) {
                    getPdfIntent(documentsDownload)
                }

                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)

            } catch (e: Exception) {
                _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        }
    }

    fun getPdfIntent(docDownloadDto: DocDownloadDto?) {
        val pdfIntent = Intent(Intent.ACTION_VIEW).apply {
            // flags is assigned before addFlags, because assigning it afterwards would erase the
            // read-permission grant.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            setDataAndType(docDownloadDto?.fileUri, docDownloadDto?.mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        viewModelScope.launch {
            _openPdfIntent.emit(pdfIntent)
        }
    }

    /**
     * A non-null result from UtilsFiles is taken as success and stored in documentsDownload, so
     * that the Intent can use its fileUri.
     */
    private fun saveDownloadFileToDevice(
        responseBody: ResponseBody,
        docDownloadDto: DocDownloadDto
    ): Boolean {
        UtilsFiles.saveDownloadFileToDevice(
            responseBody,
            docDownloadDto,
            FilesTypes.PAYROLL.path
        )?.let {
            documentsDownload = it
            return true
        }
        return false
    }


    /**
     * Only letters and digits of begDate are kept, with a space before them. For example,
     * shortName "Payroll" with begDate "12-34" gives "Payroll 1234".
     */
    private fun generateDocumentsName(documents: DocumentDto): String {
        val shortName = documents.shortName
        val begDate = documents.begDate

        //Limpa caracteres especiais e espaços
        val cleanedBegDate = begDate.replace(Regex("[^a-zA-Z0-9]"), "")

        return "$shortName $cleanedBegDate"
    }

    /**
     * This replaces any earlier value with a new object that has a fixed ".pdf" name and MIME type
     * and no fileUri.
     */
    private fun setDocumentsDocDowloadDto(documentsName: String) {
        documentsDownload = DocDownloadDto()
        documentsDownload.fileName = "$documentsName.pdf"
        documentsDownload.mimeType = "application/pdf"
    }

    /**
     * The remaining year and month filters are kept when the list reloads.
     */
    fun removeTypeFilters() {
        _filterType.value = ""
        _filterTypeDisplay.value = ""
        loadDocuments(_filterType.value, _filterTypeDisplay.value, _filterYear.value, _filterMonth.value)
    }

    /**
     * The type filter is kept, and the reload falls back to the default payroll interval.
     */
    fun removeDateFilters() {
        _filterYear.value = ""
        _filterMonth.value = ""
        loadDocuments(_filterType.value, _filterTypeDisplay.value, _filterYear.value, _filterMonth.value)
    }

    /**
     * The year filter is kept, so the reload asks for the interval of the whole year.
     */
    fun removeFilterMonth() {
        _filterMonth.value = ""
        loadDocuments(_filterType.value, _filterTypeDisplay.value, _filterYear.value, _filterMonth.value)
    }

    /**
     * The state becomes null rather than one of the enum values.
     */
    fun resetServiceState() {
        _serviceState.value = ServiceState(state = null)
    }

}
