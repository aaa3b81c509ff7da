/*
 * Carries the candidate's second surname and optional document data, and moves them through a
 * Parcel. The Parcel layout is the surname string, then a 0/1 flag, then the ProfileDocumentDto
 * data only when the flag is 1.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/*
 *  Model related to the candidate document data
 *
 *  @param secondSurname: Candidate second surname
 *  @param document: Document info data
 * */
class CandidateDocumentInfoDto(
    @SerializedName("secondSurname")
    var secondSurname: String? = "",
    @SerializedName("document")
    val document: ProfileDocumentDto? = null
) : Parcelable {

    /**
     * readString can return null, so secondSurname may come back null here even though its default
     * value is "".
     */
    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() == 0) null else ProfileDocumentDto.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(secondSurname)
        // Writes flag 0 for a missing document, or flag 1 followed by its data. The constructor
        // reads this flag to decide whether to read a document or use null.
        document.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CandidateDocumentInfoDto> = object : Parcelable.Creator<CandidateDocumentInfoDto> {
            override fun createFromParcel(source: Parcel): CandidateDocumentInfoDto = CandidateDocumentInfoDto(source)
            override fun newArray(size: Int): Array<CandidateDocumentInfoDto?> = arrayOfNulls(size)
        }
    }
}
