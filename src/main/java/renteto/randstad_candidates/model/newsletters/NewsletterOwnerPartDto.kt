/*
 * Carries one record that Gson fills from JSON through the @SerializedName keys, and passes it
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * sequence. The private Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. The three nested objects have no length prefix or null marker. Each writes its own
 * fields inline and is rebuilt by its type's CREATOR at the matching position.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NewsletterOwnerPartDto(
    @SerializedName("ClientCenterId")
    var clientCenterId: Int,
    @SerializedName("ClientCenterName")
    var clientCenterName: String,
    @SerializedName("ClientId")
    var clientId: Int,
    @SerializedName("ClientName")
    var clientName: String,
    @SerializedName("ContractId")
    var contractId: Int,
    @SerializedName("KbOwnerTimesheetId")
    var kbOwnerTimesheetId: Long,
    @SerializedName("PropietarioEstado")
    var propietarioEstado: NewsletterOwnerStateDto,
    @SerializedName("WorkerId")
    var workerId: Int,
    @SerializedName("WorkerName")
    var workerName: String,
    @SerializedName("ContractBegDate")
    var contractBegDate: String,
    @SerializedName("ContractEndDate")
    var contractEndDate: String,
    @SerializedName("EarlyPayrollChk")
    var isEarlyPayrollChk: Boolean,
    @SerializedName("KbClientCenter")
    var kbClientCenter: NewsletterKillbolClientCenterDto,
    @SerializedName("PartialTimeChk")
    var isPartialTimeChk: Boolean,
    @SerializedName("SignActiveChk")
    var signActiveChk: Int,
    @SerializedName("SignActiveDate")
    var signActiveDate: String,
    @SerializedName("IsDisabled")
    var isDisabled: Int,
    @SerializedName("FiscalDocNumber")
    var fiscalDocNumber: Int,
    @SerializedName("FiscalDocNumberClient")
    var fiscalDocNumberClient: String,
    @SerializedName("KbWorker")
    var kbWorker: NewsletterKillbolWorkerDto

) : Parcelable {

    /**
     * Arguments are read by position, so this list must match the order in writeToParcel.
     * Inserting or reordering one read shifts every later value onto the wrong field. A null
     * string in the parcel makes !! throw NullPointerException.
     */
    private constructor(from: Parcel) : this(
        from.readInt(),
        from.readString()!!,
        from.readInt(),
        from.readString()!!,
        from.readInt(),
        from.readLong(),
        from.run { NewsletterOwnerStateDto.CREATOR.createFromParcel(from) },
        from.readInt(),
        from.readString()!!,
        from.readString()!!,
        from.readString()!!,
        from.run { readInt() != 0 },
        from.run { NewsletterKillbolClientCenterDto.CREATOR.createFromParcel(from) },
        from.run { readInt() != 0 },
        from.readInt(),
        from.readString()!!,
        from.readInt(),
        from.readInt(),
        from.readString()!!,
        from.run { NewsletterKillbolWorkerDto.CREATOR.createFromParcel(from) }
    ) {
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(clientCenterId)
            writeString(clientCenterName)
            writeInt(clientId)
            writeString(clientName)
            writeInt(contractId)
            writeLong(kbOwnerTimesheetId)
            // The nested state is written inline at this point. The constructor reads it back here
            // with NewsletterOwnerStateDto.CREATOR, between kbOwnerTimesheetId and workerId.
            propietarioEstado.writeToParcel(this, flags)
            writeInt(workerId)
            writeString(workerName)
            writeString(contractBegDate)
            writeString(contractEndDate)
            // Booleans go out as 1 or 0. The constructor treats any non-zero int as true, so true
            // round-trips as 1 and false as 0.
            writeInt((if (isEarlyPayrollChk) 1 else 0))
            kbClientCenter.writeToParcel(this, flags)
            writeInt((if (isPartialTimeChk) 1 else 0))
            writeInt(signActiveChk)
            writeString(signActiveDate)
            writeInt(isDisabled)
            writeInt(fiscalDocNumber)
            writeString(fiscalDocNumberClient)
            kbWorker.writeToParcel(this, flags)
        }
    }

    /**
     * Builds instances from a parcel through the private constructor. newArray returns an all-null
     * array of the requested size.
     */
    class Creator : Parcelable.Creator<NewsletterOwnerPartDto> {
        override fun createFromParcel(source: Parcel): NewsletterOwnerPartDto = NewsletterOwnerPartDto(source)

        override fun newArray(size: Int): Array<NewsletterOwnerPartDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewsletterOwnerPartDto> = Creator()
    }
}
