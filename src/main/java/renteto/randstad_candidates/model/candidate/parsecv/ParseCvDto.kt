/*
 * Holds a parsed CV, filled by Gson from the JSON keys workerData, experiences, studies, languages
 * and skills, and makes it Parcelable so it can travel between Android components. writeToParcel
 * stores each nullable object or list as a 0/1 presence int followed by its data, and
 * CREATOR.createFromParcel reads them back in that exact order, so the two must change together.
 */
package renteto.randstad_candidates.model.candidate.parsecv

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto

data class ParseCvDto(

    @field:SerializedName("workerData")
    var workerData : WorkerDataDto?,
    @field:SerializedName("experiences")
    var experiences: CvExperienceResponseDto?,
    @field:SerializedName("studies")
    var studies: CvStudiesResponseDto?,
    @field:SerializedName("languages")
    var languages: ArrayList<CvLanguageResponseDto>?,
    @field:SerializedName("skills")
    var skills: ArrayList<String>?


):Parcelable {

    /**
     * True only when the experiences list, the studies list, languages and skills are all non-null
     * and empty; workerData is ignored. For example, if every list is empty but skills is null,
     * the result is false.
     */
    fun isEmpty(): Boolean {
        return if (experiences != null && experiences?.experiences != null) {
            experiences?.experiences?.isEmpty() ?: false &&
                    studies != null && studies?.studies != null &&
                    studies?.studies?.isEmpty() ?: false &&
                    languages != null &&
                    languages?.isEmpty() ?: false &&
                    skills != null &&
                    skills?.isEmpty() ?: false
        } else {
            false
        }
    }

    override fun describeContents() = 0

    /**
     * Field order here is the wire format: workerData, experiences, studies, languages, then
     * skills. Skills needs no flag because writeStringList records null itself and
     * createStringArrayList restores it as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (workerData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            workerData?.writeToParcel(out, flags)
        }

        if (experiences == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            experiences?.writeToParcel(out, flags)
        }

        if (studies == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            studies?.writeToParcel(out, flags)
        }

        if (languages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the elements so the reader knows how many entries to read
            // back.
            out.writeInt(languages!!.size)
            for (v in languages!!) {
                v.writeToParcel(out, flags)
            }
        }

        //skills
        out.writeStringList(skills)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ParseCvDto> = object : Parcelable.Creator<ParseCvDto> {
            override fun newArray(size: Int): Array<ParseCvDto?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(parcel: Parcel): ParseCvDto {
                // Each readInt consumes a presence flag, so the arguments must stay in the same
                // order as the writes.
                return ParseCvDto(
                    if (parcel.readInt() == 0) null else WorkerDataDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CvExperienceResponseDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CvStudiesResponseDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {

                        val languagesSize = parcel.readInt()
                        // Sizing the list from the stored count avoids regrowing it while it is
                        // filled.
                        val languagesList = ArrayList<CvLanguageResponseDto>(languagesSize)
                        for (i in 0 until languagesSize) {
                            languagesList.add(CvLanguageResponseDto.CREATOR.createFromParcel(parcel))
                        }
                        languagesList
                    },
                    parcel.createStringArrayList())
            }
        }
    }
}
