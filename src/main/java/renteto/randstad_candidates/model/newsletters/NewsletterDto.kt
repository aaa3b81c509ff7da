/*
 * Holds one timesheet as Gson maps it from JSON: dates, ids, a state object, a list of daily
 * details, an owner object and optional cost-centre texts. It makes the timesheet Parcelable by
 * writing every field in a fixed order, and the private Parcel constructor reads them back in that
 * same order. The nested state, detail and owner objects are written inline through their own
 * writeToParcel, so a change to their layout also changes this one.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class NewsletterDto(
    @SerializedName("BegDate")
    var begDate: String,
    @SerializedName("EndDate")
    var endDate: String,
    @SerializedName("KbTimesheetId")
    var kbTimesheetId: Long,
    @SerializedName("ParteEstado")
    var parteEstado: NewsletterPartStateDto,
    @SerializedName("PartesDetallesDiarios")
    var partesDetallesDiarios: ArrayList<NewsletterDailyDetailPartDto>,
    @SerializedName("PropietarioParte")
    var propietarioParte: NewsletterOwnerPartDto,
    @SerializedName("StatusId")
    var statusId: Int = 0,
    @SerializedName("ProcessType")
    var processType: String?,
    @SerializedName("TimesheetId")
    var timesheetId: Long = 0,
    @SerializedName("ProrateHolidaysChk")
    var isProrateHolidaysChk: Boolean = false,
    @SerializedName("ProposeHours")
    var proposeHours: String?,
    @SerializedName("TimesheetTypeId")
    var timesheetTypeId: String,
    @SerializedName("CostCenterDescription01")
    var costCenterDescription01: String?,
    @SerializedName("CostCenterDescription02")
    var costCenterDescription02: String?,
    @SerializedName("CostCenterDescription03")
    var costCenterDescription03: String?,
    @SerializedName("CostCenterDescription04")
    var costCenterDescription04: String?,
    @SerializedName("CostCenterDescription05")
    var costCenterDescription05: String?,
    @SerializedName("CostCenterDescription06")
    var costCenterDescription06: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(begDate)
        out.writeString(endDate)
        out.writeLong(kbTimesheetId)
        // The nested object is written directly rather than through writeParcelable, so no class
        // name goes into the parcel. The reader must therefore call NewsletterPartStateDto.CREATOR
        // at exactly this position.
        parteEstado.writeToParcel(out, flags)
        // The size is written first so the reader knows how many details follow. For example, 2
        // details are written as 2 followed by the fields of each detail.
        out.writeInt(partesDetallesDiarios.size)
        for (partesDetalleDiario in partesDetallesDiarios) {
            partesDetalleDiario.writeToParcel(out, flags)
        }
        propietarioParte.writeToParcel(out, flags)
        out.writeInt(statusId)
        out.writeString(processType)
        out.writeLong(timesheetId)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0.
        out.writeInt(if(isProrateHolidaysChk) 1 else 0)
        out.writeString(proposeHours)
        out.writeString(timesheetTypeId)
        out.writeString(costCenterDescription01)
        out.writeString(costCenterDescription02)
        out.writeString(costCenterDescription03)
        out.writeString(costCenterDescription04)
        out.writeString(costCenterDescription05)
        out.writeString(costCenterDescription06)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NewsletterDto> {
            override fun createFromParcel(parcel: Parcel) = NewsletterDto(parcel)
            override fun newArray(size: Int) = arrayOfNulls<NewsletterDto>(size)
        }
    }

    /**
     * The arguments follow the parameter order and mirror writeToParcel step by step. Reordering
     * either side shifts every later read. Fields that take null (processType, proposeHours and
     * the cost-centre texts) use plain readString. The non-null strings use !!, which throws if a
     * null is read at that position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        NewsletterPartStateDto.CREATOR.createFromParcel(parcel),
        ArrayList<NewsletterDailyDetailPartDto>().apply {
            // readInt gives the count written by writeToParcel. With a count of 0 the list stays
            // empty.
            repeat(parcel.readInt()) {
                add(NewsletterDailyDetailPartDto.CREATOR.createFromParcel(parcel))
            }
        },
        NewsletterOwnerPartDto.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
