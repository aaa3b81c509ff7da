/*
 * Loads the candidate's pending tests and can first generate an English or digital competencies
 * test when launched with that flag. onCreate pulls the flags from the view and builds the adapter
 * with this presenter as its callback, so the adapter reads row count and row data from testList.
 * onResume shows the skeleton and then either generates one test or fetches the pending ones.
 * Generation success and failure both end in a pending fetch, whose result replaces testList,
 * hides the skeleton and switches between list and empty views.
 */
package renteto.randstad_candidates.features.profile.tests.pending

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.features.profile.tests.TestListAdapter
import renteto.randstad_candidates.features.profile.tests.TestListCallback
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractor
import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractorContract
import renteto.randstad_candidates.model.profile.tests.TestInfoDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.tests.TestFilterType
import renteto.randstad_candidates.utils.enumerables.tests.TestModelTypes

class ProfilePendingTestsPresenter @Inject constructor() : ProfilePendingTestsContract.Presenter, ProfileTestsInteractorContract.OnGetTestByStatusListener,
  TestListCallback, RandstadAlertDialogInterface.OnRandstadDialogListener, ProfileTestsInteractorContract.OnGenerateTestListener {

  @Inject
  internal lateinit var view: ProfilePendingTestsContract.View

  @Inject
  internal lateinit var profileTestsInteractor: ProfileTestsInteractor

  private lateinit var testListAdapter: TestListAdapter

  private var testList = arrayListOf<TestInfoDto>()
  private var isCreateEnglishTest = false
  private var isCreateCompetencyTest = false

  /**
   * Flags are read before the adapter is built, so they are set before onResume, and the lateinit
   * adapter exists before any load callback calls notifyAdapter.
   */
  override fun onCreate() {
    view.getExtras()
    testListAdapter = TestListAdapter(this)
    view.onStartRecycler(testListAdapter)
    view.initializeListeners()
  }

  override fun setCreateEnglishTestExtra(isCreateEnglishTest: Boolean) {
    this.isCreateEnglishTest = isCreateEnglishTest
  }

  override fun setCreateCompetencyTestExtra(isCreateCompetencyTest: Boolean) {
    this.isCreateCompetencyTest = isCreateCompetencyTest
  }

  override fun onResume() {
    view.showSkeleton()

    // Only the first true flag is handled per resume. With both true, English is generated now and
    // the competency flag stays set, so that test is generated on a later resume.
    when {
      isCreateEnglishTest -> {
        profileTestsInteractor.generateCandidateTest(this, TestModelTypes.ENGLISH.id)
        isCreateEnglishTest = false
      }

      isCreateCompetencyTest -> {
        profileTestsInteractor.generateCandidateTest(this, TestModelTypes.DIGITAL_COMPETENCIES.id)
        isCreateCompetencyTest = false
      }

      else -> profileTestsInteractor.getTestByStatus(this, TestFilterType.PENDING)
    }
  }

  override fun onGetTestByStatusSuccess(testList: ArrayList<*>) {
    // Keeps only TestInfoDto elements, so items of any other type are dropped silently.
    val testList = ArrayList(testList.filterIsInstance<TestInfoDto>())
    view.hideSkeleton()

    // The list is replaced before notifyAdapter so the adapter reads the new size. An empty result
    // shows the empty view.
    this.testList = testList
    testListAdapter.notifyAdapter()

    setVisibility(testList.isNotEmpty())
  }

  private fun setVisibility(hasTests: Boolean) {
    view.setListVisibility(hasTests)
    view.setEmptyVisibility(hasTests)
  }

  /**
   * Leaves the previous testList and visibility as they were, and only hides the skeleton and
   * shows a generic error.
   */
  override fun onGetTestByStatusError(errorMessage: String, errorCode: Int) {
    view.hideSkeleton()
    view.showDialog(this, DialogSetup().genericError())
  }

  override fun getItemCount(): Int = testList.size

  override fun onBindViewHolderAtPosition(position: Int, holder: TestListAdapter.TestInfoViewHolder) {
    holder.setTestInfo(testList[position])
  }

  override fun onTestInfoClick(testInfoDto: TestInfoDto) {
    // The dialog title comes from the test model id, not from the list item text.
    view.navigateToPendingTest(testInfoDto.url, TestModelTypes.getTitleById(testInfoDto.testModelId))
  }

  /**
   * Dialog actions are ignored, so dismissing the error dialog changes nothing.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
  }

  override fun onGenerateTestSuccess() {
    profileTestsInteractor.getTestByStatus(this, TestFilterType.PENDING)
  }

  override fun onGenerateTestError(errorMessage: String, errorCode: Int) {
    // A failed generation still fetches the pending list, so the skeleton shown in onResume is
    // cleared.
    profileTestsInteractor.getTestByStatus(this, TestFilterType.PENDING)
  }

}
