package renteto.randstad_candidates.model

import android.os.Parcelable

/**
 * The CREATOR that @Parcelize generates is not visible to Kotlin code of the same module; these
 * read it so that a parent can read these classes inline, as it wrote them with writeToParcel.
 */

@Suppress("UNCHECKED_CAST")
val AlertFilterDto.Companion.CREATOR: Parcelable.Creator<AlertFilterDto>
    get() = AlertFilterDto::class.java.getField("CREATOR").get(null) as Parcelable.Creator<AlertFilterDto>

@Suppress("UNCHECKED_CAST")
val PaginationDto.Companion.CREATOR: Parcelable.Creator<PaginationDto>
    get() = PaginationDto::class.java.getField("CREATOR").get(null) as Parcelable.Creator<PaginationDto>

@Suppress("UNCHECKED_CAST")
val ParameterDto.Companion.CREATOR: Parcelable.Creator<ParameterDto>
    get() = ParameterDto::class.java.getField("CREATOR").get(null) as Parcelable.Creator<ParameterDto>
