/*
 * Declares the shift-scheduling endpoints, built on ApiClient.planDayClient, covering open and
 * assigned shifts, availabilities, reply and confirmation of shifts, rejection and cancellation
 * reasons, and single or multi shift detail. getUserId is the only suspend call; every other
 * method returns a Call that the caller must execute or enqueue. Almost every user-scoped call
 * takes the userId path segment and, for listings, a startDate and endDate query. The date strings
 * are passed through as given, so their format is up to the caller.
 */
package renteto.randstad_candidates.repository.services.compose

import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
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

/**
 * A null userId makes Retrofit throw IllegalArgumentException when the call is built, because path
 * values must not be null. createAvailability and deleteAvailability use the same PUT path, so
 * only the body type tells the server which action is meant. The two reasons endpoints have fixed
 * paths and take no parameters.
 */
interface PlanDayComposeService {
    /**
     * Being suspend with a body return type, a non-2xx status is thrown as an HttpException rather
     * than returned as null.
     */
    @GET("/api/users/id")
    suspend fun getUserId(): UserDto?

    @GET("/api/users/{userId}/shifts/open")
    fun getOpenShifts(
        @Path("userId") userId: String?,
        @Query("startDate") beginDate: String?,
        @Query("endDate") endDate: String?
    ): Call<ArrayList<ShiftDto>>?

    @GET("/api/users/{userId}/shifts/assigned")
    fun getAssginedShifts(
        @Path("userId") userId: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Call<ArrayList<ShiftDto>>?

    @GET("/api/users/{userId}/availabilities")
    fun getAvailability(
        @Path("userId") userId: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Call<ArrayList<AvailabilityDto>>?

    @POST("/api/users/{userId}/shifts/open/{shiftId}/replies")
    fun replyOpenShift(
        @Path("userId") userId: String?,
        @Path("shiftId") shiftId: Long,
        @Query("multi") multi: Boolean,
        @Body objectRequest: ReplyShiftDto?
    ): Call<Void>?

    @POST("/api/users/{userId}/shifts/assigned/{shiftId}/replies")
    fun confirmAssignedShift(
        @Path("userId") userId: String?,
        @Path("shiftId") shiftId: Long,
        @Query("multi") multi: Boolean,
        @Body objectRequest: ConfirmShiftDto?
    ): Call<Void>?

    @PUT("/api/users/{userId}/availabilities")
    fun createAvailability(@Path("userId") userId: String?, @Body availability: AvailabilityCreateDto?): Call<Void>?

    @PUT("/api/users/{userId}/availabilities")
    fun deleteAvailability(@Path("userId") userId: String?, @Body availability: AvailabilityDeleteDto?): Call<Void>?

    @GET("/api/opcos/ES-RS/properties/shifts/rejection/reasons")
    fun getRejectReasonsDto(): Call<ArrayList<RejectReasonsDto>>?

    @GET("/api/opcos/ES-RS/properties/shifts/cancellation/reasons")
    fun getCancellationReasonsDto(): Call<ArrayList<RejectReasonsDto>>?

    @GET("/api/users/{userId}/shifts/{shiftId}")
    fun getShiftDetail(
        @Path("userId") userId: String?,
        @Path("shiftId") shiftId: Long,
        @Query("portalId") portalId: String?,
        @Query("departmentId") departmentId: Long
    ): Call<ShiftDto>?

    @GET("/api/users/{userId}/shifts/multi/{multiShiftId}")
    fun getMultiShiftDetail(
        @Path("userId") userId: String?,
        @Path("multiShiftId") multiShiftId: Long,
        @Query("portalId") portalId: String?,
        @Query("departmentId") departmentId: Long
    ): Call<MultiShiftDetailDto>?

    companion object {
        // Built from planDayClient instead of client, so these paths resolve against that client's
        // base URL and use its settings.
        val instance: PlanDayComposeService = ApiClient.planDayClient.create(PlanDayComposeService::class.java)
    }
}
