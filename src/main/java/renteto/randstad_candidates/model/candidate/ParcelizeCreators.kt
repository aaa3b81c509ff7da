package renteto.randstad_candidates.model.candidate

import android.os.Parcelable

/**
 * The CREATOR that @Parcelize generates is not visible to Kotlin code of the same module; these
 * read it so that a parent can read these classes inline, as it wrote them with writeToParcel.
 */

@Suppress("UNCHECKED_CAST")
val AccreditationsResponseDto.Companion.CREATOR: Parcelable.Creator<AccreditationsResponseDto>
    get() = AccreditationsResponseDto::class.java.getField("CREATOR").get(null) as Parcelable.Creator<AccreditationsResponseDto>

@Suppress("UNCHECKED_CAST")
val CandidateDocument.Companion.CREATOR: Parcelable.Creator<CandidateDocument>
    get() = CandidateDocument::class.java.getField("CREATOR").get(null) as Parcelable.Creator<CandidateDocument>
