/*
 * Connects callers to the profile remote for listing, creating and updating check-ins. Each public
 * method first stores the caller's listener in that operation's own field, then passes this object
 * to the remote as its callback. The remote's success and error callbacks are forwarded to the
 * listener stored for the same operation, so results never cross between operations. A second call
 * of the same operation replaces its listener, so any result still pending reaches the newer
 * listener. A callback for an operation never started would read an uninitialized lateinit field
 * and throw.
 */
package renteto.randstad_candidates.interactor.profile.checkin

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class CheckInInteractor @Inject constructor() : MyProfileContract.OnGetProfileCheckInList, MyProfileContract.OnPutProfileCheckIn, MyProfileContract.OnPostProfileCheckIn {
  private lateinit var checkInListListener: CheckInInteractorContract.OnGetCheckInListListener
  @Inject
  internal lateinit var myProfileRemoteImpl: MyProfileRemoteImpl
  private lateinit var onCheckInCreatedListener: CheckInInteractorContract.OnCreateCheckInListener
  private lateinit var onCheckInUpdatedListener: CheckInInteractorContract.OnUpdateCheckInListener

  fun getCheckInList(listener: CheckInInteractorContract.OnGetCheckInListListener) {
    checkInListListener = listener
    myProfileRemoteImpl.getCheckInList(this)
  }

  fun createCheckIn(listener: CheckInInteractorContract.OnCreateCheckInListener, checkInDetailDto: CheckInDetailDto) {
    onCheckInCreatedListener = listener
    myProfileRemoteImpl.postCheckIn(this, checkInDetailDto)
  }

  fun updateCheckIn(listener: CheckInInteractorContract.OnUpdateCheckInListener, checkInDetailDto: CheckInDetailDto) {
    onCheckInUpdatedListener = listener
    myProfileRemoteImpl.putCheckIn(this, checkInDetailDto)
  }

  /**
   * The list arrives as ArrayList<*> and is passed on unchanged, so the listener decides how to
   * read its elements.
   */
  override fun onGetProfileCheckInListSuccess(checkInList: ArrayList<*>) {
    checkInListListener.onGetCheckInListSuccess(checkInList)
  }

  override fun onGetProfileCheckInListError() {
    checkInListListener.onGetCheckInListError()
  }

  override fun onPutProfileCheckInSuccess() {
    onCheckInUpdatedListener.onUpdateCheckInSuccess()
  }

  override fun onPutProfileCheckInError() {
    onCheckInUpdatedListener.onUpdateCheckInError()
  }

  override fun onPostProfileCheckInSuccess() {
    onCheckInCreatedListener.onCreateCheckInSuccess()
  }

  override fun onPostProfileCheckInError() {
    onCheckInCreatedListener.onCreateCheckInError()
  }

}
