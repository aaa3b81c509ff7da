/*
 * Declares the Retrofit endpoints for shift planning: reading the user id, assigned and open
 * shifts, and shift and multi-shift details. It also covers the rejection and cancellation
 * reasons, replying to or confirming shifts, and reading and writing availability. Most endpoints
 * are scoped by a userId path segment, and every method returns an unstarted Call.
 */
package renteto.randstad_candidates.repository.services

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

interface ApiPlanDayInterface {

    /**
     * Unlike the other endpoints, this one declares both the Call and its result as nullable.
     */
    @GET("/api/users/id")
    fun getUserId(): Call<UserDto?>?

    @GET(value = "/api/users/{userId}/shifts/assigned")
    fun getAssginedShifts(@Path("userId") userId: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?): Call<ArrayList<ShiftDto>?>

    @GET(value = "/api/users/{userId}/shifts/open")
    fun getOpenShifts(@Path("userId") userId: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?): Call<ArrayList<ShiftDto>?>

    /**
     * Besides the ids in the path, portalId and departmentId are required query parameters; the
     * multi-shift variant below takes the same pair.
     */
    @GET(value = "/api/users/{userId}/shifts/{shiftId}")
    fun getShiftDetail(@Path("userId") userId: String?, @Path("shiftId") shiftId: Long, @Query("portalId") portalId: String?, @Query("departmentId") departmentId: Long): Call<ShiftDto?>

    @GET(value = "/api/users/{userId}/shifts/multi/{multiShiftId}")
    fun getMultiShiftDetail(@Path("userId") userId: String?, @Path("multiShiftId") multiShiftId: Long, @Query("portalId") portalId: String?, @Query("departmentId") departmentId: Long): Call<MultiShiftDetailDto?>

    /**
     * The reason lists come from fixed paths that take no user or token parameter.
     */
    @GET(value = "/api/opcos/ES-RS/properties/shifts/cancellation/reasons")
    fun getCancellationReasonsDto(): Call<ArrayList<RejectReasonsDto>?>

    @GET(value = "/api/opcos/ES-RS/properties/shifts/rejection/reasons")
    fun getRejectReasonsDto(): Call<ArrayList<RejectReasonsDto>?>

    /**
     * The multi flag is always sent as a query parameter, as either true or false.
     */
    @POST(value = "/api/users/{userId}/shifts/open/{shiftId}/replies")
    fun replyOpenShift(@Path("userId") userId: String?, @Path("shiftId") shiftId: Long, @Query("multi") multi: Boolean, @Body replyShiftDto: ReplyShiftDto?): Call<Void?>

    @POST(value = "/api/users/{userId}/shifts/assigned/{shiftId}/replies")
    fun confirmAssignedShift(@Path("userId") userId: String?, @Path("shiftId") shiftId: Long, @Query("multi") multi: Boolean, @Body confirmShiftDto: ConfirmShiftDto?): Call<Void?>

    @GET(value = "/api/users/{userId}/availabilities")
    fun getAvailability(@Path("userId") userId: String?, @Query("startDate") startDate: String?, @Query("endDate") endDate: String?): Call<ArrayList<AvailabilityDto>?>

    @PUT(value = "/api/users/{userId}/availabilities")
    fun createAvailability(@Path("userId") userId: String?, @Body availabilityCreateDto: AvailabilityCreateDto?): Call<Void?>


    /**
     * This uses the same PUT path as createAvailability; the two requests differ only in the body
     * type that is serialised.
     */
    @PUT(value = "/api/users/{userId}/availabilities")
    fun deleteAvailability(@Path("userId") userId: String?, @Body availabilityDeleteDto: AvailabilityDeleteDto?): Call<Void?>

}
