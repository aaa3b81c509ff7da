/*
 * Defines both sides of the finished-tests screen. The View exposes the UI operations the
 * presenter drives, such as showing the skeleton, toggling the list and empty states, and opening
 * reports or files. The Presenter receives lifecycle calls, the extras flag, and the permission
 * and download outcomes from the view.
 */
package renteto.randstad_candidates.features.profile.tests.finished

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.tests.TestListAdapter
import renteto.randstad_candidates.model.DocDownloadDto

interface ProfileFinishedTestsContract {

  interface View : BaseView {
    fun getExtras()

    fun initializeListeners()

    fun onBackPressed()

    fun askForPermissions()

    fun onStartRecycler(testListAdapter: TestListAdapter)

    fun showSkeleton()

    fun setListVisibility(visible: Boolean)

    fun setEmptyVisibility(visible: Boolean)

    fun showTestReport(url: String)

    fun openDownloadedFile(docDownloadDto: DocDownloadDto)
  }

  interface Presenter {
    fun onCreate()

    fun onResume()

    fun setIsMagnetFinishedTestRequest(isMagnet: Boolean)

    fun getAdnTestUrl()

    fun showFileDownloadError()

    fun processFeaturePendingRating()
  }

}
