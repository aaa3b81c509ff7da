package renteto.randstad_candidates.model.notification

import android.os.Parcelable

/**
 * The CREATOR that @Parcelize generates is not visible to Kotlin code of the same module; these
 * read it so that a parent can read these classes inline, as it wrote them with writeToParcel.
 */

@Suppress("UNCHECKED_CAST")
val NotificationJobCallParamsDto.Companion.CREATOR: Parcelable.Creator<NotificationJobCallParamsDto>
    get() = NotificationJobCallParamsDto::class.java.getField("CREATOR").get(null) as Parcelable.Creator<NotificationJobCallParamsDto>

@Suppress("UNCHECKED_CAST")
val NotificationParamsDto.Companion.CREATOR: Parcelable.Creator<NotificationParamsDto>
    get() = NotificationParamsDto::class.java.getField("CREATOR").get(null) as Parcelable.Creator<NotificationParamsDto>
