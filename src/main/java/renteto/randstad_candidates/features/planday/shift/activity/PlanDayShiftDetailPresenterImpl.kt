/*
 * Drives the shift detail screen: it gets a shift either directly or from a push payload, loads
 * any missing detail through the interactor, fills the view field by field, and sets the status
 * label and two action buttons from the shift's status. The presenter registers itself as the
 * callback for every interactor request, dialog and reason-picker fragment, so each async result
 * comes back into the same object and changes the shared shiftDto, multiShiftDetailDto,
 * isMultiShift and shiftRejected state. One of the setters must run before onStart. isMultiShift
 * must be computed in onStartDetailShiftViewConfig before loadView reads it. Accept, reject and
 * cancel actions change the shift's status locally and redraw the buttons without fetching the
 * shift again.
 */
package renteto.randstad_candidates.features.planday.shift.activity

import android.location.Address
import android.text.TextUtils
import javax.inject.Inject

import es.randstad.empleo.R

import renteto.randstad_candidates.features.planday.PlanDayShiftDetailInteractorOnConfirmShift
import renteto.randstad_candidates.features.planday.PlanDayShiftDetailInteractorOnGetMultiShiftDetail
import renteto.randstad_candidates.features.planday.PlanDayShiftDetailInteractorOnGetShiftCancellationReasons
import renteto.randstad_candidates.features.planday.PlanDayShiftDetailInteractorOnGetShiftDetail
import renteto.randstad_candidates.features.planday.PlanDayShiftDetailInteractorOnGetShiftRejectionReasons
import renteto.randstad_candidates.features.planday.PlanDayShiftDetailInteractorOnReplyShift
import renteto.randstad_candidates.features.planday.PlanDayShiftDetailInteractorOnResetPlanDayJwt
import renteto.randstad_candidates.features.planday.PlanDayShiftDetailInteractorImpl
import renteto.randstad_candidates.features.planday.shift.cancellation.PlanDayShiftCancellationContract
import renteto.randstad_candidates.features.planday.shift.cancellation.PlanDayShiftCancellationFragment
import renteto.randstad_candidates.features.planday.shift.rejection.PlanDayOpenShiftRejectionContract
import renteto.randstad_candidates.features.planday.shift.rejection.PlanDayOpenShiftRejectionFragment
import renteto.randstad_candidates.features.planday.shift.rejection.PlanDayShiftRejectionContract
import renteto.randstad_candidates.features.planday.shift.rejection.PlanDayShiftRejectionFragment
import renteto.randstad_candidates.model.planday.MultiShiftDetailDto
import renteto.randstad_candidates.model.planday.MultiShiftSummaryDto
import renteto.randstad_candidates.model.planday.PlanDayPushDto
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.model.planday.WorkingDaysItemDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.ShiftStatus
import renteto.randstad_candidates.utils.enumerables.planday.PlanDayShiftActionTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Uses a no-arg injected constructor with field injection, and implements each interactor callback
 * and listener interface so it can pass itself as the receiver of every request.
 */
class PlanDayShiftDetailPresenterImpl @Inject constructor() :
    PlanDayShiftDetailContract.Presenter,
    PlanDayShiftDetailInteractorOnGetMultiShiftDetail,
    PlanDayShiftDetailInteractorOnGetShiftDetail,
    PlanDayShiftDetailInteractorOnReplyShift,
    PlanDayShiftDetailInteractorOnConfirmShift,
    RandstadAlertDialogInterface.OnRandstadDialogListener,
    PlanDayShiftDetailInteractorOnResetPlanDayJwt,
    PlanDayShiftRejectionContract.OnShiftRejectionFragmentComns,
    PlanDayOpenShiftRejectionContract.OnShiftRejectionFragmentComns,
    PlanDayShiftDetailInteractorOnGetShiftRejectionReasons,
    PlanDayShiftDetailInteractorOnGetShiftCancellationReasons,
    PlanDayShiftCancellationContract.OnShiftCancellationFragmentComns {

    /**
     * Nullable, and every use goes through a safe call, so if injection leaves it null each
     * request is silently skipped.
     */
    @Inject
    @JvmField
    var detailInteractor: PlanDayShiftDetailInteractorImpl? = null

    /**
     * Every UI update goes through a null check or a safe call, so a null view drops all rendering
     * without throwing.
     */
    @Inject
    @JvmField
    var detailContractView: PlanDayShiftDetailContract.View? = null

    @Inject
    @JvmField
    var stringManager: StringManager? = null

    @Inject
    @JvmField
    var preferencesManager: PreferencesManager? = null

    /**
     * Set only by onGetMultiShiftDetailSuccess. Its workingDays list feeds loadMultishiftItems,
     * and once it is non-null setIsMultiShift treats the shift as multi unless the status is
     * cancelled or confirmed.
     */
    private var multiShiftDetailDto: MultiShiftDetailDto? = null

    /**
     * Changed only by setIsMultiShift. loadView, the button texts and the success dialogs read it
     * to choose between the singular and plural strings.
     */
    private var isMultiShift = false

    /**
     * Chooses which dialog showReplyConfirmation shows. onShiftRejected and onShiftCancelled set
     * it to true, and accepting through the top button resets it to false.
     */
    private var shiftRejected = false

    /**
     * lateinit, so reading it before setDetailShiftPushDto runs throws
     * UninitializedPropertyAccessException. A shiftId or multiShiftId of -1 marks that kind of
     * shift as absent.
     */
    lateinit var planDayPushDto: PlanDayPushDto

    /**
     * Last code reported by a shift-detail or confirm error. processGetShiftDetailError reads it
     * to decide between a JWT retry and the dialog type.
     */
    private var errorCode = 0

    /**
     * The shift being shown. Its status, action, reason and comment are changed here before it is
     * handed to the interactor.
     */
    private var shiftDto: ShiftDto? = null

    /**
     * Limits the JWT reset to a single try for the life of this presenter, because nothing sets it
     * back to false.
     */
    private var jwtResetAttempted = false

    /**
     * Either this setter or setDetailShiftPushDto has to run before onStart so one of its two
     * branches has data.
     */
    override fun setDetailShiftDto(shiftDto: ShiftDto) {
        this.shiftDto = shiftDto
    }

    override fun setDetailShiftPushDto(planDayPushDto: PlanDayPushDto) {
        this.planDayPushDto = planDayPushDto
    }

    /**
     * The skeleton shown here stays up until onMapReady, geocoding or an error handler hides it.
     * The data checks come after getExtras, so values the view passes to the setters during that
     * call are seen here.
     */
    override fun onStart() {
        detailContractView?.showSkeleton()
        detailContractView?.getExtras()
        detailContractView?.onToolbarStart()

        // A shift handed in directly needs no detail request for a single shift. Only the
        // multi-shift case fetches anything.
        if (shiftDto != null) {
            onStartDetailShiftViewConfig()
        } else if (planDayPushDto != null) {
            if (checkPushData()) {
                getPushShiftDetail()
            } else {
                // Invalid push data gets an error dialog with EXIT, which
                // onRandstadActionDialogListener turns into finishing the view.
                val dialogSetup = DialogSetup()
                dialogSetup.alertType = DialogAlertType.ERROR
                dialogSetup.titleResourceId = R.string.plan_day_detail_load__error_alert
                dialogSetup.acceptButtonTextResourceId = R.string.profile_settings_alert_button_text_error
                dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                dialogSetup.accept = DialogActionType.EXIT
                dialogSetup.isOnlyAcceptOption = true
                detailContractView?.showDialog(this, dialogSetup)
            }
        }
    }

    /**
     * True when portalParams is present and at least one id is usable. For example, shiftId -1
     * with multiShiftId 42 gives true, and both ids at -1 gives false.
     */
    private fun checkPushData(): Boolean = planDayPushDto?.portalParams != null && !(planDayPushDto?.shiftId == -1L && planDayPushDto?.multiShiftId == -1L)

    /**
     * A non-empty location is sent to the view for geocoding, and the result comes back in
     * onGeocoderServiceSuccess. Without a location the map is hidden and the skeleton is removed
     * here instead.
     */
    override fun onMapReady() {
        if (!TextUtils.isEmpty(shiftDto?.location)) {
            shiftDto?.location?.let { detailContractView?.startGeocodingConversion(it) }
        } else {
            detailContractView?.hideSkeleton()
            detailContractView?.setMapVisibility(false)
        }
    }

    /**
     * For a multi-shift, loadView waits until the multi detail arrives in
     * onGetMultiShiftDetailSuccess. A single shift renders at once.
     */
    override fun onStartDetailShiftViewConfig() {
        setIsMultiShift()
        if (isMultiShift) {
            getMultiShiftDetail()
        } else {
            loadView()
        }
    }

    private fun setIsMultiShift() {
        // Compares raw status strings. A shift with a multiShiftSummary and status "ASSIGNED" is
        // multi, and the same shift with "CONFIRMED" or "CANCELLED" is rendered as a single shift.
        isMultiShift = ((multiShiftDetailDto != null || shiftDto?.multiShiftSummary != null) && shiftDto?.status != "CANCELLED" && shiftDto?.status != "CONFIRMED")
    }

    /**
     * Renders the whole screen from shiftDto and isMultiShift, then closes any progress dialog
     * opened by a reply or confirm.
     */
    override fun loadView() {
        val dateTitleIdentifier = if (isMultiShift) R.string.plan_day_detail_shift_toolbar_title_multishift else R.string.plan_day_detail_shift_toolbar_title
        detailContractView?.setToolbarTitle(dateTitleIdentifier)
        detailContractView?.setMultiShiftContainerVisibility(isMultiShift)
        detailContractView?.initMap()
        loadPosition()
        loadDepartment()
        loadClient()
        loadComments()
        loadShiftDates()
        loadUiShiftState(isMultiShift)
        detailContractView?.showProgressDialog(false)
    }

    /**
     * Multi-shifts get the summary date and one row per working day. Single shifts get a formatted
     * date and time range.
     */
    private fun loadShiftDates() {
        if (isMultiShift) {
            loadMultiShiftDate()
            loadMultishiftItems()
        } else {
            loadSingleShiftDate()
        }
    }

    /**
     * A null address hides the map and adds no marker. The marker title falls back to an empty
     * string when there is no client name.
     */
    override fun onGeocoderServiceSuccess(address: Address?) {
        detailContractView?.hideSkeleton()
        address?.let { detailContractView?.addMapMarker(it, shiftDto?.clientName.orEmpty()) }
        detailContractView?.setMapVisibility(address != null)
    }

    /**
     * Each text is paired with a visibility flag that is true only when the formatted string is
     * non-empty. Each helper is called twice per line.
     */
    override fun loadSingleShiftDate() {
        detailContractView?.setDateTitle(getSingleShiftDate(), !TextUtils.isEmpty(getSingleShiftDate()))
        detailContractView?.setDateInfo(getSingleShiftTime(), !TextUtils.isEmpty(getSingleShiftTime()))
    }

    /**
     * A missing start time becomes an empty string before formatting, so this never passes null to
     * UtilsDate.
     */
    private fun getSingleShiftDate(): String = UtilsDate.getShiftDateFormatted(
        shiftDto?.startDateTime.orEmpty()
    )

    private fun getSingleShiftTime(): String = UtilsDate.getHourMinutes(shiftDto?.startDateTime.orEmpty(), shiftDto?.endDateTime.orEmpty())

    /**
     * The title comes from the shift's own multiShiftDate, and it is hidden when that value is
     * null or empty.
     */
    override fun loadMultiShiftDate() {
        if (detailContractView != null) {
            detailContractView!!.setDateTitle(shiftDto?.multiShiftDate.orEmpty(), !TextUtils.isEmpty(shiftDto?.multiShiftDate))
        }

        if (detailContractView != null) {
            detailContractView!!.setDateInfo(multiShiftTime.orEmpty(), !TextUtils.isEmpty(multiShiftTime))
        }
    }

    private val multiShiftTime: String?
        get() = null

    /**
     * Adds one component per non-null working day, in list order. A null or empty list adds
     * nothing.
     */
    override fun loadMultishiftItems() {
        val workingDaysItemDtoList = multiShiftDetailDto?.workingDays
        if (!workingDaysItemDtoList.isNullOrEmpty()) {
            for (workingDay: WorkingDaysItemDto? in workingDaysItemDtoList) {
                if (workingDay != null) {
                    detailContractView?.addMultiShiftComponent(workingDay)
                }
            }
        }
    }

    override fun loadPosition() {
        // Joins the group and position with " / ". "Warehouse" and "Picker" give "Warehouse /
        // Picker". An empty group with "Picker" gives " / Picker". Both empty give "", and the row
        // is hidden.
        val position = ((if (!TextUtils.isEmpty(shiftDto?.employeeGroupName)) shiftDto?.employeeGroupName else "") + (if (!TextUtils.isEmpty(shiftDto?.position)) " / " + shiftDto?.position else ""))
        detailContractView?.setPositionInfo(position, !TextUtils.isEmpty(position))
    }

    override fun loadDepartment() {
        // Same joining rule as loadPosition, using the department and section names.
        val departmentInfo = (if (!TextUtils.isEmpty(shiftDto?.departmentName)) shiftDto?.departmentName else "") + (if (!TextUtils.isEmpty(shiftDto?.sectionName)) " / " + shiftDto?.sectionName else "")

        detailContractView?.setDepartmentInfo(departmentInfo, !TextUtils.isEmpty(departmentInfo))
    }

    /**
     * Visibility is judged from the original nullable fields, not from the empty-string fallbacks.
     */
    override fun loadClient() {
        if (detailContractView != null) {
            val clientName = shiftDto?.clientName ?: ""
            detailContractView!!.setClientTitle(clientName, !TextUtils.isEmpty(shiftDto?.clientName))
        }

        if (detailContractView != null) {
            val location = shiftDto?.location ?: ""
            detailContractView!!.setClientInfo(location, !TextUtils.isEmpty(shiftDto?.location))
        }
    }

    override fun loadComments() {
        if (detailContractView != null) {
            val comments = shiftDto?.description ?: ""
            detailContractView!!.setCommentsInfo(comments, !TextUtils.isEmpty(shiftDto?.description))
        }
    }

    /**
     * An if-else chain over status in which the first match wins. Each branch sets the label
     * drawable, text and colour and which of the two buttons show. The open-shift icon is set
     * after the chain for every status.
     */
    fun loadUiShiftState(isMultiShift: Boolean) {
        if (shiftDto?.status == ShiftStatus.NEW.id) {
            detailContractView?.setShiftStatusLabel(
                R.drawable.plan_day_shift_status_pending,
                ShiftStatus.PENDING.stringId,
                R.color.randstadYellow
            )
            configureButtonsForNewOpenShift(isMultiShift)
        } else if (shiftDto?.status == ShiftStatus.REQUESTED.id) {
            detailContractView?.setShiftStatusLabel(
                R.drawable.plan_day_shift_status_requested,
                ShiftStatus.REQUESTED.stringId,
                R.color.randstadBlue
            )
            detailContractView?.setDualButtonBottom(
                R.string.plan_day_shift_detail_button_reject,
                R.drawable.button_red_rounded_empty,
                R.color.randstadRed
            )
            detailContractView?.setDualButtonTopVisible(false)
            detailContractView?.setDualButtonBottomVisible(true)
        } else if (shiftDto?.status == ShiftStatus.ASSIGNED.id) {
            // An assigned shift shows both buttons. Only the top text is set here, so the bottom
            // button keeps whatever style it already had.
            detailContractView?.setDualButtonTopText(if (isMultiShift) R.string.plan_day_detail_shifts_confirm else R.string.plan_day_detail_shift_confirm)
            detailContractView?.setShiftStatusLabel(
                R.drawable.plan_day_shift_status_pending,
                ShiftStatus.PENDING.stringId,
                R.color.randstadYellow
            )
            detailContractView?.setDualButtonTopVisible(true)
            detailContractView?.setDualButtonBottomVisible(true)
        } else if (shiftDto?.status == ShiftStatus.CONFIRMED.id) {
            detailContractView?.setShiftStatusLabel(
                R.drawable.plan_day_shift_status_confirmed,
                ShiftStatus.CONFIRMED.stringId,
                R.color.randstadGreen
            )
            detailContractView?.setDualButtonBottom(
                R.string.plan_day_shift_detail_button_cancel_shift,
                R.drawable.button_red_rounded_empty,
                R.color.randstadRed
            )
            detailContractView?.setDualButtonTopVisible(false)

            if (detailContractView != null) {
                val shiftDate = shiftDto?.startDateTime ?: ""
                detailContractView!!.setDualButtonBottomVisible(!UtilsDate.isPastShift(shiftDate))
            }
        } else if (shiftDto?.status == ShiftStatus.CANCELLED.id) {
            detailContractView?.setShiftStatusLabel(
                R.drawable.plan_day_shift_status_cancelled,
                ShiftStatus.CANCELLED.stringId,
                R.color.randstadRed110
            )
            detailContractView?.setDualButtonTopVisible(false)
            detailContractView?.setDualButtonBottomVisible(false)
        } else if (shiftDto?.status == ShiftStatus.REJECTED.id) {
            detailContractView?.setShiftStatusLabel(
                R.drawable.plan_day_shift_status_rejected,
                ShiftStatus.REJECTED.stringId,
                R.color.randstadBlack40
            )
            detailContractView?.setDualButtonTopVisible(false)
            detailContractView?.setDualButtonBottomVisible(false)
        } else if (isShiftPastDate || shiftDto?.status == ShiftStatus.CONFIRMED.id && this.isMultiShift) {
            detailContractView?.setShiftStatusLabel(
                R.drawable.plan_day_shift_status_confirmed,
                ShiftStatus.CONFIRMED.stringId,
                R.color.randstadGreen
            )
            detailContractView?.setDualButtonTopVisible(false)
            detailContractView?.setDualButtonBottomVisible(false)
        }

        if (detailContractView != null) {
            // Shown for NEW and REQUESTED shifts, the two open-shift states.
            detailContractView!!.setOpenShiftIcon(shiftDto?.status == ShiftStatus.NEW.id || shiftDto?.status == ShiftStatus.REQUESTED.id)
        }
    }

    private val isShiftPastDate: Boolean
        get() = true

    /**
     * The top text follows openType: NEWPICKUP reads "confirm", and NEWSIGNUP or a null openType
     * reads "accept". Any other openType leaves the top text unchanged. The bottom button is
     * always the blue reject-open style.
     */
    private fun configureButtonsForNewOpenShift(isMultiShift: Boolean) {
        if (shiftDto?.openType != null && shiftDto?.openType == ShiftStatus.NEWPICKUP.id) {
            detailContractView?.setDualButtonTopText(if (isMultiShift) R.string.plan_day_detail_shifts_confirm else R.string.plan_day_detail_shift_confirm)
        } else if (shiftDto?.openType != null && shiftDto?.openType == ShiftStatus.NEWSIGNUP.id) {
            detailContractView?.setDualButtonTopText(if (isMultiShift) R.string.plan_day_detail_shifts_accept else R.string.plan_day_detail_shift_accept)
        } else if (shiftDto?.openType == null) {
            detailContractView?.setDualButtonTopText(if (isMultiShift) R.string.plan_day_detail_shifts_accept else R.string.plan_day_detail_shift_accept)
        }
        detailContractView?.setDualButtonTopVisible(true)
        detailContractView?.setDualButtonBottomVisible(true)
        detailContractView?.setDualButtonBottom(
            R.string.plan_day_detail_shift_reject_open,
            R.drawable.button_white_border_blue,
            R.color.randstadBlue
        )
    }

    /**
     * A shiftId of -1 means the push refers to a multi-shift. If multiShiftId is also -1, it
     * reports a -1 error, which becomes an ERROR dialog that navigates back. A null or real
     * shiftId requests a single shift.
     */
    override fun getPushShiftDetail() {
        if (planDayPushDto.shiftId != null && planDayPushDto.shiftId == -1L) {
            if (planDayPushDto.multiShiftId != null && planDayPushDto.multiShiftId == -1L) {
                onGetShiftDetailError(-1, -1, -1)
            } else {
                detailInteractor?.getMultiShiftDetail(this, planDayPushDto)
            }
        } else {
            detailInteractor?.getShiftDetail(this, planDayPushDto)
        }
    }

    /**
     * Replaces the shift and reruns the setup. For a single shift, loadView has already drawn the
     * status, so the following loadUiShiftState repeats it. For a multi-shift, it draws the status
     * before the multi detail arrives.
     */
    override fun onGetShiftDetailSuccess(shiftDto: ShiftDto) {
        this.shiftDto = shiftDto
        onStartDetailShiftViewConfig()
        loadUiShiftState(isMultiShift)
    }

    /**
     * The code is stored first because processGetShiftDetailError reads the field, not a
     * parameter.
     */
    override fun onGetShiftDetailError(errorMessage: Int, errorTitle: Int, code: Int) {
        errorCode = code
        detailContractView?.hideSkeleton()
        processGetShiftDetailError(errorMessage, errorTitle)
    }

    private fun processGetShiftDetailError(errorMessage: Int, errorTitle: Int) {
        // The first 400 or 401 resets the JWT, and success repeats getPushShiftDetail. Later
        // failures show a dialog that navigates back: ERROR for -1 or 500, INFO otherwise. For
        // example, 404 gives INFO.
        if ((errorCode == 400 || errorCode == 401) && !jwtResetAttempted) {
            jwtResetAttempted = true
            detailInteractor?.resetPlanDayJwt(this)
        } else {
            showDialogSetup(if (errorCode != -1 && errorCode != 500) DialogAlertType.INFO else DialogAlertType.ERROR, errorTitle, errorMessage, R.string.plan_day_button_ok, DialogActionType.FINISH)
        }
    }

    /**
     * Fetches by the current shift, and does nothing when there is none.
     */
    override fun getMultiShiftDetail() {
        shiftDto?.let { detailInteractor?.getMultiShiftDetail(this, it) }
    }

    /**
     * When the multi-shift came from a push, there is no shiftDto yet, so one is built from the
     * detail. shiftCount is the working-day count: three days give 3, and a null list gives 0.
     */
    override fun onGetMultiShiftDetailSuccess(multiShiftDetailDto: MultiShiftDetailDto) {
        this.multiShiftDetailDto = multiShiftDetailDto
        if (shiftDto == null) {
            shiftDto = ShiftDto()
            val multiShiftSummaryDto = MultiShiftSummaryDto()

            multiShiftSummaryDto.startDate = multiShiftDetailDto.startDate
            multiShiftSummaryDto.endDate = multiShiftDetailDto.endDate
            multiShiftSummaryDto.shiftCount = (multiShiftDetailDto.workingDays?.size ?: 0).toLong()
            shiftDto!!.employeeGroupName = multiShiftDetailDto.employeeGroupName
            shiftDto!!.position = multiShiftDetailDto.position
            shiftDto!!.departmentName = multiShiftDetailDto.departmentName
            shiftDto!!.sectionName = multiShiftDetailDto.sectionName
            shiftDto!!.clientName = multiShiftDetailDto.clientName
            shiftDto!!.location = multiShiftDetailDto.location
            shiftDto!!.description = multiShiftDetailDto.description
            shiftDto!!.multiShiftId = multiShiftDetailDto.multiShiftId
            shiftDto!!.status = multiShiftDetailDto.status


            // Start and end dates are copied as their toString form, and only when present.
            multiShiftDetailDto.startDate?.let {
                shiftDto!!.startDateTime = it.toString()
            }

            multiShiftDetailDto.endDate?.let {
                shiftDto!!.endDateTime = it.toString()
            }

            // A cancelled multi-shift gets no summary and isMultiShift is not recomputed. Because
            // multiShiftDetailDto is already stored, any other status except "CONFIRMED" makes
            // isMultiShift true.
            if (multiShiftDetailDto.status != "CANCELLED") {
                shiftDto!!.multiShiftSummary = multiShiftSummaryDto
                setIsMultiShift()
            }

            // Copies the push's portalParams onto the built shift.
            planDayPushDto?.let { shiftDto!!.portalParams = it.portalParams}
        }
        loadView()
    }

    /**
     * Goes through the same JWT-retry and dialog handling as single-shift errors.
     */
    override fun onGetMultiShiftDetailError(errorMessage: Int, errorTitle: Int, code: Int) {
        detailContractView?.hideSkeleton()
        processGetShiftDetailError(errorMessage, errorTitle)
    }

    /**
     * Open, new, requested and assigned shifts load rejection reasons, and confirmed shifts load
     * cancellation reasons. The progress dialog opened here is closed in the matching success or
     * error callback.
     */
    override fun onClickDualBottomButton() {
        if (checkShiftStatus() && (shiftDto?.status == ShiftStatus.NEW.id || shiftDto?.status == ShiftStatus.OPEN.id || shiftDto?.status == ShiftStatus.REQUESTED.id || shiftDto?.status == ShiftStatus.ASSIGNED.id)) {
            detailContractView?.showProgressDialog(true)
            detailInteractor?.getShiftRejectionReasons(this)
        } else if (checkShiftStatus() && shiftDto?.status == ShiftStatus.CONFIRMED.id) {
            detailContractView?.showProgressDialog(true)
            detailInteractor?.getShiftCancellationReasons(this)
        }
    }

    /**
     * An assigned shift is confirmed through confirmShift. A new or open shift is answered through
     * replyShift. Both send action ACCEPT.
     */
    override fun onClickDualTopButton() {
        if (checkShiftStatus() && shiftDto?.status == ShiftStatus.ASSIGNED.id) {
            shiftDto!!.action = PlanDayShiftActionTypes.ACCEPT.toString()
            confirmShift()
        } else if (checkShiftStatus() && (shiftDto?.status == ShiftStatus.NEW.id || shiftDto?.status == ShiftStatus.ASSIGNED.id || shiftDto?.status == ShiftStatus.OPEN.id)) {
            shiftRejected = false
            shiftDto!!.action = PlanDayShiftActionTypes.ACCEPT.toString()
            replyShift()
        }
    }

    /**
     * Guarantees shiftDto is non-null before the `!!` uses in the click handlers.
     */
    private fun checkShiftStatus(): Boolean = shiftDto != null && !TextUtils.isEmpty(shiftDto?.status)

    /**
     * The outcome arrives in onReplyShiftSuccess or onReplyShiftError, which close the progress
     * dialog.
     */
    override fun replyShift() {
        detailContractView?.showProgressDialog(true)
        if (shiftDto != null) {
            shiftDto?.let { detailInteractor?.replyShift(this, it) }
        }
    }

    override fun onReplyShiftSuccess() {
        detailContractView?.showProgressDialog(false)
        showReplyConfirmation()
    }

    /**
     * Three outcomes, each changing the status locally and redrawing. A rejected REQUESTED shift
     * becomes REJECTED with the request-cancelled dialog and returns early. Any other rejection
     * becomes REJECTED. An accept shows the applied dialog and becomes REQUESTED.
     */
    private fun showReplyConfirmation() {
        if (shiftRejected && shiftDto?.status == ShiftStatus.REQUESTED.id) {
            shiftDto!!.status = ShiftStatus.REJECTED.id
            showDialogSetup(
                DialogAlertType.SUCCESS,
                R.string.plan_day_shift_cancellation_dialog_title,
                R.string.plan_day_shift_request_cancellation_dialog_message,
                R.string.plan_day_button_ok,
                DialogActionType.ACCEPT
            )
            loadUiShiftState(isMultiShift)
            return
        }
        if (shiftRejected) {
            shiftDto?.status = ShiftStatus.REJECTED.id
            showDialogSetup(
                DialogAlertType.SUCCESS,
                if ((isMultiShift)) R.string.plan_day_shifts_rejected_title else R.string.plan_day_shift_rejected_title,
                if ((isMultiShift)) R.string.plan_day_shifts_rejected_message else R.string.plan_day_shift_rejected_message,
                R.string.plan_day_button_ok,
                DialogActionType.ACCEPT
            )
        } else {
            showDialogSetup(
                DialogAlertType.SUCCESS,
                if ((isMultiShift)) R.string.plan_day_detail_shifts_applied else R.string.plan_day_detail_shift_applied,
                if ((isMultiShift)) R.string.plan_day_detail_load_see_shifts_replied else R.string.plan_day_detail_load_see_shift_replied,
                R.string.plan_day_button_ok,
                DialogActionType.ACCEPT
            )
            shiftDto?.status = ShiftStatus.REQUESTED.id
        }

        loadUiShiftState(isMultiShift)
    }

    /**
     * Builds a single-button dialog from string resources. The chosen action comes back through
     * onRandstadActionDialogListener.
     */
    fun showDialogSetup(drawable: DialogAlertType, titleRes: Int, messageRes: Int, acceptButton: Int, action: DialogActionType) {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = drawable
        dialogSetup.titleResourceId = titleRes
        dialogSetup.messageResourceId = messageRes
        dialogSetup.acceptButtonTextResourceId = acceptButton
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup.accept = action
        detailContractView?.showDialog(this, dialogSetup)
    }

    /**
     * Same as the overload above, but takes the message as literal text, as reply errors deliver
     * it.
     */
    fun showDialogSetup(drawable: DialogAlertType, titleRes: Int, message: String, acceptButton: Int, action: DialogActionType) {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = drawable
        dialogSetup.titleResourceId = titleRes
        dialogSetup.messageText = message
        dialogSetup.acceptButtonTextResourceId = acceptButton
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup.accept = action
        detailContractView?.showDialog(this, dialogSetup)
    }

    /**
     * The error message is shown as given. The code decides whether closing the dialog also leaves
     * the screen.
     */
    override fun onReplyShiftError(errorMessage: String, errorTitle: Int, code: Int) {
        detailContractView?.showProgressDialog(false)
        showDialogSetup(DialogAlertType.ERROR, errorTitle, errorMessage, R.string.plan_day_button_ok, getReplyActionType(code))
    }

    /**
     * 403, 404 and 500 return FINISH, which navigates back. Any other code, such as 409, returns
     * ACCEPT and keeps the screen open.
     */
    private fun getReplyActionType(code: Int): DialogActionType {
        return if (code == 403 || code == 404 || code == 500) {
            DialogActionType.FINISH
        } else {
            DialogActionType.ACCEPT
        }
    }

    /**
     * Serves both confirming an assigned shift and cancelling a confirmed one. shiftDto.action
     * tells onConfirmShiftSuccess which case it was.
     */
    override fun confirmShift() {
        detailContractView?.showProgressDialog(true)
        if (shiftDto != null) {
            shiftDto?.let { detailInteractor?.confirmShift(this, it) }
        }
    }

    /**
     * ACCEPT moves the shift to CONFIRMED and CANCEL moves it to CANCELLED, each with its own
     * dialog. Any other action shows no dialog and only redraws.
     */
    override fun onConfirmShiftSuccess() {
        detailContractView?.showProgressDialog(false)
        if (shiftDto?.action == PlanDayShiftActionTypes.ACCEPT.toString()) {
            shiftDto!!.status = ShiftStatus.CONFIRMED.id
            showDialogSetup(
                DialogAlertType.SUCCESS,
                if ((isMultiShift)) R.string.plan_day_detail_shifts_confirmed else R.string.plan_day_detail_shift_confirmed,
                if ((isMultiShift)) R.string.plan_day_detail_load_see_shifts_confirmed else R.string.plan_day_detail_load_see_shift_confirmed,
                R.string.plan_day_button_ok,
                DialogActionType.ACCEPT
            )
        } else if (shiftDto?.action == PlanDayShiftActionTypes.CANCEL.toString()) {
            shiftDto!!.status = ShiftStatus.CANCELLED.id
            showDialogSetup(
                DialogAlertType.SUCCESS,
                R.string.plan_day_shift_cancellation_dialog_title,
                R.string.plan_day_shift_cancellation_dialog_message,
                R.string.plan_day_button_ok,
                DialogActionType.ACCEPT
            )
        }
        loadUiShiftState(isMultiShift)
    }

    /**
     * The status is unchanged, so the redraw restores the buttons for the current state.
     */
    override fun onConfirmShiftError(errorMessage: Int, errorTitle: Int, code: Int) {
        errorCode = code
        detailContractView?.showProgressDialog(false)
        showDialogSetup(DialogAlertType.ERROR, errorTitle, errorMessage, R.string.plan_day_button_ok, getConfirmActionType(code))
        loadUiShiftState(isMultiShift)
    }

    /**
     * Same mapping as getReplyActionType: 403, 404 and 500 leave the screen, and other codes stay.
     */
    private fun getConfirmActionType(code: Int): DialogActionType {
        return if (code == 403 || code == 404 || code == 500) {
            DialogActionType.FINISH
        } else {
            DialogActionType.ACCEPT
        }
    }

    /**
     * FINISH navigates back and EXIT finishes the view. ACCEPT and null do nothing further here.
     */
    override fun onRandstadActionDialogListener(accept: DialogActionType?) {
        when (accept) {
            DialogActionType.FINISH -> detailContractView?.navigateBack()
            DialogActionType.EXIT -> detailContractView?.finish()
            else -> {}
        }
    }

    /**
     * Repeats the push-based fetch, since only that path triggers a JWT reset.
     */
    override fun onResetPlanDayJwtSuccess() {
        getPushShiftDetail()
    }

    /**
     * No dialog is shown. The skeleton was already hidden by the error handler that started the
     * reset.
     */
    override fun onResetPlanDayJwtError() {
        detailContractView?.showProgressDialog(false)
    }

    /**
     * A REQUESTED shift gets the open-shift rejection fragment, and other statuses get the regular
     * one. Both receive this presenter as their listener.
     */
    override fun onGetShiftRejectionReasonsSuccess(reasons: ArrayList<String>) {
        detailContractView?.showProgressDialog(false)
        if (shiftDto?.status == ShiftStatus.REQUESTED.id) {
            detailContractView?.showDialogFragment(PlanDayOpenShiftRejectionFragment.newInstance(reasons), this)
        } else {
            detailContractView?.showDialogFragment(PlanDayShiftRejectionFragment.newInstance(reasons), this)
        }
    }

    /**
     * A failure only closes the progress dialog, with no message and no reason picker.
     */
    override fun onGetShiftRejectionReasonsError(error: String, code: Int) {
        detailContractView?.showProgressDialog(false)
    }

    /**
     * Records the chosen reason and REJECT action, then sends it through replyShift, whose success
     * shows a rejection dialog because shiftRejected is now true.
     */
    override fun onShiftRejected(reason: String) {
        detailContractView?.dismissDialogFragment()
        shiftRejected = true
        shiftDto?.action = PlanDayShiftActionTypes.REJECT.toString()
        shiftDto?.reason = reason
        replyShift()
    }

    /**
     * The picker reports back through onShiftCancelled or onDialogFragmentCancelled.
     */
    override fun onGetShiftCancellationReasonsSuccess(reasons: ArrayList<String>) {
        detailContractView?.showProgressDialog(false)
        detailContractView?.showDialogFragment(PlanDayShiftCancellationFragment.newInstance(reasons), this)
    }

    /**
     * As with rejection reasons, a failure only closes the progress dialog.
     */
    override fun onGetShiftCancellationReasonsError(error: String, code: Int) {
        detailContractView?.showProgressDialog(false)
    }

    /**
     * Cancellation goes through confirmShift, not replyShift, so its result is handled by the
     * CANCEL branch of onConfirmShiftSuccess.
     */
    override fun onShiftCancelled(reason: String, comment: String) {
        detailContractView?.dismissDialogFragment()
        shiftRejected = true
        shiftDto?.action = PlanDayShiftActionTypes.CANCEL.toString()
        shiftDto?.reason = reason
        shiftDto?.comment = comment
        confirmShift()
    }

    /**
     * Closing the picker leaves shiftDto unchanged, so no action or reason is sent.
     */
    override fun onDialogFragmentCancelled() {
        detailContractView?.showProgressDialog(false)
        detailContractView?.dismissDialogFragment()
    }
}
