/*
 * Runs the finished-tests screen: onResume shows a skeleton and requests tests filtered as
 * FINISHED, and the success callback swaps in the new list and refreshes the adapter, which reads
 * it back through getItemCount and onBindViewHolderAtPosition. Tapping an expired test opens a
 * reactivation dialog, and accepting it reactivates the test and closes the screen. Tapping any
 * other test stores it in testToDownload and asks for permissions. getAdnTestUrl then either shows
 * a report URL directly or fetches an ADN report and downloads and opens it as a PDF. The lateinit
 * fields expiredTestDto and testToDownload must be set by a tap before reactivation or
 * getAdnTestUrl reads them, otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package renteto.randstad_candidates.features.profile.tests.finished

import es.randstad.empleo.R
import java.util.Locale
import javax.inject.Inject
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.features.profile.tests.TestListAdapter
import renteto.randstad_candidates.features.profile.tests.TestListCallback
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractor
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractorContract
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.adn.AdnJobTypeDto
import renteto.randstad_candidates.model.adn.AdnReportDto
import renteto.randstad_candidates.model.profile.tests.TestInfoDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.FilesTypes
import renteto.randstad_candidates.utils.enumerables.MagnetFeature
import renteto.randstad_candidates.utils.enumerables.tests.TestFilterType
import renteto.randstad_candidates.utils.enumerables.tests.TestModelTypes
import renteto.randstad_candidates.utils.enumerables.tests.TestStatusTypes
import renteto.randstad_candidates.utils.managers.RatingManager
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileFinishedTestsPresenter @Inject constructor() : ProfileFinishedTestsContract.Presenter,
  TestListCallback,
  ProfileTestsInteractorContract.OnGetTestByStatusListener,
  ProfileTestsInteractorContract.OnGetAdnReportListener,
  ProfileTestsInteractorContract.OnDownloadCandidateFileListener,
  RandstadAlertDialogInterface.OnRandstadDialogListener,
  ProfileTestsInteractorContract.OnReactivateExpiredTestListener,
  ProfileTestsInteractorContract.OnGetTestReportListener {
  @Inject
  internal lateinit var view: ProfileFinishedTestsContract.View

  @Inject
  internal lateinit var profileTestsInteractor: ProfileTestsInteractor

  /**
   * Replaced wholesale on each successful fetch, never appended to. The adapter callbacks index
   * into whichever list is current.
   */
  private var testList: ArrayList<TestInfoDto> = ArrayList()

  private lateinit var testListAdapter: TestListAdapter

  /**
   * Set only when an expired test is tapped, and read by reactivateTest.
   */
  private lateinit var expiredTestDto: TestInfoDto

  /**
   * Set through setIsMagnetFinishedTestRequest. While it stays false, processFeaturePendingRating
   * does nothing.
   */
  private var isMagnetFinishedTestRequest = false

  /**
   * Holds the last non-expired test tapped. getAdnTestUrl and the report and download callbacks
   * all read it.
   */
  private lateinit var testToDownload: TestInfoDto

  @Inject
  internal lateinit var ratingManager: RatingManager

  @Inject
  internal lateinit var stringManager: StringManager

  override fun onCreate() {
    view.getExtras()
    testListAdapter = TestListAdapter(this)
    view.onStartRecycler(testListAdapter)
    view.initializeListeners()
  }

  override fun onResume() {
    view.showSkeleton()
    profileTestsInteractor.getTestByStatus(this, TestFilterType.FINISHED)
  }

  // OnGetTestByStatusListener
  override fun onGetTestByStatusSuccess(testList: ArrayList<*>) {
    // Keeps only TestInfoDto elements, so a three-item response with one element of another type
    // becomes a two-item list.
    val testList = ArrayList(testList.filterIsInstance<TestInfoDto>())
    view.hideSkeleton()
    // The list is swapped before notifyAdapter so the adapter rebinds against the new data.
    this.testList = testList
    this.testListAdapter.notifyAdapter()
    // An empty result passes false to both the list and the empty-state visibility setters.
    this.setVisibility(!testList.isEmpty())
  }

  private fun setVisibility(visible: Boolean) {
    view.setListVisibility(visible)
    view.setEmptyVisibility(visible)
  }

  override fun onGetTestByStatusError(errorMessage: String, errorCode: Int) {
    view.hideSkeleton()
    view.showDialog(this, DialogSetup().genericError())
  }

  // TestListCallback
  override fun onBindViewHolderAtPosition(position: Int, holder: TestListAdapter.TestInfoViewHolder) {
    holder.setTestInfo(testList[position])
  }

  override fun getItemCount(): Int {
    return testList.size
  }

  override fun onTestInfoClick(testInfoDto: TestInfoDto) {
    // The status id is parsed from a string. A non-numeric id throws NumberFormatException here,
    // and nothing in this method catches it.
    if (Integer.parseInt(testInfoDto.status.id) == TestStatusTypes.EXPIRED.id) {
      expiredTestDto = testInfoDto
      showExpiredDialog()
    } else {
      continueDownload(testInfoDto)
    }
  }

  private fun showExpiredDialog() {
    view.showDialog(
      this, DialogSetup().apply {
        alertType = DialogAlertType.INFO
        titleResourceId = R.string.profile_expired_test_activation_title
        messageResourceId = R.string.profile_expired_test_activation_message
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.profile_expired_test_activation_continue
        accept = DialogActionType.ACCEPT
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancelButtonTextResourceId = R.string.profile_expired_test_activation_not_now
        cancel = DialogActionType.NO_ACTION
      }
    )
  }

  private fun continueDownload(testToDownload: TestInfoDto) {
    this.testToDownload = testToDownload
    // The permission request is made before the analytics block, so a failure while building the
    // event cannot stop it.
    view.askForPermissions()
    try {
      // Keeps the text after the last dash, so "ADN-Ventas" gives "Ventas". With no dash,
      // lastIndexOf returns -1, the start index becomes 0, and the whole name is kept.
      val testName = testToDownload.name.substring(testToDownload.name.lastIndexOf("-") + 1)

      view.sendAnalyticsEvent(
        AnalyticsEvent(
          screenName = "/area-privada/candidatos/perfil/tests/finalizados",
          category = "tests",
          action = "descargar",
          label = stringManager.getString(R.string.my_randstad_adn_test_without_reporting)
            + testName.lowercase(Locale.getDefault())
        )
      )
    } catch (e: Exception) {
      // Any exception from building or sending the analytics event is swallowed here.
      e.message
    }
  }

  override fun getAdnTestUrl() {
    view.showProgressDialog(true)
    // English and digital-competency tests take the report-URL route, and every other model takes
    // the ADN report route.
    if (
      testToDownload.testModelId == TestModelTypes.ENGLISH.id ||
      testToDownload.testModelId == TestModelTypes.DIGITAL_COMPETENCIES.id
    ) {
      profileTestsInteractor.getTestReportUrl(this, testToDownload.id)
    } else profileTestsInteractor.getAdnReport(this, testToDownload.id)
  }

  override fun processFeaturePendingRating() {
    if (isMagnetFinishedTestRequest)
      ratingManager.saveMagnetFeaturesPendingRating(MagnetFeature.TEST_RESULTS, true)
  }

  override fun setIsMagnetFinishedTestRequest(isMagnetFinishedTestRequest: Boolean) {
    this.isMagnetFinishedTestRequest = isMagnetFinishedTestRequest
  }

  //OnGetAdnReportListener
  override fun onGetCandidateAdnReportError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
  }

  //OnGetAdnReportListener
  override fun onGetCandidateAdnReportSuccess(dto: AdnReportDto) {
    // A null or empty urlReport falls through to the error branch.
    if (null != dto && !dto.urlReport.isNullOrEmpty()) {
      val docDto = DocDownloadDto()
      docDto.publicUrl = dto.urlReport ?: ""
      // The download is named after the test, so "ADN-Ventas" becomes "ADN-Ventas.pdf", and it is
      // stored under the TEST_ADN path.
      docDto.fileName = "${testToDownload.name}.pdf"
      docDto.mimeType = "application/pdf"
      docDto.filePath = FilesTypes.TEST_ADN.path
      profileTestsInteractor.downloadFile(this, docDto)
    } else {
      view.showDialog(this, DialogSetup().genericError())
      view.showProgressDialog(false)
    }
  }

  //OnDownloadCandidateFileListener
  override fun onDownloadCandidateFileError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
  }

  //OnDownloadCandidateFileListener
  override fun onDownloadCandidateFileSuccess(docDownloadDto: DocDownloadDto) {
    // The file is opened first and the progress dialog is hidden afterwards.
    view.openDownloadedFile(docDownloadDto)
    view.showProgressDialog(false)
  }

  /**
   * Builds the generic error but replaces its message with the file-open error text.
   */
  override fun showFileDownloadError() {
    view.showProgressDialog(false)
    view.showDialog(
      this, DialogSetup()
        .genericError()
        .apply { messageResourceId = R.string.my_test_error_file_open }
    )
  }

  //OnRandstadDialogListener
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // The presenter is the listener for every dialog it shows. Any of them that reports ACCEPT
    // triggers reactivation, and other action types are ignored.
    if (type == DialogActionType.ACCEPT) reactivateTest()
  }

  private fun reactivateTest() {
    view.showProgressDialog(true)
    // The test's job type id is converted to Long for the interactor; the test's own id is not
    // used.
    profileTestsInteractor.reactivateExpiredTest(
      this, expiredTestDto.jobtype.id.toLong()
    )
  }

  //OnReactivateExpiredTestListener
  override fun onReactivateExpiredTestSuccess(dto: AdnJobTypeDto) {
    view.showProgressDialog(false)
    // On success the screen is closed rather than the list being refetched.
    view.onBackPressed()
  }

  //OnReactivateExpiredTestListener
  override fun onReactivateExpiredTestError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
  }

  //OnGetTestReportListener
  override fun onGetTestReportError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
  }

  //OnGetTestReportListener
  override fun onGetTestReportSuccess(url: String) {
    view.showProgressDialog(false)
    // For this route the report is shown from its URL and nothing is downloaded.
    view.showTestReport(url)
  }
}
