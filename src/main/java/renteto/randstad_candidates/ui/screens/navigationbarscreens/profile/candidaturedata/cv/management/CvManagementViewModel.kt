/*
 * Loads the candidate's CV list, downloads a chosen CV to the device and deletes CVs, publishing
 * the results as flows for the UI. Every public call launches a coroutine in viewModelScope, which
 * runs a private suspend step that sets serviceState to LOADING, calls the profile service, and
 * passes the result to a result handler. The handler then sets SUCCESS or ERROR. A download is two
 * chained calls: the handler for the URL lookup launches the file fetch. A delete records the
 * pending id in cvDelete so that its handler can drop that entry from the list.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.management

import android.content.Intent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.ResponseBody

import retrofit2.Response

import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.cvlist.CandidateCvDto
import renteto.randstad_candidates.model.cvlist.CandidateCvListDto
import renteto.randstad_candidates.repository.ApiComposeInterface
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.FilesTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class CvManagementViewModel(
  private val myProfileComposeService: MyProfileComposeServiceImpl,
  private val downloadComposeService: ApiComposeInterface,
): ViewModel() {
  /**
   * Each update assigns a new ArrayList instead of changing the current one in place.
   */
  private val _cvList = MutableStateFlow<ArrayList<CandidateCvDto>>(ArrayList())
  val cvList: StateFlow<ArrayList<CandidateCvDto>> = _cvList.asStateFlow()

  /**
   * The one-slot buffer lets emit return without suspending while a collector is still busy with
   * the previous intent. There is no replay, so an intent emitted with no collector is lost.
   */
  private val _openDocIntent = MutableSharedFlow<Intent>(extraBufferCapacity = 1)
  val openDocIntent: SharedFlow<Intent> = _openDocIntent.asSharedFlow()

  /**
   * This state is shared by the list, download and delete operations, so it shows whichever one
   * ran last.
   */
  private val _serviceState = MutableStateFlow(ServiceState())
  val serviceState = _serviceState.asStateFlow()

  /**
   * Only delete outcomes set this state. A successful delete that leaves CVs triggers a reload and
   * leaves it untouched.
   */
  private val _deleteServiceState = MutableStateFlow(ServiceState())
  val deleteServiceState = _deleteServiceState.asStateFlow()

  //CV Delete toma un valor cuando se inicia el borrado y se limpia al recibir la respuesta del backend
  private var cvDelete : Int? = null

  /**
   * This is assigned only by saveDownloadFileToDevice, just before downloadFile reads it. Reading
   * it before any save succeeds throws.
   */
  private lateinit var cvDownload: DocDownloadDto

  /**
   * The state starts as LOADING so the UI shows progress before the first loadCvList call answers.
   */
  init {
    showProgressDialog()
  }

  fun loadCvList() {
    viewModelScope.launch {
      getData()
    }
  }

  fun downloadCv(documentId: Int, name: String) {
    viewModelScope.launch {
      downloadData(documentId, name)
    }
  }

  fun deleteCv(documentId: Int) {
    viewModelScope.launch {
      deleteData(documentId)
    }
  }

  /**
   * Both states go back to a default ServiceState, which clears any error and success shown by the
   * dialogs.
   */
  fun hideErrorDialog() {
    _serviceState.value = ServiceState()
    _deleteServiceState.value = ServiceState()
  }

  // Progress dialog
  private fun showProgressDialog() {
    _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
  }

  // CV delete
  private fun setCvToDelete(cvDelete: Int?) {
    this.cvDelete = cvDelete
  }

  // Management
  private suspend fun getData() = coroutineScope {
    _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
    setCvListResult(myProfileComposeService.getCandidateCvList())
  }

  private suspend fun downloadData(documentId: Int, name: String) = coroutineScope {
    _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
    cvUrlResult(myProfileComposeService.getCvDownloadUrl(serviceKey = documentId), name)
  }

  /**
   * The state becomes SUCCESS whenever a body arrives. The open intent is emitted only when the
   * save returned a prepared dto.
   */
  private suspend fun downloadFile(dto: DocDownloadDto) = coroutineScope {
    val fileBody = downloadComposeService.downloadFile(dto.fileUrl)
    if (fileBody != null) {
      val downloadOk = saveDownloadFileToDevice(fileBody, dto)
      if (downloadOk) {
        _openDocIntent.emit(getPdfIntent(cvDownload))
      }
      _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS, null)
    } else {
      _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR, null)
    }
  }

  /**
   * The id must be stored before the service call, because setDeleteResult reads it to filter the
   * list.
   */
  private suspend fun deleteData(documentId: Int) = coroutineScope {
    setCvToDelete(documentId)
    _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
    setDeleteResult(myProfileComposeService.deleteCandidateCv(serviceKey = documentId))

  }


  // Managing Results
  private fun setCvListResult(cvListDto: CandidateCvListDto?){
    if (cvListDto != null) {
      _cvList.value = cvListDto.candidateCvList ?: ArrayList()
      _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS, null)
    } else {
      _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR, null)
    }
  }

  /**
   * The dto is completed with the display name, the CV folder path and its own fileUrl as
   * publicUrl. The fetch then runs in a separate coroutine, so serviceState stays LOADING until
   * downloadFile sets it.
   */
  private fun cvUrlResult(dto: DocDownloadDto?, name: String){
    if (dto != null) {
      dto.fileName = name
      dto.filePath = FilesTypes.CV.path
      dto.publicUrl = dto.fileUrl
      viewModelScope.launch {
        downloadFile(dto)
      }
    }else{
      _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR, null)
    }
  }

  /**
   * Example: with ids [3, 7], deleting 7 leaves [3]. That list is not empty, so getData reloads it
   * and serviceState moves from LOADING to its result. Deleting 3 from [3] leaves an empty list,
   * so both states are set to SUCCESS at once. A null or unsuccessful response sets both states to
   * ERROR.
   */
  private fun setDeleteResult(response: Response<*>?){
    if (response != null && response.isSuccessful) {
      val cvDeleteId = cvDelete
      if (cvDeleteId != null) {
        val newCvList = ArrayList(_cvList.value).filter {
          it.documentId != cvDeleteId
        }
        _cvList.value = ArrayList(newCvList)
      }
      if (_cvList.value.isNotEmpty()) {
        viewModelScope.launch {
          getData()
        }
      } else {
        //No CVs left: no reload, the delete is reported as successful directly
        _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS, null)
        _deleteServiceState.value = ServiceState(null, ServiceStateTypes.SUCCESS, null)
      }
    } else {
      _serviceState.value = ServiceState(null, ServiceStateTypes.ERROR, null)
      _deleteServiceState.value = ServiceState(null, ServiceStateTypes.ERROR, null)
    }
    // The pending id is cleared on every outcome, so a later response cannot filter the list by a
    // stale id.
    setCvToDelete(null)
  }

  /**
   * The view intent takes its URI and MIME type from the dto, grants read access to that URI and
   * is wrapped in a chooser.
   */
  private fun getPdfIntent(dto: DocDownloadDto?): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.setDataAndType(dto?.fileUri, dto?.mimeType)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    return Intent.createChooser(intent, "Abrir Documento")
  }

  /**
   * The prepared dto is kept in cvDownload only when UtilsFiles returns one, and the Boolean
   * result reports this.
   */
  private fun saveDownloadFileToDevice(fileBody: ResponseBody, dto: DocDownloadDto): Boolean {
    val readyDto = UtilsFiles.saveDownloadFileToDevice(
      downloadFile = fileBody,
      docDownloadDto = dto,
      filePath = FilesTypes.CV.path
    )
    if (readyDto != null) {
      cvDownload = readyDto
      return true
    }
    return false
  }
}
