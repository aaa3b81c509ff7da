/*
 * Summarises how complete a candidate's CV is, with counts per section. Experience and studies are
 * nested count objects that also carry a "doesn't have" flag. The nested sections are written by
 * calling their own writeToParcel inline and read back through their CREATOR, so both sides depend
 * on the same position in the stream. getCanInformJobType folds these counts into one yes-or-no
 * gate.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * that constructor and keep these defaults for keys missing from the JSON.
 */
data class ProfileCvModelResponseDto(
    @SerializedName("curriculum")
    val curriculum: Int = 0,

    @SerializedName("video")
    val video: Int = 0,

    @SerializedName("experience")
    val experience: ProfileCvSectionCountModelDto = ProfileCvSectionCountModelDto(),

    @SerializedName("studies")
    val studies: ProfileCvSectionCountModelDto = ProfileCvSectionCountModelDto(),

    @SerializedName("languages")
    val languages: Int = 0,

    @SerializedName("courses")
    val courses: Int = 0,

    @SerializedName("skills")
    val skills: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(curriculum)
        out.writeInt(video)
        // The nested sections are written inline, with no null marker or length. The reader must
        // consume them at exactly this point, between video and languages.
        experience.writeToParcel(out, flags)
        studies.writeToParcel(out, flags)
        out.writeInt(languages)
        out.writeInt(courses)
        out.writeInt(skills)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileCvModelResponseDto> {
        override fun createFromParcel(parcel: Parcel): ProfileCvModelResponseDto {
            return ProfileCvModelResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<ProfileCvModelResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        ProfileCvSectionCountModelDto.CREATOR.createFromParcel(parcel),
        ProfileCvSectionCountModelDto.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Returns true when a curriculum exists. It also returns true when studies and experience are
     * each either counted or marked as absent. Example: curriculum 0, studies count 2, experience
     * count 0 with doesntHave true gives true. The same case with doesntHave false gives false.
     */
    fun getCanInformJobType(): Boolean =
        (curriculum > 0 || ((studies.count > 0 || studies.doesntHave) && (experience.count > 0 || experience.doesntHave)))

}
