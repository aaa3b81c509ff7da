/*
 * Holds one screening question and its answer lists. Gson fills it from JSON using the
 * SerializedName keys, and it travels between Android components as a Parcelable. writeToParcel
 * and the private Parcel constructor must handle fields in the same order: eight scalar fields,
 * then each list as a presence flag, a size and items in SqAnswersDto's own parcel format. clone
 * builds an independent copy by round-tripping through JSON.
 */
package renteto.randstad_candidates.model.screeningquestions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ScreeningQuestionsDto @JvmOverloads constructor(
    @SerializedName("sqQuestionId") var sqQuestionId: Int = -1,
    @SerializedName("sqQuestionText") var sqQuestionText: String = "",
    @SerializedName("typeId") var typeId: Int = -1,
    @SerializedName("groupId") var groupId: Int = -1,
    @SerializedName("groupName") var groupName: String = "",
    @SerializedName("subGroupID") var subGroupID: Int = -1,
    @SerializedName("subGroupName") var subGroupName: String? = "",
    @SerializedName("sortorder") var sortOrder: Int = -1,
    @SerializedName("sqAnswers") var sqAnswers: ArrayList<SqAnswersDto>? = null,
    var vehicleCategoryAnswers: ArrayList<SqAnswersDto>? = null

) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; only subGroupName is read as
     * nullable, matching its declared type.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            // The flag was nonzero, so a count and that many SqAnswersDto records follow; e.g.
            // flag 1, size 2 consumes two records before the vehicleCategoryAnswers flag is read.
            val sqAnswersSize = parcel.readInt()
            val sqAnsArrayList = ArrayList<SqAnswersDto>(sqAnswersSize)
            for (x in 0 until sqAnswersSize) {
                sqAnsArrayList.add(SqAnswersDto.CREATOR.createFromParcel(parcel))
            }
            sqAnsArrayList
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val categoryAnswersSize = parcel.readInt()
            val categoryAnsArrayList = ArrayList<SqAnswersDto>(categoryAnswersSize)
            for (x in 0 until categoryAnswersSize) {
                categoryAnsArrayList.add(SqAnswersDto.CREATOR.createFromParcel(parcel))
            }
            categoryAnsArrayList
        } else
            null
    )

    /**
     * Serializing to JSON and parsing it back creates new lists and answer objects, so edits to
     * the copy do not reach the original. vehicleCategoryAnswers has no SerializedName, so Gson
     * uses its field name as the key.
     */
    fun clone(): ScreeningQuestionsDto {
        val json = Gson().toJson(this, ScreeningQuestionsDto::class.java)
        return Gson().fromJson(json, ScreeningQuestionsDto::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // This order must mirror the Parcel constructor; changing one side alone makes every
            // later read return the wrong value.
            writeInt(sqQuestionId)
            writeString(sqQuestionText)
            writeInt(typeId)
            writeInt(groupId)
            writeString(groupName)
            writeInt(subGroupID)
            writeString(subGroupName)
            writeInt(sortOrder)
            // Each list is preceded by a presence flag: 0 for null, 1 followed by size and items
            if (sqAnswers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sqAnswers!!.size)
                for (sqAns in sqAnswers!!) {
                    sqAns.writeToParcel(parcel, flags)
                }
            }
            if (vehicleCategoryAnswers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(vehicleCategoryAnswers!!.size)
                for (vehicleCategory in vehicleCategoryAnswers!!) {
                    vehicleCategory.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScreeningQuestionsDto> {
            override fun createFromParcel(parcel: Parcel): ScreeningQuestionsDto {

                return ScreeningQuestionsDto(parcel)
            }

            override fun newArray(size: Int): Array<ScreeningQuestionsDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
