package renteto.randstad_candidates.model.profile.jobcalls

import com.google.gson.annotations.SerializedName

import java.util.Date

import renteto.randstad_candidates.model.JobCallDetailDto
import renteto.randstad_candidates.ui.components.enums.jobcalls.RandstadJobCallStates
import renteto.randstad_candidates.utils.UtilsString

/**
 * A job call (worker calling) as the service sends it; mapToJobCallsDetail gives the model that the
 * job call screens show.
 */
data class JobCallsResponseDto(
  @SerializedName("WorkerId") val workerId: Long = 0L,
  @SerializedName("OrderLineFDWorkerId") val fdWorkerId: Long = 0L,
  @SerializedName("ExpireDate") val expireDate: Date? = null,
  @SerializedName("ClientId") val clientId: Long = 0L,
  @SerializedName("ClientName") val clientName: String? = null,
  @SerializedName("WorkerCallStatusId") val workerCallStatusId: Long = 0L,
  @SerializedName("AllName") val allName: String? = null,
  @SerializedName("MobilePhone") val mobilePhone: String? = null,
  @SerializedName("ConsultantEmail") val consultantEmail: String? = null,
  @SerializedName("BegDate") val begDate: Date? = null,
  @SerializedName("EndDate") val endDate: Date? = null,
  @SerializedName("Salary") val salary: String? = null,
  @SerializedName("Schedule") val schedule: String? = null,
  @SerializedName("WorkDirection") val workDirection: String? = null,
  @SerializedName("JobDescription") val jobDescription: String? = null,
  @SerializedName("OrderLineId") val orderLineId: Long = 0L,
  @SerializedName("WorkerType") val workerType: String? = null
) {

  /**
   * A status with no matching state is shown as PENDING; missing texts become empty.
   */
  fun mapToJobCallsDetail(): JobCallDetailDto =
    JobCallDetailDto(
      id = fdWorkerId,
      state = RandstadJobCallStates(stateCode = workerCallStatusId.toInt()) ?: RandstadJobCallStates.PENDING,
      jobName = jobDescription.orEmpty(),
      companyId = clientId,
      companyName = UtilsString.capitalizeFirstLettersInString(clientName.orEmpty()),
      startDate = begDate ?: Date(),
      endDate = endDate,
      expirationDate = expireDate,
      salary = salary.orEmpty(),
      address = workDirection.orEmpty(),
      schedule = schedule.orEmpty(),
      consultantEmail = consultantEmail.orEmpty(),
      mobilePhone = mobilePhone.orEmpty(),
      clientName = allName.orEmpty(),
      orderLineId = orderLineId,
      workerType = workerType
    )
}
