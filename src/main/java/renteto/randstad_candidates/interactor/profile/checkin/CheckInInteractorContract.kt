/*
 * Declares the success and error callback pairs through which CheckInInteractor reports the
 * results of creating, listing and updating check-ins.
 */
package renteto.randstad_candidates.interactor.profile.checkin

import java.util.ArrayList

interface CheckInInteractorContract {

  interface OnCreateCheckInListener {
    fun onCreateCheckInSuccess()
    fun onCreateCheckInError()
  }

  interface OnGetCheckInListListener {
    fun onGetCheckInListSuccess(checkInList: ArrayList<*>)
    fun onGetCheckInListError()
  }

  interface OnUpdateCheckInListener {
    fun onUpdateCheckInSuccess()
    fun onUpdateCheckInError()
  }

}
