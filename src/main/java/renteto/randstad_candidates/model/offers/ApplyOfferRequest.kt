/*
 * Carries an offer application (source id, optional external offer id, availability, screening
 * answers, vehicle and licence data) and serializes it to an Android Parcel. The read order in
 * createFromParcel must match the write order in writeToParcel field by field, or later values are
 * read from the wrong bytes. Nullable objects, the list and the Boolean are each preceded by a 0/1
 * presence int, while Strings rely on Parcel's own null handling.
 */
package renteto.randstad_candidates.model.offers

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto
import renteto.randstad_candidates.model.screeningquestions.SendSqAnswersDto

data class ApplyOfferRequest(
      val sourceId: Int,
      val externalOfferId: String? = null,
      val availability: AvailabilityItemDto? = null,
      val answers: ArrayList<SendSqAnswersDto>? = arrayListOf(),
      val hasVehicle: Boolean? = null,
      val driverLicenseTypeId: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyOfferRequest> = object : Parcelable.Creator<ApplyOfferRequest> {

            override fun createFromParcel(parcel: Parcel): ApplyOfferRequest {
                val sourceId = parcel.readInt()
                val externalOfferId = parcel.readString()
                // A flag of 1 means AvailabilityItemDto's fields follow at once, as written by its
                // own writeToParcel.
                val availability = if (parcel.readInt() == 0) null else AvailabilityItemDto.CREATOR.createFromParcel(parcel)
                val answers: ArrayList<SendSqAnswersDto>? = if (parcel.readInt() == 0) null else {
                    val answersSize = parcel.readInt()
                    val answers = ArrayList<SendSqAnswersDto>(answersSize)
                    repeat(answersSize) {
                        answers.add(SendSqAnswersDto.CREATOR.createFromParcel(parcel))
                    }
                    answers
                }
                // Two ints encode three states: 0 is null, 1 then 1 is true, and 1 then 0 is
                // false.
                val hasVehicle = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val driverLicenseTypeId = parcel.readString()
                return ApplyOfferRequest(sourceId, externalOfferId, availability, answers, hasVehicle, driverLicenseTypeId)
            }

            override fun newArray(size: Int): Array<ApplyOfferRequest?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(sourceId)
        out.writeString(externalOfferId)
        if (availability == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            availability.writeToParcel(out, flag)
        }
        if (answers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many to read and can
            // presize the list.
            out.writeInt(answers.size)
            answers.forEach {
                it.writeToParcel(out, flag)
            }
        }
        if (hasVehicle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasVehicle) 1 else 0)
        }
        out.writeString(driverLicenseTypeId)
    }

}
