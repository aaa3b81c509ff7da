/*
 * Holds one seasonal job offer as received in JSON, with Gson mapping each capitalized key to a
 * property, and lets it travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor write and read every property positionally in the same fixed order, so the
 * two must always change together. mapToSeasonalJobDetail turns the record into the detail model
 * used by the job card component, keeping only a subset of the properties and filling nullable
 * text with empty strings.
 */
package renteto.randstad_candidates.model.profile.seasonaljob

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import renteto.randstad.components.enums.RandstadSeasonalJobStates
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad_candidates.utils.UtilsString

/**
 * Each SerializedName gives the JSON key Gson reads that property from. The constructor parameter
 * order here is also the order in which the Parcel constructor passes the values it reads.
 */
class SeasonalJobResponseDto(
  @SerializedName("WorkerId") val workerId: Long,
  @SerializedName("OrderLineFDWorkerId") val orderLineFDWorkerId: Long,
  @SerializedName("OrderCallDate") val orderCallDate: Date?,
  @SerializedName("ExpireDate") val expireDate: Date?,
  @SerializedName("ClientId") val clientId: Long,
  @SerializedName("ClientCenterId") val clientCenterId: Long,
  @SerializedName("ClientName") val clientName: String,
  @SerializedName("WorkerCallStatusId") val workerCallStatusId: Long,
  @SerializedName("WorkerCallStatusSec") val workerCallStatusSec: String,
  @SerializedName("AllName") val allName: String,
  @SerializedName("MobilePhone") val mobilePhone: String? = null,
  @SerializedName("Phone") val phone: String? = null,
  @SerializedName("ConsultantEmail") val consultantEmail: String,
  @SerializedName("BegDate") val begDate: Date,
  @SerializedName("EndDate") val endDate: Date,
  @SerializedName("Salary") val salary: String,
  @SerializedName("Schedule") val schedule: String,
  @SerializedName("WorkDirection") val workDirection: String? = null,
  @SerializedName("JobDescription") val jobDescription: String,
  @SerializedName("CurrentCallDate") val currentCallDate: String,
  @SerializedName("OrderId") val orderId: Long,
  @SerializedName("OrderLineId") val orderLineId: Long,
  @SerializedName("MonChk") val monChk: Int,
  @SerializedName("TueChk") val tueChk: Int,
  @SerializedName("SunChk") val sunChk: Int,
  @SerializedName("SatChk") val satChk: Int,
  @SerializedName("FriChk") val friChk: Int,
  @SerializedName("ThuChk") val thuChk: Int,
  @SerializedName("WedChk") val wedChk: Int,
  @SerializedName("StartTime1") val startTime1: String? = null,
  @SerializedName("EndTime2") val endTime2: String? = null,
  @SerializedName("EndTime1") val endTime1: String? = null,
  @SerializedName("StartTime3") val startTime3: String? = null,
  @SerializedName("StartTime2") val startTime2: String? = null,
  @SerializedName("EndTime3") val endTime3: String? = null
) : Parcelable {

  // Named CREATOR so Android finds it as the static creator field when unparcelling. newArray
  // returns an array of nulls for the framework to fill.
  companion object CREATOR : Parcelable.Creator<SeasonalJobResponseDto> {
    override fun createFromParcel(parcel: Parcel) = SeasonalJobResponseDto(parcel)

    override fun newArray(size: Int): Array<SeasonalJobResponseDto?> = arrayOfNulls(size)
  }

  // Reads values back in exactly the order writeToParcel writes them, with no keys, so a swap or
  // insertion in either list shifts every later value. Dates come back through readSerializable
  // with a cast, and non-null strings use !!, so a null read for any of those fields throws.
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readLong(),
    parcel.readSerializable() as Date?,
    parcel.readSerializable() as Date?,
    parcel.readLong(),
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString(),
    parcel.readString()!!,
    parcel.readSerializable() as Date,
    parcel.readSerializable() as Date,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readLong(),
    parcel.readLong(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  )

  // The state comes from the status id truncated to Int, and PENDING is used when
  // RandstadSeasonalJobStates.invoke yields null for it. A null workDirection or mobilePhone
  // becomes an empty string. The detail's clientName takes allName, while companyName takes the
  // formatted clientName. Phone, the weekday flags and the time ranges are not carried over.
  fun mapToSeasonalJobDetail(): SeasonalJobDetailDto =
    SeasonalJobDetailDto(
      id = orderLineFDWorkerId,
      state =
      RandstadSeasonalJobStates.invoke(workerCallStatusId.toInt()) ?: RandstadSeasonalJobStates.PENDING,
      jobName = jobDescription,
      companyId = clientId,
      companyName = UtilsString.capitalizeFirstLettersInString(clientName),
      startDate = begDate,
      endDate = endDate,
      expirationDate = expireDate,
      salary = salary,
      address = workDirection ?: "",
      schedule = schedule,
      consultantEmail = consultantEmail,
      mobilePhone = mobilePhone ?: "",
      clientName = allName,
      orderLineId = orderLineId,
    )

  // Writes in declaration order, including the unusual weekday order Mon, Tue, Sun, Sat, Fri, Thu,
  // Wed and the mixed order of the time strings, which the Parcel constructor mirrors
  // positionally.
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(workerId)
    out.writeLong(orderLineFDWorkerId)
    out.writeSerializable(orderCallDate)
    out.writeSerializable(expireDate)
    out.writeLong(clientId)
    out.writeLong(clientCenterId)
    out.writeString(clientName)
    out.writeLong(workerCallStatusId)
    out.writeString(workerCallStatusSec)
    out.writeString(allName)
    out.writeString(mobilePhone)
    out.writeString(phone)
    out.writeString(consultantEmail)
    out.writeSerializable(begDate)
    out.writeSerializable(endDate)
    out.writeString(salary)
    out.writeString(schedule)
    out.writeString(workDirection)
    out.writeString(jobDescription)
    out.writeString(currentCallDate)
    out.writeLong(orderId)
    out.writeLong(orderLineId)
    out.writeInt(monChk)
    out.writeInt(tueChk)
    out.writeInt(sunChk)
    out.writeInt(satChk)
    out.writeInt(friChk)
    out.writeInt(thuChk)
    out.writeInt(wedChk)
    out.writeString(startTime1)
    out.writeString(endTime2)
    out.writeString(endTime1)
    out.writeString(startTime3)
    out.writeString(startTime2)
    out.writeString(endTime3)
  }

  // Zero, as the parcel holds no file descriptors.
  override fun describeContents(): Int = 0

}
