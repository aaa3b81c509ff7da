/*
 * Defines the MVP contract for the CV list screen. The presenter takes lifecycle, binding, click
 * and back events, the activity implements View, and the adapter's row holder implements
 * CvListRowView.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity

import android.os.Bundle
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.cvlist.CandidateCvDto

interface CvListContract {

  interface Presenter {
    fun onCreate()

    fun onResume()
    fun onBindCvListAdapter(cvListAdapter: CvListAdapter)

    /**
     * Fills one row for the given adapter position; the number of positions comes from
     * getCvListCount.
     */
    fun onBindCvListViewHolderAtPosition(cvListRowView: CvListRowView, position: Int)

    fun getCvListCount(): Int

    fun onCvListItemClick(candidateCvDto: CandidateCvDto)

    /**
     * The bottom menu calls this with true and the granted-permission callback calls it with
     * false.
     */
    fun downloadCv(needsPermissions: Boolean)

    fun createErrorOpeningFileDialog()

    fun onBack()

    fun menuDeleteClick()

  }

  interface View : BaseView {

    fun onStartRecycler()

    fun openDownloadedFile(docDownloadDto: DocDownloadDto)

    fun setSubtitle(stringResourceId: Int)

    fun startListeners()

    fun enableUploadButton(enabled: Boolean)

    fun startBottomFragment()

    fun showOptionsMenu()

    fun askForPermissions()

    /**
     * Carries the result code and extras that the activity sets before finishing.
     */
    fun onBack(resultCode: Int, bundle: Bundle)

    fun setButtonText(textId: Int)

    fun setCvListFullCard(isViewVisible: Boolean)

    fun hideBottomMenu()

    fun setActivityResult(resultCode: Int, data: Int)

  }

  interface CvListRowView {

    fun setCvText(cvText: String)

    fun setFavoriteVisibility(isFavorite: Boolean)

    fun setCandidateCvDto(candidateCvDto: CandidateCvDto)

  }

}
