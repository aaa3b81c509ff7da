/*
 * Backs the offers home screen with two flows: candidature counts, and one loading/success/error
 * state that both operations share. getOffersData and downloadCertificate each launch in
 * viewModelScope, set LOADING, call a service, then pass the result to a setter that writes the
 * outcome. The certificate path saves the response body to the documents folder and hands the
 * caller an intent that opens the saved file. Both operations write the same state flow, so
 * whichever finishes last decides what the screen sees.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.home

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import es.randstad.empleo.R

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.model.CandidatureValuesModelDto
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.FilesTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class OffersHomeViewModel(private val myProfileComposeService: MyProfileComposeServiceImpl,
                          private val myProfileV2ComposeService: MyProfileV2ComposeService) : ViewModel() {

  private val analytics = Analytics(RandstadApplication.getContext(), CandidateInfoManager(context = RandstadApplication.getContext()))

  private val _serviceState: MutableStateFlow<ServiceState> = MutableStateFlow(ServiceState())
  val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

  /**
   * Starts at zeros and false, so the screen has values to show before the first load returns.
   */
  private val _candidatureValuesDto: MutableStateFlow<CandidatureValuesModelDto> = MutableStateFlow(CandidatureValuesModelDto(0, 0, 0, false))
  val candidatureValuesDto: StateFlow<CandidatureValuesModelDto> = _candidatureValuesDto.asStateFlow()

  fun getOffersData() {
    viewModelScope.launch {
      getData()
    }
  }

  /**
   * The callback receives a chooser intent and runs only when the downloaded file was saved.
   */
  fun downloadCertificate(callback: (Intent) -> Unit) {
    viewModelScope.launch {
      getCertificate { callback(it) }
    }
  }

  fun sendAnalytics(event: Event) = analytics.sendEvent(event)

  private suspend fun getData() {
    coroutineScope {
      _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
      val candidatureValuesDto = myProfileComposeService.getCandidatureValues()
      setOffersResult(candidatureValuesDto)
    }
  }

  private suspend fun getCertificate(function: (Intent) -> Unit) {
    coroutineScope {
      _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

      val getCertificateData = myProfileV2ComposeService.downloadActiveJobSearchCertificate()
      setCertificateResult(getCertificateData) { function(it) }
    }
  }

  /**
   * A null result sets ERROR and keeps whatever counts were already held.
   */
  private fun setOffersResult(candidatureValuesDto: CandidatureValuesModelDto?) {
    candidatureValuesDto?.also {
      _candidatureValuesDto.value = it
      _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
    } ?: run { _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR) }
  }

  /**
   * If the body is present but saving returns null, neither the callback nor a state change
   * happens, so the state stays LOADING.
   */
  private fun setCertificateResult(responseBody: ResponseBody?, function: (Intent) -> Unit) {
    responseBody?.let { responseBodyData ->
      UtilsFiles.saveDownloadFileToDevice(responseBodyData, getDocumentDto(responseBodyData), FilesTypes.DOCUMENTS.path)?.also {
        // The callback runs before SUCCESS is published.
        function(getPdfIntent(it, RandstadApplication.getContext()))
        _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
      }
    } ?: run { _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR) }
  }

  private fun getDocumentDto(responseBody: ResponseBody): DocDownloadDto =
    DocDownloadDto().apply {
      // The extension comes from the content subtype, e.g. "application/pdf" gives
      // "activeJobSearchCertificate.pdf"; with no content type the suffix becomes the text "null".
      fileName = "activeJobSearchCertificate.${responseBody.contentType()?.subtype}"
      // This line needs a content type, because a body without one throws here.
      mimeType = responseBody.contentType()!!.toString()
    }

  private fun getPdfIntent(docDownloadDto: DocDownloadDto, context: Context): Intent =
    Intent(Intent.ACTION_VIEW).apply {
      // The read-URI grant lets the app that handles the intent open the saved file.
      flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP
      setDataAndType(docDownloadDto.fileUri, docDownloadDto.mimeType)
    }.let { Intent.createChooser(it, context.getString(R.string.documents_chooser_open_document)) }
}
