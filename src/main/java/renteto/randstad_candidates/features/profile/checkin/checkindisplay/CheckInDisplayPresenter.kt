/*
 * Drives the check-in screen: onCreate sets up the view and the list adapter, and each onResume
 * fetches the check-in list from the interactor. A successful load gives the first record to the
 * header card and keeps the rest as the data the adapter reads through CheckInListCallback. After
 * that removal, adapter positions index checkInDetailList. The header button creates a check-in,
 * closes an open one or opens the edit screen, and a successful create or update reloads through
 * onResume. Every error path hides loading and shows a generic error dialog.
 */
package renteto.randstad_candidates.features.profile.checkin.checkindisplay

import renteto.randstad_candidates.interactor.profile.checkin.CheckInInteractor
import renteto.randstad_candidates.interactor.profile.checkin.CheckInInteractorContract
import renteto.randstad_candidates.model.profile.checkin.CheckInDetailDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import java.util.Calendar
import javax.inject.Inject

class CheckInDisplayPresenter @Inject constructor() : CheckInDisplayContract.Presenter, CheckInInteractorContract.OnGetCheckInListListener, RandstadAlertDialogInterface.OnRandstadDialogListener,
    CheckInListCallback, CheckInInteractorContract.OnCreateCheckInListener, CheckInInteractorContract.OnUpdateCheckInListener {
    @Inject
    internal lateinit var checkInInteractor: CheckInInteractor

    @Inject
    internal lateinit var view: CheckInDisplayContract.View

    private lateinit var checkInListAdapter: CheckInListAdapter
    /**
     * Replaced as a whole on each load. The adapter keeps no copy and reads this list by position.
     */
    private var checkInDetailList: ArrayList<CheckInDetailDto> = ArrayList()

    override fun onCreate() {
        view.bindActions()
        view.onStartOffsetChangedListener()
        // Must exist before startRecycler and before any load result arrives, because
        // onGetCheckInListSuccess notifies it.
        checkInListAdapter = CheckInListAdapter(this)
        view.showSkeleton()
        view.startRecycler(checkInListAdapter)
    }

    override fun onResume() {
        checkInInteractor.getCheckInList(this)
    }

    override fun onCheckInButtonClick(checkInDetailDto: CheckInDetailDto) {
        // Same order as the card's button text: a missing clock-in means create, a missing
        // clock-out means close the open record, otherwise edit.
        when {
            checkInDetailDto.clockIn.isNullOrEmpty() -> processCheckInCreation(checkInDetailDto)
            checkInDetailDto.clockOut.isNullOrEmpty() -> processCheckInUpdate(checkInDetailDto)
            else -> onItemClick(checkInDetailDto)
        }
    }

    private fun processCheckInUpdate(checkInDetailDto: CheckInDetailDto) {
        // The clock-out time is taken from the device clock before the whole record is sent.
        checkInDetailDto.clockOutDate = Calendar.getInstance().time
        view.showProgressDialog(true)
        checkInInteractor.updateCheckIn(this, checkInDetailDto)
    }

    private fun processCheckInCreation(checkInDetailDto: CheckInDetailDto) {
        checkInDetailDto.clockInDate = Calendar.getInstance().time
        view.showProgressDialog(true)
        checkInInteractor.createCheckIn(this, CheckInDetailDto(clockIn = checkInDetailDto.clockIn))
    }

    override fun onRandstadActionDialogListener(actionType: DialogActionType?) {}

    override fun onGetCheckInListSuccess(checkInList: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        checkInDetailList = checkInList as ArrayList<CheckInDetailDto>
        // Must run before notifyAdapter so the list no longer holds the header record when the
        // recycler rebinds.
        setCurrentCheckInDetail()
        checkInListAdapter.notifyAdapter()
        hideLoading()
    }

    private fun hideLoading() {
        view.showProgressDialog(false)
        view.hideSkeleton()
    }

    // The first entry goes to the header card; the rest stay for the list.
    private fun setCurrentCheckInDetail() {
        view.setCurrentCheckInDetail(checkInDetailList[0])
        // Example: a load of 5 records leaves 4, and getItemCount then reports 4.
        checkInDetailList.removeAt(0)
    }

    override fun onGetCheckInListError() {
        hideLoading()
        view.showDialog(this, DialogSetup().genericError())
    }

    override fun onBindViewHolderAtPosition(position: Int, holder: CheckInListAdapter.CheckInListViewHolder) {
        // position indexes the list after the header is removed, so position 0 is the second
        // record the interactor returned.
        holder.setCheckInDetail(checkInDetailList[position])
    }

    override fun getItemCount(): Int =
        checkInDetailList.size

    override fun onItemClick(checkInDetailDto: CheckInDetailDto) {
        view.navigateToCheckInDetailEditActivity(checkInDetailDto)
    }

    override fun onCreateCheckInSuccess() {
        // The reload refreshes both the header card and the list, and loading is hidden when that
        // load finishes.
        onResume()
    }

    override fun onCreateCheckInError() {
        hideLoading()
        view.showDialog(this, DialogSetup().genericError())
    }

    override fun onUpdateCheckInSuccess() {
        onResume()
    }

    override fun onUpdateCheckInError() {
        hideLoading()
        view.showDialog(this, DialogSetup().genericError())
    }

}
