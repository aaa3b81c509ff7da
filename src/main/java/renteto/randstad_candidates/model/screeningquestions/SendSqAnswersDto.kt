/*
 * Carries one answer to send back for a screening question. It is serialized to JSON under the
 * SerializedName keys and can be passed between Android components as a Parcelable.
 */
package renteto.randstad_candidates.model.screeningquestions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SendSqAnswersDto(
    @SerializedName("sqQuestionId") val sqQuestionId: Int?,
    @SerializedName("sqAnswerId") val sqAnswerId: Int?,
    @SerializedName("sqAnswerText") var sqAnswerText: String?
):Parcelable{
    /**
     * Each nullable Int is read as a flag and then, only if the flag is nonzero, as its value;
     * arguments run in order, so the reads match writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * A null id writes only 0, while a present id writes 1 and then its value; e.g. id 7 becomes
     * 1, 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            if (sqQuestionId== null){
                writeInt(0)
            } else{
                writeInt(1)
                writeInt(sqQuestionId)
            }

            if (sqAnswerId== null){
                writeInt(0)
            } else{
                writeInt(1)
                writeInt(sqAnswerId)
            }

            writeString(sqAnswerText)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendSqAnswersDto> {
            override fun createFromParcel(parcel: Parcel): SendSqAnswersDto {

                return SendSqAnswersDto(parcel)
            }

            override fun newArray(size: Int): Array<SendSqAnswersDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
