/*
 * Loads a candidate's payroll list and IRPF certificate for a date interval, downloads a chosen
 * document, and hands the UI an intent to open it. Every load or download publishes LOADING,
 * SUCCESS or ERROR on a shared service-state flow. The year and month filters feed the interval
 * used by the list request. A downloaded file is saved through UtilsFiles, and its result is kept
 * in payrollDownload. An ACTION_VIEW chooser intent for that saved file is then emitted on
 * openPdfIntent.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import android.content.Intent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.ResponseBody

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.IrpfResultDto
import renteto.randstad_candidates.model.PayrollDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.FilesTypes
import renteto.randstad_candidates.utils.enumerables.MonthsType
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class PayrollViewModel : ViewModel() {

    private val myProfileComposeService = MyProfileComposeService.instance
    /**
     * Holds the most recently saved document. It is read for the open intent only after a save has
     * succeeded and reassigned this field.
     */
    private lateinit var payrollDownload: DocDownloadDto
    private val _payrolls = MutableStateFlow<ArrayList<PayrollDto>>(ArrayList())
    val payrolls: StateFlow<ArrayList<PayrollDto>> = _payrolls.asStateFlow()
    private val _serviceState = MutableStateFlow(ServiceState(state = ServiceStateTypes.LOADING))
    val serviceState = _serviceState.asStateFlow()
    /**
     * With replay 0, an intent emitted while nothing collects is dropped. The single extra buffer
     * slot lets one intent wait for a slow collector without suspending emit.
     */
    private val _openPdfIntent = MutableSharedFlow<Intent>(extraBufferCapacity = 1)
    val openPdfIntent = _openPdfIntent.asSharedFlow()
    private val _irpfCertificate = MutableStateFlow<IrpfResultDto?>(null)
    val irpfCertificate: StateFlow<IrpfResultDto?> = _irpfCertificate.asStateFlow()
    private var startDate: String = ""
    private var endDate: String = ""
    private val _filterYear = MutableStateFlow("")
    val filterYear = _filterYear.asStateFlow()
    private val _filterMonth = MutableStateFlow("")
    val filterMonth = _filterMonth.asStateFlow()
    private var payrollName = ""
    private var loadJob: Job? = null

    init {
        // These defaults must be set before loadPayrolls runs, because an unfiltered load reads
        // them as its interval.
        startDate = KUtilsDate.getDocumentPayrollStartDate()
        endDate = KUtilsDate.getDocumentPayrollEndDate()
        loadPayrolls()
    }

    fun loadPayrolls(filterYear: String = "", filterMonth: String = "") {
        _filterYear.value = filterYear
        _filterMonth.value = filterMonth
        // An empty year ignores the month and falls back to the default interval from init.
        val interval = if (filterYear.isNotEmpty()) getIntervalDates(filterYear, filterMonth) else Pair(startDate, endDate)
        // Cancelling the previous load keeps a slower, older response from overwriting the results
        // of a newer filter.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            try {
                // Both requests run concurrently. If either fails, coroutineScope cancels the
                // other and rethrows into the catch below.
                coroutineScope {
                    val payrollsDef = async { myProfileComposeService.getPayroll(RandstadApplication.accessToken, RandstadApplication.candidateId, page = 0, startDate = interval.first, endDate = interval.second) }
                    val irpfDeferred = async { myProfileComposeService.getIrpfCertificate(RandstadApplication.accessToken, RandstadApplication.candidateId) }
                    // The payroll list is published before the IRPF result is awaited. A failing
                    // certificate request can therefore leave the new list shown with an ERROR
                    // state.
                    _payrolls.value = ArrayList(payrollsDef.await().result)
                    _irpfCertificate.value = irpfDeferred.await().result.firstOrNull()
                    _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
                }
            } catch (_: Exception) {
                // A superseded job lands here with a CancellationException. Checking isActive
                // keeps that cancellation from being reported as an error.
                if (isActive) _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        }
    }

    private fun getIntervalDates(year: String, monthName: String): Pair<String?, String?> =
        KUtilsDate.getIntervalDateString(MonthsType.getList(), year, if (monthName.isEmpty()) null else monthName)

    fun getPayrollDetail(selectedPayroll: PayrollDto, fromNotification: Boolean = false) {
        payrollName = generatePayrollName(selectedPayroll)
        // Presets payrollDownload as a PDF named from the payroll. A successful save below
        // replaces it with the saved file's details.
        setPayrollDocDowloadDto(payrollName)
        viewModelScope.launch {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            try {
                val response = myProfileComposeService.getPayrollFile(RandstadApplication.accessToken, RandstadApplication.candidateId, selectedPayroll.code)
                val docDownloadDto = DocDownloadDto().apply {
                    // Notification downloads use a fixed base name. Other downloads derive the
                    // name from the payroll date, and both take the extension from the response's
                    // media subtype.
                    fileName = if (fromNotification) "nomina.${response.contentType()?.subtype}" else KUtils.getPayrollDocumentName(selectedPayroll.payRollDate, response.contentType()?.subtype)
                    // A response without a content type throws here and ends in the ERROR state.
                    mimeType = response.contentType()!!.toString()
                }
                // If the save returns null, no intent is emitted, but the state still becomes
                // SUCCESS.
                if (saveDownloadFileToDevice(response, docDownloadDto)) _openPdfIntent.emit(getPdfIntent(payrollDownload))
                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            } catch (_: Exception) {
                _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        }
    }

    private fun getPdfIntent(docDownloadDto: DocDownloadDto?) =
        Intent.createChooser(Intent(Intent.ACTION_VIEW).apply {
            // Assigning flags replaces any existing flags. The read-URI grant is added afterwards
            // so the viewer app can open the file URI.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            setDataAndType(docDownloadDto?.fileUri, docDownloadDto?.mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }, "Abrir Documento")

    private fun saveDownloadFileToDevice(response: ResponseBody, docDownloadDto: DocDownloadDto): Boolean {
        // Returns true only when UtilsFiles produced a saved document, which then becomes
        // payrollDownload.
        val downloadFile = UtilsFiles.saveDownloadFileToDevice(response, docDownloadDto, FilesTypes.PAYROLL.path)
        return if (downloadFile != null) {
            payrollDownload = downloadFile
            true
        } else false
    }

    /**
     * Non-alphanumeric characters are stripped from the date. For example, client "Foo" with date
     * "05/2023" gives "Foo 052023".
     */
    private fun generatePayrollName(payroll: PayrollDto): String = payroll.clientName + " " + payroll.payRollDate.replace("[^a-zA-Z0-9]".toRegex(), "")

    private fun setPayrollDocDowloadDto(payrollName: String?) {
        payrollDownload = DocDownloadDto().apply {
            fileName = "$payrollName.pdf"
            mimeType = "application/pdf"
        }
    }

    fun downloadIRPFCertificate() {
        viewModelScope.launch {
            try {
                // Nothing happens when no certificate is loaded, and failures here set
                // serviceState to ERROR.
                irpfCertificate.value?.let { irpf ->
                    val response = myProfileComposeService.downloadIrpfCertificate(RandstadApplication.accessToken, RandstadApplication.candidateId, irpf.id.toInt())
                    // A null response ends the call silently: the state is not changed and no
                    // intent is emitted.
                    response?.let {
                        val docDownloadDto = DocDownloadDto().apply {
                            fileName = KUtils.getIRPFDocumentName(it.contentType()?.subtype)
                            mimeType = it.contentType()!!.toString()
                        }
                        if (saveDownloadFileToDevice(it, docDownloadDto)) _openPdfIntent.emit(getPdfIntent(payrollDownload))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        }
    }

    fun removeFilters() {
        _filterYear.value = ""
        _filterMonth.value = ""
        // Both filters are now empty, so the reload uses the default interval.
        loadPayrolls(_filterYear.value, _filterMonth.value)
    }

    fun removeFilterMonth() {
        _filterMonth.value = ""
        // The year stays, so the reload covers that whole year.
        loadPayrolls(_filterYear.value, _filterMonth.value)
    }

    fun resetServiceState() {
        // A null state lets the UI clear a consumed LOADING, SUCCESS or ERROR result without
        // starting a request.
        _serviceState.value = ServiceState(state = null)
    }
}
