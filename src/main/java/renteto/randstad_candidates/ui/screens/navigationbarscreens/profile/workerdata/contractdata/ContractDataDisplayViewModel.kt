/*
 * Loads a candidate's contract data and downloads one of their documents, publishing each outcome
 * through two StateFlows for the UI to observe. Each public entry point launches in
 * viewModelScope, sets serviceState to LOADING, calls a profile service, and turns any thrown
 * exception into null. A null or unusable result becomes ERROR with the generic dialog strings,
 * and a usable one becomes SUCCESS. The contract fetch updates contractData, while the download
 * saves the body to the documents path and hands the file details to a callback. Both flows share
 * one serviceState, so a download and a fetch overwrite each other's status.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.workerdata.ProfileContractDataDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.FilesTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.StringManager

class ContractDataDisplayViewModel : ViewModel() {

    private val myProfileComposeService = MyProfileComposeService.instance

    private val myProfileV2ComposeService = MyProfileV2ComposeService.instance

    private var stringManager: StringManager = StringManager(RandstadApplication.getContext())

    /**
     * Holds LOADING, SUCCESS, ERROR or a null state, and carries an ErrorDto only for ERROR.
     */
    private var _serviceState: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState>  = _serviceState.asStateFlow()

    /**
     * Starts as a placeholder with three nulls and only changes when a fetch returns a non-null
     * result.
     */
    private var _contractData: MutableStateFlow<ProfileContractDataDto> = MutableStateFlow(ProfileContractDataDto(null, null, null))
    val contractData: StateFlow<ProfileContractDataDto> = _contractData.asStateFlow()

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
     */
    fun fetchContractData() {
        viewModelScope.launch {
            getData()
        }
    }

    /**
     * Sets LOADING without starting any request.
     */
    fun showShimmer() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
    }

    fun downloadNifData(onDownloadSuccess: (DocDownloadDto) -> Unit) {
        viewModelScope.launch {
            downloadData { onDownloadSuccess(it) }
        }
    }

    /**
     * A null state differs from all three ServiceStateTypes values and clears any pending success
     * or error.
     */
    fun resetServiceState() {
        _serviceState.value = ServiceState(state = null)
    }

    /**
     * Catching inside async keeps a failing call from cancelling the surrounding coroutineScope,
     * and turns it into the ERROR path instead.
     */
    private suspend fun getData() = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        val result: Deferred<ProfileContractDataDto?> = async {
            try {
                myProfileV2ComposeService.getContractData(RandstadApplication.accessToken, RandstadApplication.candidateId)
            } catch (e: Exception) {
                null
            }
        }
        setContractDataResult(result.await())
    }

    private suspend fun downloadData(onDownloadSuccess: (DocDownloadDto) -> Unit) = coroutineScope {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
        val call = async {
            try {
                // Passes the fixed arguments 13 and null as they stand, and maps any exception to
                // null like getData.
                myProfileComposeService.getDocumentDownload(RandstadApplication.accessToken, RandstadApplication.candidateId, 13, null)
            } catch (e: Exception) {
                null
            }
        }
        setDownloadResult(call.await()) { onDownloadSuccess(it) }
    }

    private fun setDownloadResult(responseBody: ResponseBody?, onDownloadSuccess: (DocDownloadDto) -> Unit) {
        // A null body and a body without a content type both fall through to the ERROR branch in
        // run.
        responseBody?.takeIf { it.contentType() != null }?.let {
            val downloadDto = DocDownloadDto().apply {
                // The extension comes from the media subtype, so application/pdf gives
                // "mydocument.pdf".
                fileName = "mydocument." + responseBody.contentType()?.subtype
                mimeType = responseBody.contentType()!!.toString()
            }
            // The callback runs before SUCCESS is published, and a failed save never calls it.
            if (saveDownloadFileToDevice(it, downloadDto)) {
                onDownloadSuccess(downloadDto)
                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            } else {
                _serviceState.value = ServiceState(
                    state = ServiceStateTypes.ERROR,
                    errorDto = ErrorDto(
                        title = stringManager.getString(R.string.randstad_error_dialog_title),
                        message = stringManager.getString(R.string.randstad_error_dialog_message)
                    )
                )
            }
        } ?: run {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR,
                errorDto = ErrorDto(
                    title = stringManager.getString(R.string.randstad_error_dialog_title),
                    message = stringManager.getString(R.string.randstad_error_dialog_message)
                )
            )
        }
    }

    /**
     * Reports success when UtilsFiles returns any non-null value for the documents path.
     */
    private fun saveDownloadFileToDevice(responseBody: ResponseBody, downloadDto: DocDownloadDto): Boolean = UtilsFiles.saveDownloadFileToDevice(responseBody, downloadDto, FilesTypes.DOCUMENTS.path) != null

    /**
     * On null, the previous contractData value stays in place and only serviceState changes to
     * ERROR.
     */
    private fun setContractDataResult(profileContractDataDto: ProfileContractDataDto?) {
        profileContractDataDto?.let {
            _contractData.value = it
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } ?: run {
            _serviceState.value = ServiceState(
                state = ServiceStateTypes.ERROR,
                errorDto = ErrorDto(
                    title = stringManager.getString(R.string.randstad_error_dialog_title),
                    message = stringManager.getString(R.string.randstad_error_dialog_message)
                )
            )
        }
    }

}
