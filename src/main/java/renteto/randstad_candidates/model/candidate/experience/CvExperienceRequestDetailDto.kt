/*
 * Carries one experience entry for an outgoing request, with Gson names for JSON and Parcelable
 * support. specialityId and subspecialityId sit outside the primary constructor, so the data-class
 * equals, hashCode, copy and toString ignore them. They are set by the eight-argument constructor
 * or assigned after construction. The parcel holds the six constructor fields first and the two
 * ids last. createFromParcel rebuilds the object from the six fields and then assigns the ids in
 * that same order.
 */
package renteto.randstad_candidates.model.candidate.experience

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CvExperienceRequestDetailDto (
    @SerializedName("jobType")
    var jobType : String = "",
    @SerializedName("company")
    var company : String = "",
    @SerializedName("beginDate")
    var beginDate : Date? = null,
    @SerializedName("endDate")
    var endDate : Date? = null,
    @SerializedName("comment")
    var comment : String  = "",
    @SerializedName("currentJob")
    var currentJob: Boolean = false
) : Parcelable  {

    @SerializedName("specialityId")
    var specialityId: String? = null

    @SerializedName("subspecialityId")
    var subspecialityId: String? = null

    /**
     * The experience form's request: the position goes as jobType, with the ids of the chosen
     * sector and subsector.
     */
    constructor(jobType: String, specialityId: String?, subspecialityId: String?, company: String, beginDate: Date?, endDate: Date?, comment: String, currentJob: Boolean) :
            this(jobType, company, beginDate, endDate, comment, currentJob) {
        // Delegating to the primary constructor leaves both ids null, so they are set here.
        this.specialityId = specialityId
        this.subspecialityId = subspecialityId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobType)
        parcel.writeString(company)
        // Parcel has no writer for Date, so the dates go through Java serialization. A null Date
        // is written as null and read back as null.
        parcel.writeSerializable(beginDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(comment)
        parcel.writeInt(if (currentJob) 1 else 0)
        parcel.writeString(specialityId)
        parcel.writeString(subspecialityId)
    }

    companion object CREATOR : Parcelable.Creator<CvExperienceRequestDetailDto> {
        override fun createFromParcel(parcel: Parcel): CvExperienceRequestDetailDto {
            return CvExperienceRequestDetailDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readInt() != 0
            ).apply {
                // These reads must come after the six constructor reads, matching writeToParcel,
                // which writes the ids last.
                specialityId = parcel.readString()
                subspecialityId = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<CvExperienceRequestDetailDto?> {
            return arrayOfNulls(size)
        }
    }

}
