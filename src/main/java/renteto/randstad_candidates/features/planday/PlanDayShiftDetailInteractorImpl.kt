/*
 * Starts PlanDay shift requests and relays their results to caller-side listeners. Each public
 * method stores the caller's listener in a field, creates a fresh PlanDayService and passes itself
 * as the callback, and the matching override forwards the outcome to that stored field. There is
 * one field per operation, so a second call of the same kind replaces the earlier listener, and
 * any later callback goes to the newest one. The token reset runs through myProfileRemoteImpl
 * instead; on success it saves the token and reloads application data before notifying. Rejection
 * and cancellation reasons are unwrapped from their response list, and a hint string is put in
 * front of them.
 */
package renteto.randstad_candidates.features.planday

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.planday.ConfirmShiftDto
import renteto.randstad_candidates.model.planday.MultiShiftDetailDto
import renteto.randstad_candidates.model.planday.PlanDayPushDto
import renteto.randstad_candidates.model.planday.RejectReasonsDto
import renteto.randstad_candidates.model.planday.ReplyShiftDto
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.managers.PreferencesManager

/**
 * The class implements seven listener interfaces, so it can hand itself to PlanDayService and to
 * myProfileRemoteImpl. The constructor is injected, and the two lateinit fields below rely on
 * field injection.
 */
class PlanDayShiftDetailInteractorImpl @Inject constructor()
   :
    PlanDayServiceContractOnGetMultiShiftDetailsListener
  , PlanDayServiceContractOnGetShiftDetailListener
  , PlanDayServiceContractOnReplyShiftServiceListener
  , PlanDayServiceContractOnConfirmShiftServiceListener
  , MyProfileContract.OnResetPlanDayJwtFinishedListener
  , PlanDayServiceContractOnGetShiftRejectionReasonsListener
  , PlanDayServiceContractOnGetShiftCancellationReasonsListener {

    // These nullable listeners are called with ?., so a callback that arrives before its start
    // method has run is dropped silently.
    private var listenerMultiShiftDetail: PlanDayShiftDetailInteractorOnGetMultiShiftDetail? = null
    private var listenerShiftDetail: PlanDayShiftDetailInteractorOnGetShiftDetail? = null
    private var listenerReplyShift: PlanDayShiftDetailInteractorOnReplyShift? = null
    private var listenerConfirmShift: PlanDayShiftDetailInteractorOnConfirmShift? = null
    // These lateinit listeners have no null check. A callback that arrives before the matching
    // start method has assigned the field throws UninitializedPropertyAccessException.
    private lateinit var resetPlanDayJwtListener: PlanDayShiftDetailInteractorOnResetPlanDayJwt
    private lateinit var shiftRejectionReasonsListener: PlanDayShiftDetailInteractorOnGetShiftRejectionReasons
    private lateinit var shiftCancellationReasonsListener: PlanDayShiftDetailInteractorOnGetShiftCancellationReasons


    // This field is used only by resetPlanDayJwt.
    @Inject
    lateinit var myProfileRemoteImpl: MyProfileRemoteImpl

    // This field is used only to store the token after a successful reset.
    @Inject
    lateinit var preferencesManager: PreferencesManager

    // The request is sent only when portalParams and its departmentId are both non-null. Otherwise
    // nothing is called and the listener never hears back. portalId is passed on even when it is
    // null.
    fun getMultiShiftDetail(listener: PlanDayShiftDetailInteractorOnGetMultiShiftDetail, shiftDto: ShiftDto) {
        this.listenerMultiShiftDetail = listener
        val service = PlanDayService()
        shiftDto.portalParams?.departmentId?.let { departmentId ->
            service.getMultiShiftDetails(
                this, shiftDto.multiShiftId, shiftDto.portalParams?.portalId, departmentId)
        }
    }

    // Both multiShiftId, converted with toLong, and departmentId must be non-null before a request
    // is made. If either is null, the method returns without any callback.
    fun getMultiShiftDetail(listener: PlanDayShiftDetailInteractorOnGetMultiShiftDetail, planDayPushDto: PlanDayPushDto) {
        this.listenerMultiShiftDetail = listener
        val service = PlanDayService()
        planDayPushDto.multiShiftId?.toLong()?.let { multiShiftId ->
            planDayPushDto.portalParams?.departmentId?.let { departmentId ->
                service.getMultiShiftDetails(
                    this, multiShiftId, planDayPushDto.portalParams?.portalId, departmentId)
            }
        }

    }

    // This works like the push variant of getMultiShiftDetail, but it uses shiftId and the
    // single-shift endpoint, and it reports to listenerShiftDetail.
    fun getShiftDetail(listener: PlanDayShiftDetailInteractorOnGetShiftDetail, planDayPushDto: PlanDayPushDto) {
        this.listenerShiftDetail = listener
        val service = PlanDayService()
        planDayPushDto.shiftId?.toLong()?.let { shiftId ->
            planDayPushDto.portalParams?.departmentId?.let { departmentId ->
                service.getShiftDetail(
                    this, shiftId, planDayPushDto.portalParams?.portalId, departmentId)
            }
        }
    }

    override fun onGetMultiShiftDetailsError(errorMessage: Int, errorTitle: Int, code: Int) {
        listenerMultiShiftDetail?.onGetMultiShiftDetailError(errorMessage, errorTitle, code)
    }

    override fun onGetMultiShiftDetailsSuccess(multiShiftDetailDto: MultiShiftDetailDto) {
        listenerMultiShiftDetail?.onGetMultiShiftDetailSuccess(multiShiftDetailDto)
    }

    override fun onGetShiftDetailError(errorMessage: Int, errorTitle: Int, code: Int) {
        listenerShiftDetail?.onGetShiftDetailError(errorMessage, errorTitle, code)
    }

    override fun onGetShiftDetailSuccess(shiftDto: ShiftDto) {
        listenerShiftDetail?.onGetShiftDetailSuccess(shiftDto)
    }

    // The id and the multi flag come from the two helpers below and are always derived from the
    // same condition. The body copies only action, portalParams and reason.
    fun replyShift(listener: PlanDayShiftDetailInteractorOnReplyShift, shiftDto: ShiftDto) {
        this.listenerReplyShift = listener
        val service = PlanDayService()

        service.replyShift(this, getShiftId(shiftDto), getShiftisMulti(shiftDto), getReplyBody(shiftDto))
    }

    override fun onReplyShiftServiceError(errorMessage: String, errorTitle: Int, code: Int) {
        listenerReplyShift?.onReplyShiftError(errorMessage, errorTitle, code)
    }

    override fun onReplyShiftServiceSuccess() {
        listenerReplyShift?.onReplyShiftSuccess()
    }

    // Unlike getConfirmBody, this body does not copy the comment field.
    private fun getReplyBody(dto: ShiftDto): ReplyShiftDto {
        val replyShiftDto = ReplyShiftDto()
        replyShiftDto.action = dto.action
        replyShiftDto.portalParamsDto = dto.portalParams
        replyShiftDto.reason = dto.reason
        return replyShiftDto
    }

    // Unconfirmed shifts belonging to a multi-shift are addressed through the multi-shift id
    private fun getShiftId(dto: ShiftDto): Long = if (dto.multiShiftSummary != null && dto.status != "CONFIRMED") dto.multiShiftId else dto.shiftId

    // This uses the same test as getShiftId, so the flag always matches the id that was chosen.
    // Example: a shift with a multiShiftSummary and any status other than "CONFIRMED" gives
    // (multiShiftId, true). The same shift with status "CONFIRMED" gives (shiftId, false).
    private fun getShiftisMulti(dto: ShiftDto): Boolean = dto.multiShiftSummary != null && dto.status != "CONFIRMED"


    // The id and multi flag are chosen the same way as in replyShift. The result goes to
    // listenerConfirmShift.
    fun confirmShift(listener: PlanDayShiftDetailInteractorOnConfirmShift, shiftDto: ShiftDto) {
        this.listenerConfirmShift = listener
        val service = PlanDayService()

        service.confirmShift(this, getShiftId(shiftDto), getShiftisMulti(shiftDto), getConfirmBody(shiftDto))
    }

    override fun onConfirmShiftServiceError(errorMessage: Int, errorTitle: Int, code: Int) {
        listenerConfirmShift?.onConfirmShiftError(errorMessage, errorTitle, code)
    }

    override fun onConfirmShiftServiceSuccess() {
        listenerConfirmShift?.onConfirmShiftSuccess()
    }

    // This copies the same fields as getReplyBody, plus the comment.
    private fun getConfirmBody(dto: ShiftDto): ConfirmShiftDto {
        val confirmShiftDto = ConfirmShiftDto()
        confirmShiftDto.portalParamsDto = dto.portalParams
        confirmShiftDto.action = dto.action
        confirmShiftDto.reason = dto.reason
        confirmShiftDto.comment = dto.comment
        return confirmShiftDto
    }

    // The outcome arrives through onPlanDayJwtResetSuccess or onPlanDayJwtResetError below.
    fun resetPlanDayJwt(listener: PlanDayShiftDetailInteractorOnResetPlanDayJwt) {
        this.resetPlanDayJwtListener = listener
        myProfileRemoteImpl.resetPlanDAyJwt(this)
    }

    // The token is saved before reloadData and before the listener is told, so code that reacts to
    // success can already read the new token.
    override fun onPlanDayJwtResetSuccess(accessToken: String?) {
        preferencesManager.setPreferenceManagerPlanDayAccessToken(accessToken, true)
        RandstadApplication.reloadData()
        resetPlanDayJwtListener.onResetPlanDayJwtSuccess()
    }

    // The message and code are dropped; the listener only learns that the reset failed.
    override fun onPlanDayJwtResetError(errorMessage: String, errorCode: Int) {
        resetPlanDayJwtListener.onResetPlanDayJwtError()
    }

    // The reasons come back through onGetShiftRejectionReasonsSuccess.
    fun getShiftRejectionReasons(listener: PlanDayShiftDetailInteractorOnGetShiftRejectionReasons ) {
        shiftRejectionReasonsListener = listener
        PlanDayService()
            .getShiftRejectionReasons(this)
    }

    override fun onGetShiftRejectionReasonsSuccess(rejectReasonsDto: ArrayList<Any?>) {
        // Only the element at index 1 is read, and it is cast to RejectReasonsDto. A list with
        // fewer than two entries throws IndexOutOfBoundsException, and a different type at that
        // index throws ClassCastException.
        val reasons  =  (rejectReasonsDto[1] as RejectReasonsDto).reasons
        // The first entry acts as the spinner hint
        reasons.add(0,RandstadApplication.getContext().resources.getString( R.string.plan_day_shift_rejection_spinner_hint))
        // The listener gets the same reasons list after it was changed in place. For example,
        // ["A","B"] becomes [hint,"A","B"].
        shiftRejectionReasonsListener.onGetShiftRejectionReasonsSuccess(reasons)
    }

    override fun onGetShiftRejectionReasonsError(errorMessage: String, errorCode: Int) {
        shiftRejectionReasonsListener.onGetShiftRejectionReasonsError(errorMessage, errorCode)
    }

    fun getShiftCancellationReasons(listener: PlanDayShiftDetailInteractorOnGetShiftCancellationReasons) {
        shiftCancellationReasonsListener = listener
        PlanDayService()
            .getShiftCancellationReasons(this)
    }

    // This mirrors the rejection handler, reading index 1 and adding the same rejection hint
    // string at position 0.
    override fun onGetShiftCancellationReasonsSuccess(rejectReasonsDto: ArrayList<Any?>) {
        val reasons  =  (rejectReasonsDto[1] as RejectReasonsDto).reasons
        reasons.add(0,RandstadApplication.getContext().resources.getString( R.string.plan_day_shift_rejection_spinner_hint))
        shiftCancellationReasonsListener.onGetShiftCancellationReasonsSuccess(reasons)

    }

    override fun onGetShiftCancellationReasonsError(errorMessage: String, errorCode: Int) {
        shiftCancellationReasonsListener.onGetShiftCancellationReasonsError(errorMessage, errorCode)
    }
}
