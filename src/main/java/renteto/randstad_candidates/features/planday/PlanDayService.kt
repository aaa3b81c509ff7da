/*
 * Wraps each PlanDay endpoint in a method that builds a Retrofit call through ApiPlanDayInterface,
 * enqueues it with a RetrofitCallback, and hands the result to a listener made for that endpoint.
 * Read calls count only HTTP 200 as success, while reply, confirm, create and delete accept any
 * 2xx. Error text comes either from getErrorText, which parses the PlanDay error body, or from
 * ErrorUtils lookups keyed by the HTTP code. The Call is returned right after enqueueing, and the
 * outcome arrives later through the listener.
 */
package renteto.randstad_candidates.features.planday

import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.planday.ApiPlanDayErrorMessageDto
import renteto.randstad_candidates.model.planday.AvailabilityCreateDto
import renteto.randstad_candidates.model.planday.AvailabilityDeleteDto
import renteto.randstad_candidates.model.planday.AvailabilityDto
import renteto.randstad_candidates.model.planday.ConfirmShiftDto
import renteto.randstad_candidates.model.planday.MultiShiftDetailDto
import renteto.randstad_candidates.model.planday.RejectReasonsDto
import renteto.randstad_candidates.model.planday.ReplyShiftDto
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.model.planday.UserDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.remotes.RetrofitCallback
import renteto.randstad_candidates.repository.services.ApiPlanDayInterface
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.Utils

/**
 * Calls the PlanDay backend for the signed-in PlanDay user (RandstadApplication.userId); the
 * PlanDay client adds the token. Each method enqueues its call, reports to the listener and
 * returns the call. Failures without an HTTP response are reported as code -1.
 */
class PlanDayService {

    /**
     * Built once per PlanDayService instance from ApiClient.planDayClient, and shared by all of
     * that instance's methods.
     */
    private val service: ApiPlanDayInterface = ApiClient.planDayClient.create(ApiPlanDayInterface::class.java)

    fun getPlanDayUserId(listener: PlanDayServiceContract.OnGetUserId): Call<UserDto?>? {
        // This call may be null; in that case nothing is enqueued, the listener is never called,
        // and null is returned.
        val call = service.getUserId()
        call?.enqueue(RetrofitCallback<UserDto?> {
            onResponse { _, response ->
                val body = response.body()
                // A 200 with no body counts as an error. The response then has no error body, so
                // getErrorText falls back to Utils.getErrorMessage(200), and the code passed is
                // 200.
                if (response.code() == 200 && body != null) listener.onGetUserIdSuccess(body)
                else listener.onGetUserIdError(getErrorText(response), response.code())
            }
            // Transport failures such as no connection or a timeout carry no HTTP code, so -1
            // stands in for the code in both the message lookup and the callback.
            onFailure { _, _ -> listener.onGetUserIdError(Utils.getErrorMessage(-1), -1) }
        })
        return call
    }

    fun getOpenShifts(listener: PlanDayServiceContractOnGetOpenShiftsServiceListener, startDate: String?, endDate: String?): Call<ArrayList<ShiftDto>?> {
        // RandstadApplication.userId is read when the call is built, so it must already be set
        // before this method is called.
        val call = service.getOpenShifts(RandstadApplication.userId, startDate, endDate)
        call.enqueue(RetrofitCallback<ArrayList<ShiftDto>?> {
            // Unlike the single-object calls, a 200 with a null body yields an empty list. Any
            // other code, including 204, goes to the error path.
            onResponse { _, response ->
                if (response.code() == 200) listener.onGetOpenShiftsServiceSuccess(response.body() ?: ArrayList())
                else listener.onGetOpenShiftsServiceError(getErrorText(response), response.code())
            }
            onFailure { _, _ -> listener.onGetOpenShiftsServiceError(Utils.getErrorMessage(-1), -1) }
        })
        return call
    }

    fun getAssignedShifts(listener: PlanDayServiceContractOnGetAssignedShiftsServiceListener, startDate: String?, endDate: String?): Call<ArrayList<ShiftDto>?> {
        val call = service.getAssginedShifts(RandstadApplication.userId, startDate, endDate)
        call.enqueue(RetrofitCallback<ArrayList<ShiftDto>?> {
            // Same handling as getOpenShifts: 200 with a null body gives an empty list.
            onResponse { _, response ->
                if (response.code() == 200) listener.onGetAssignedShiftsServiceSuccess(response.body() ?: ArrayList())
                else listener.onGetAssignedShiftsServiceError(getErrorText(response), response.code())
            }
            onFailure { _, _ -> listener.onGetAssignedShiftsServiceError(Utils.getErrorMessage(-1), -1) }
        })
        return call
    }

    /**
     * Errors carry the message and title string resources for the code, then the code.
     */
    fun getShiftDetail(listener: PlanDayServiceContractOnGetShiftDetailListener, shiftId: Long, portalId: String?, departmentId: Long): Call<ShiftDto?> {
        val call = service.getShiftDetail(RandstadApplication.userId, shiftId, portalId, departmentId)
        call.enqueue(RetrofitCallback<ShiftDto?> {
            onResponse { _, response ->
                val body = response.body()
                // A null body on 200 is reported through the same ErrorUtils lookups, keyed by
                // 200.
                if (response.code() == 200 && body != null) listener.onGetShiftDetailSuccess(body)
                else listener.onGetShiftDetailError(ErrorUtils.getPlandayShiftDetailMessage(response.code()), ErrorUtils.getPlandayShiftDetailTitle(response.code()), response.code())
            }
            // -1 is passed to both ErrorUtils lookups, so they choose their no-response message
            // and title.
            onFailure { _, _ -> listener.onGetShiftDetailError(ErrorUtils.getPlandayShiftDetailMessage(-1), ErrorUtils.getPlandayShiftDetailTitle(-1), -1) }
        })
        return call
    }

    fun getMultiShiftDetails(listener: PlanDayServiceContractOnGetMultiShiftDetailsListener, multiShiftId: Long, portalId: String?, departmentId: Long): Call<MultiShiftDetailDto?> {
        val call = service.getMultiShiftDetail(RandstadApplication.userId, multiShiftId, portalId, departmentId)
        call.enqueue(RetrofitCallback<MultiShiftDetailDto?> {
            onResponse { _, response ->
                val body = response.body()
                // Same success and error rules as getShiftDetail, including its shared message and
                // title lookups.
                if (response.code() == 200 && body != null) listener.onGetMultiShiftDetailsSuccess(body)
                else listener.onGetMultiShiftDetailsError(ErrorUtils.getPlandayShiftDetailMessage(response.code()), ErrorUtils.getPlandayShiftDetailTitle(response.code()), response.code())
            }
            onFailure { _, _ -> listener.onGetMultiShiftDetailsError(ErrorUtils.getPlandayShiftDetailMessage(-1), ErrorUtils.getPlandayShiftDetailTitle(-1), -1) }
        })
        return call
    }

    fun getShiftRejectionReasons(listener: PlanDayServiceContractOnGetShiftRejectionReasonsListener): Call<ArrayList<RejectReasonsDto>?> {
        val call = service.getRejectReasonsDto()
        call.enqueue(RetrofitCallback<ArrayList<RejectReasonsDto>?> {
            onResponse { _, response ->
                if (response.code() == 200) listener.onGetShiftRejectionReasonsSuccess(ArrayList<Any?>(response.body() ?: ArrayList()))
                else listener.onGetShiftRejectionReasonsError(getErrorText(response), response.code())
            }
            onFailure { _, _ -> listener.onGetShiftRejectionReasonsError(Utils.getErrorMessage(-1), -1) }
        })
        return call
    }

    fun getShiftCancellationReasons(listener: PlanDayServiceContractOnGetShiftCancellationReasonsListener): Call<ArrayList<RejectReasonsDto>?> {
        val call = service.getCancellationReasonsDto()
        call.enqueue(RetrofitCallback<ArrayList<RejectReasonsDto>?> {
            onResponse { _, response ->
                if (response.code() == 200) listener.onGetShiftCancellationReasonsSuccess(ArrayList<Any?>(response.body() ?: ArrayList()))
                else listener.onGetShiftCancellationReasonsError(getErrorText(response), response.code())
            }
            onFailure { _, _ -> listener.onGetShiftCancellationReasonsError(Utils.getErrorMessage(-1), -1) }
        })
        return call
    }

    /**
     * Errors carry the translated message, the title string resource and the code.
     */
    fun replyShift(listener: PlanDayServiceContractOnReplyShiftServiceListener, shiftId: Long, multi: Boolean, replyShiftDto: ReplyShiftDto?): Call<Void?> {
        // multi and replyShiftDto go to the endpoint unchanged.
        val call = service.replyOpenShift(RandstadApplication.userId, shiftId, multi, replyShiftDto)
        call.enqueue(RetrofitCallback<Void?> {
            onResponse { _, response ->
                if (response.isSuccessful) listener.onReplyShiftServiceSuccess()
                else listener.onReplyShiftServiceError(
                    ErrorUtils.getPlanDayErrorReplyBodyTranslated(response.code(), getErrorText(response)),
                    ErrorUtils.getPlanDayErrorReplyTitleTranslated(response.code()), response.code())
            }
            onFailure { _, _ ->
                listener.onReplyShiftServiceError(Utils.getErrorMessage(-1), ErrorUtils.getPlanDayErrorReplyTitleTranslated(-1), -1)
            }
        })
        return call
    }

    /**
     * Errors carry the message and title string resources for the code, then the code.
     */
    fun confirmShift(listener: PlanDayServiceContractOnConfirmShiftServiceListener, shiftId: Long, multi: Boolean, confirmShiftDto: ConfirmShiftDto?): Call<Void?> {
        val call = service.confirmAssignedShift(RandstadApplication.userId, shiftId, multi, confirmShiftDto)
        call.enqueue(RetrofitCallback<Void?> {
            onResponse { _, response ->
                if (response.isSuccessful) listener.onConfirmShiftServiceSuccess()
                else listener.onConfirmShiftServiceError(
                    ErrorUtils.getPlanDayErrorConfirmBodyTranslated(response.code()),
                    ErrorUtils.getPlanDayErrorConfirmTitleTranslated(response.code()), response.code())
            }
            onFailure { _, _ ->
                listener.onConfirmShiftServiceError(ErrorUtils.getPlanDayErrorConfirmBodyTranslated(-1), ErrorUtils.getPlanDayErrorConfirmTitleTranslated(-1), -1)
            }
        })
        return call
    }

    fun getAvailability(listener: PlanDayServiceContractOnGetAvailabilityListener, startDate: String?, endDate: String?): Call<ArrayList<AvailabilityDto>?> {
        val call = service.getAvailability(RandstadApplication.userId, startDate, endDate)
        call.enqueue(RetrofitCallback<ArrayList<AvailabilityDto>?> {
            onResponse { _, response ->
                if (response.code() == 200) listener.onGetAvailabilitySuccess(response.body() ?: ArrayList())
                else listener.onGetAvailabilityError(getErrorText(response), response.code())
            }
            onFailure { _, _ -> listener.onGetAvailabilityError(Utils.getErrorMessage(-1), -1) }
        })
        return call
    }

    fun createAvailability(listener: PlanDayServiceContractOnCreateAvailabilityListener, availabilityCreateDto: AvailabilityCreateDto?): Call<Void?> {
        val call = service.createAvailability(RandstadApplication.userId, availabilityCreateDto)
        call.enqueue(RetrofitCallback<Void?> {
            onResponse { _, response ->
                if (response.isSuccessful) listener.onCreateAvailabilitySuccess()
                else listener.onCreateAvailabilityError(getErrorText(response), response.code())
            }
            onFailure { _, _ -> listener.onCreateAvailabilityError(Utils.getErrorMessage(-1), -1) }
        })
        return call
    }

    fun deleteAvailability(listener: PlanDayServiceContractOnDeleteAvailabilityListener, availabilityDeleteDto: AvailabilityDeleteDto?): Call<Void?> {
        val call = service.deleteAvailability(RandstadApplication.userId, availabilityDeleteDto)
        call.enqueue(RetrofitCallback<Void?> {
            onResponse { _, response ->
                if (response.isSuccessful) listener.onDeleteAvailabilitySuccess()
                else listener.onDeleteAvailabilityError(getErrorText(response), response.code())
            }
            onFailure { _, _ -> listener.onDeleteAvailabilityError(Utils.getErrorMessage(-1), -1) }
        })
        return call
    }

    // The PlanDay error body is {"message": {"code", "text"}}; without a text the code's generic message is used.
    private fun getErrorText(response: Response<*>): String {
        val text = try {
            // The try covers both reading the error body and parsing it. Unreadable or non-JSON
            // bodies, such as an HTML page, turn into null instead of throwing inside the
            // callback. A body of {"message":{"text":"Shift taken"}} yields "Shift taken".
            Gson().fromJson(response.errorBody()?.string(), ApiPlanDayErrorMessageDto::class.java)?.message?.text
        } catch (e: Exception) {
            null
        }
        // A missing body, parse error or absent text falls back to the generic message for the
        // code, for example Utils.getErrorMessage(409).
        return text ?: Utils.getErrorMessage(response.code())
    }
}
