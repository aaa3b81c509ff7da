/*
 * Connects profile test screens to remote services. Each public method stores the caller's
 * listener in its own field and starts one remote call with this object as the callback. The
 * matching override then forwards the outcome to that stored listener. Two injected remotes are
 * used, plus a new DownloadService for each file download. Listeners are kept one per kind of
 * operation, so repeating a call of the same kind before the first one answers sends both results
 * to the latest listener.
 */
package renteto.randstad_candidates.interactor.profile.tests

import javax.inject.Inject
import okhttp3.ResponseBody
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractorContract.OnDownloadCandidateFileListener
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractorContract.OnGenerateTestListener
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractorContract.OnGetAdnReportListener
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractorContract.OnGetTestByStatusListener
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractorContract.OnGetTestCountListener
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractorContract.OnGetTestReportListener
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractorContract.OnReactivateExpiredTestListener
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.adn.AdnJobTypeDto
import renteto.randstad_candidates.model.adn.AdnReportDto
import renteto.randstad_candidates.model.profile.tests.TestCountDto
import renteto.randstad_candidates.model.profile.tests.TestRequestDto
import renteto.randstad_candidates.repository.contract.CandidatesContract
import renteto.randstad_candidates.repository.contract.DownloadServiceContract
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.DownloadService
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.tests.TestFilterType

class ProfileTestsInteractor @Inject constructor() : MyProfileV2Contract.OnGetTestCountListener, MyProfileV2Contract.OnGetTestByStatusListener, CandidatesContract.OnGetCandidateAdnTestUrl,
    DownloadServiceContract.OnDownloadServiceListener, CandidatesContract.OnCreateCandidateAdnJobTypeServiceListener,
    MyProfileV2Contract.OnCreateCandidateTestListener, MyProfileV2Contract.OnDownloadCandidateTestListener {

  @Inject
  internal lateinit var myProfileRemoteImpl: MyProfileRemoteImpl

  @Inject
  internal lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

  /**
   * Each listener field is set only by its matching public method and read only by that
   * operation's two callbacks. If a callback ran before its field was set, the lateinit field
   * would throw.
   */
  private lateinit var onGetTestCountListener: OnGetTestCountListener

  private lateinit var onGetTestByStatusListener: OnGetTestByStatusListener

  private lateinit var onGetAdnReportListener: OnGetAdnReportListener

  private lateinit var onDownloadFileListener: OnDownloadCandidateFileListener

  private lateinit var onReactivateExpiredTestListener: OnReactivateExpiredTestListener

  private lateinit var onGetTestReportListener: OnGetTestReportListener

  private lateinit var onGenerateCandidateTestListener: OnGenerateTestListener

  /**
   * Carries the DTO of the file being downloaded from downloadFile to the success callback. After
   * a successful save it is replaced by the DTO that UtilsFiles returns, and the listener receives
   * that replacement. Overlapping downloads share this field, so the later call overwrites it.
   */
  private lateinit var testDownload: DocDownloadDto

  fun getTestCount(listener: OnGetTestCountListener) {

    onGetTestCountListener = listener
    myProfileV2RemoteImpl.getTestCount(this)

  }

  override fun onGetTestCountError(errorMessage: String, errorCode: Int) {

    onGetTestCountListener.onGetTestCountError(errorMessage, errorCode)

  }

  override fun onGetTestCountSuccess(testCountDto: TestCountDto) {

    onGetTestCountListener.onGetTestCountSuccess(testCountDto)

  }

  fun getTestByStatus(listener: OnGetTestByStatusListener, status: TestFilterType) {

    onGetTestByStatusListener = listener
    myProfileV2RemoteImpl.getTestByStatus(this, status)

  }

  override fun onGetTestByStatusError(errorMessage: String, errorCode: Int) {

    onGetTestByStatusListener.onGetTestByStatusError(errorMessage, errorCode)

  }

  override fun onGetTestByStatusSuccess(testRequestDto: TestRequestDto) {

    // CT tests are appended to the job type tests and delivered as one list
    testRequestDto.jobTypeTest.addAll(testRequestDto.ctTest)
    // The list passed on is the DTO's own jobTypeTest, changed in place. For example, 2 job type
    // tests and 3 CT tests arrive as one list of 5.
    onGetTestByStatusListener.onGetTestByStatusSuccess(testRequestDto.jobTypeTest)

  }

  fun getAdnReport(listener: OnGetAdnReportListener, id: String) {

    onGetAdnReportListener = listener
    // The String id must parse as an Int. A non-numeric or out-of-range id makes toInt throw
    // NumberFormatException before any request is sent or any listener is called.
    myProfileRemoteImpl.getCandidateAdnTestUrl(this, id.toInt(), 1)

  }

  fun getTestReportUrl(listener: OnGetTestReportListener, id: String) {

    onGetTestReportListener = listener
    // The same parsing rule applies here with toLong. The answer comes back through
    // onDownloadCandidateTest* as a URL string, not as a file.
    myProfileV2RemoteImpl.downloadCandidateTest(this, id.toLong())

  }

  override fun onGetCandidateAdnTestUrlSuccess(adnReport: AdnReportDto) {

    onGetAdnReportListener.onGetCandidateAdnReportSuccess(adnReport)

  }

  override fun onGetCandidateAdnTestUrlError(errorMessage: String, errorCode: Int) {

    onGetAdnReportListener.onGetCandidateAdnReportError(errorMessage, errorCode)

  }

  fun downloadFile(listener: OnDownloadCandidateFileListener, docDownloadDto: DocDownloadDto) {

    onDownloadFileListener = listener
    testDownload = docDownloadDto
    // Only publicUrl is sent to the service. The rest of the DTO waits in testDownload until the
    // body has to be saved.
    DownloadService().downloadFile(this, docDownloadDto.publicUrl)

  }

  override fun onDownloadServiceError(errorMessage: String, errorCode: Int) {

    onDownloadFileListener.onDownloadCandidateFileError(errorMessage, errorCode)

  }

  override fun onDownloadServiceSuccess(fileBody: ResponseBody) {

    // A successful network response is not yet a success. The listener hears success only if the
    // body could be written to the device.
    if (saveDownloadFileToDevice(fileBody, testDownload)) {

      onDownloadFileListener.onDownloadCandidateFileSuccess(testDownload)

    } else {

      // A save failure reaches the same error callback as a network failure, but with an empty
      // message and -1 instead of values from the server.
      onDownloadFileListener.onDownloadCandidateFileError("", -1)

    }

  }

  private fun saveDownloadFileToDevice(body: ResponseBody, dto: DocDownloadDto): Boolean {

    // With a null filePath the let block is skipped and fileFromDevice stays null, so the method
    // returns false without writing anything. A null result from UtilsFiles also counts as
    // failure.
    val fileFromDevice: DocDownloadDto? = dto.filePath?.let { UtilsFiles.saveDownloadFileToDevice(body, dto, it) }

    if (fileFromDevice != null) {

      // Replacing testDownload here lets the success callback hand the saved file's DTO, not the
      // requested one, to the listener.
      testDownload = fileFromDevice
      return true

    }

    return false

  }

  fun reactivateExpiredTest(listener: OnReactivateExpiredTestListener, idTest: Long) {

    onReactivateExpiredTestListener = listener
    // Reactivation goes through the ADN job type creation call on the older remote, and its result
    // arrives in onCreateCandidateAdnJobType*.
    myProfileRemoteImpl.createCandidateAdnJobType(this, idTest, 1)

  }

  fun generateCandidateTest(listener: OnGenerateTestListener, idTest: Long) {

    onGenerateCandidateTestListener = listener
    myProfileV2RemoteImpl.createCandidateTest(this, idTest)

  }

  override fun onCreateCandidateAdnJobTypeSuccess(adnJobTypeDto: AdnJobTypeDto) {

    onReactivateExpiredTestListener.onReactivateExpiredTestSuccess(adnJobTypeDto)

  }

  override fun onCreateCandidateAdnJobTypeError(errorMessage: String, errorCode: Int) {

    onReactivateExpiredTestListener.onReactivateExpiredTestError(errorMessage, errorCode)

  }

  override fun onCreateCandidateTestError(errorMessage: String, errorCode: Int) {

    onGenerateCandidateTestListener.onGenerateTestError(errorMessage, errorCode)

  }

  /**
   * Test generation returns no payload, so the listener only learns that the call finished.
   */
  override fun onCreateCandidateTestSuccess() {

    onGenerateCandidateTestListener.onGenerateTestSuccess()

  }

  override fun onDownloadCandidateTestError(errorMessage: String, errorCode: Int) {

    onGetTestReportListener.onGetTestReportError(errorMessage, errorCode)

  }

  override fun onDownloadCandidateTestSuccess(url: String) {

    onGetTestReportListener.onGetTestReportSuccess(url)

  }

}
