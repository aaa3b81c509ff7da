/*
 * Defines the view–presenter pair for the screen listing a candidate's accreditations. The
 * presenter loads, edits and deletes entries and drives the screen only through these View calls,
 * while the fragment passes lifecycle events and list clicks to the Presenter.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto

interface ProfileAccreditationsDisplayInfoContract {

  interface View : BaseView {

    fun getDocumentName(position: Int): String
    fun setAccreditationsTitle(numberOfElements:Int)
    fun showAccreditationEmptyTitle()
    fun showAccreditationEmpty(accreditationsEmptyBool: Boolean)
    fun showAccreditationList(accreditationsContentBool: Boolean)
    fun setAccreditationsList(candidateAccreditations: java.util.ArrayList<AccreditationsResponseDto>)
    fun navigateToEditAccreditation(dto: AccreditationsResponseDto, name: String)
    fun showSkeleton()

  }

  interface Presenter {

    fun onResume()
    fun onAccreditationEdit(dto: AccreditationsResponseDto, position: Int)
    fun onAccreditationDelete(dto: AccreditationsResponseDto)
  }

  /**
   * Has no members; the fragment registers itself with the activity under this type.
   */
  interface OnFragmentCallback {

  }
}
