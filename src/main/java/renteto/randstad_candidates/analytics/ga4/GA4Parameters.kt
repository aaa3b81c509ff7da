package renteto.randstad_candidates.analytics.ga4

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is optional and an instance with nothing set is valid. Parcelling, equality and
 * hashing are written by hand, so a new property must be added to each of them.
 */
class GA4Parameters(
    val location: String? = null,
    val content: String? = null,
    val destination: String? = null,
    val speciality: String? = null,
    val subspeciality: String? = null,
    val businessGroup: String? = null,
    val province: String? = null,
    val offerId: String? = null,
    val offerTitle: String? = null,
    val maxSalary: String? = null,
    val minSalary: String? = null,
    val contractType: String? = null,
    val workDay: String? = null,
    val jobTypeOffer: String? = null,
    val sqBase: String? = null,
    val sqNumber: Int? = null,
    val similarOffer: String? = null,
    val recommendedOffer: String? = null,
    val feed: String? = null,
    val searchTerm: String? = null,
    val transactionId: String? = null,
    val currency: String? = null,
    val value: Int? = null,
    val method: String? = null,
    val jobFilter: String? = null,
    val modalityFilter: String? = null,
    val descError: String? = null,
    val ofty: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GA4Parameters> = Creator()
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every property takes part in the comparison, matching the fields hashed in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GA4Parameters) return false
        if (location != other.location) return false
        if (content != other.content) return false
        if (destination != other.destination) return false
        if (speciality != other.speciality) return false
        if (subspeciality != other.subspeciality) return false
        if (businessGroup != other.businessGroup) return false
        if (province != other.province) return false
        if (offerId != other.offerId) return false
        if (offerTitle != other.offerTitle) return false
        if (maxSalary != other.maxSalary) return false
        if (minSalary != other.minSalary) return false
        if (contractType != other.contractType) return false
        if (workDay != other.workDay) return false
        if (jobTypeOffer != other.jobTypeOffer) return false
        if (sqBase != other.sqBase) return false
        if (sqNumber != other.sqNumber) return false
        if (similarOffer != other.similarOffer) return false
        if (recommendedOffer != other.recommendedOffer) return false
        if (feed != other.feed) return false
        if (searchTerm != other.searchTerm) return false
        if (transactionId != other.transactionId) return false
        if (currency != other.currency) return false
        if (value != other.value) return false
        if (method != other.method) return false
        if (jobFilter != other.jobFilter) return false
        if (modalityFilter != other.modalityFilter) return false
        if (descError != other.descError) return false
        if (ofty != other.ofty) return false

        return true
    }

    /**
     * A null field contributes 0, and multiplying by 31 makes the field order count. Objects equal
     * under equals always hash alike because both methods use the same fields.
     */
    override fun hashCode(): Int {
        var result = location?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (speciality?.hashCode() ?: 0)
        result = 31 * result + (subspeciality?.hashCode() ?: 0)
        result = 31 * result + (businessGroup?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (offerId?.hashCode() ?: 0)
        result = 31 * result + (offerTitle?.hashCode() ?: 0)
        result = 31 * result + (maxSalary?.hashCode() ?: 0)
        result = 31 * result + (minSalary?.hashCode() ?: 0)
        result = 31 * result + (contractType?.hashCode() ?: 0)
        result = 31 * result + (workDay?.hashCode() ?: 0)
        result = 31 * result + (jobTypeOffer?.hashCode() ?: 0)
        result = 31 * result + (sqBase?.hashCode() ?: 0)
        result = 31 * result + (sqNumber?.hashCode() ?: 0)
        result = 31 * result + (similarOffer?.hashCode() ?: 0)
        result = 31 * result + (recommendedOffer?.hashCode() ?: 0)
        result = 31 * result + (feed?.hashCode() ?: 0)
        result = 31 * result + (searchTerm?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (method?.hashCode() ?: 0)
        result = 31 * result + (jobFilter?.hashCode() ?: 0)
        result = 31 * result + (modalityFilter?.hashCode() ?: 0)
        result = 31 * result + (descError?.hashCode() ?: 0)
        result = 31 * result + (ofty?.hashCode() ?: 0)

        return result

    }

    override fun toString(): String {
        return "GA4Parameters(location=$location, content=$content, destination=$destination, speciality=$speciality, " +
                "subspeciality=$subspeciality, businessGroup=$businessGroup, province=$province, offerId=$offerId, offerTitle=$offerTitle, " +
                "maxSalary=$maxSalary, minSalary=$minSalary, contractType=$contractType, workDay=$workDay, jobTypeOffer=$jobTypeOffer, " +
                "sqBase=$sqBase, sqNumber=$sqNumber, similarOffer=$similarOffer, recommendedOffer=$recommendedOffer, feed=$feed, " +
                "searchTerm=$searchTerm, transactionId=$transactionId, currency=$currency, value=$value, method=$method, " +
                "jobFilter=$jobFilter, modalityFilter=$modalityFilter, descError=$descError)"
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel exactly. Parcel
     * stores no field names, so swapping or inserting a field on one side shifts every later
     * value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(location)
        out.writeString(content)
        out.writeString(destination)
        out.writeString(speciality)
        out.writeString(subspeciality)
        out.writeString(businessGroup)
        out.writeString(province)
        out.writeString(offerId)
        out.writeString(offerTitle)
        out.writeString(maxSalary)
        out.writeString(minSalary)
        out.writeString(contractType)
        out.writeString(workDay)
        out.writeString(jobTypeOffer)
        out.writeString(sqBase)
        // Parcel has no nullable Int, so a presence flag of 0 or 1 comes before the value. With
        // sqNumber = 5 the parcel gets 1 then 5; with null it gets only 0.
        if (sqNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sqNumber)
        }
        out.writeString(similarOffer)
        out.writeString(recommendedOffer)
        out.writeString(feed)
        out.writeString(searchTerm)
        out.writeString(transactionId)
        out.writeString(currency)
        // This uses the same flag scheme as sqNumber, so value = null writes a single 0 and
        // nothing after it.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
        out.writeString(method)
        out.writeString(jobFilter)
        out.writeString(modalityFilter)
        out.writeString(descError)
        out.writeString(ofty)
    }

    class Creator : Parcelable.Creator<GA4Parameters> {
        /**
         * Arguments are positional in constructor order and are read in the sequence writeToParcel
         * wrote them. Each nullable Int reads its flag first, so a 0 flag yields null without
         * reading a second int.
         */
        override fun createFromParcel(parcel: Parcel) =
            GA4Parameters(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<GA4Parameters>(size)
    }
}
