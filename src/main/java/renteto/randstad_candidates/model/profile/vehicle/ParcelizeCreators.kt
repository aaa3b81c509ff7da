package renteto.randstad_candidates.model.profile.vehicle

import android.os.Parcelable

/**
 * The CREATOR that @Parcelize generates is not visible to Kotlin code of the same module; these
 * read it so that a parent can read these classes inline, as it wrote them with writeToParcel.
 */

@Suppress("UNCHECKED_CAST")
val VehicleResponseDto.Companion.CREATOR: Parcelable.Creator<VehicleResponseDto>
    get() = VehicleResponseDto::class.java.getField("CREATOR").get(null) as Parcelable.Creator<VehicleResponseDto>
