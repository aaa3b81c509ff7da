/*
 * Bundles six remote-config sections into one Parcelable, each defaulting to a fresh instance of
 * its own type. It serializes by handing the same Parcel to each section's writeToParcel and
 * CREATOR in turn. A Parcel carries no field names, so each section reads from where the previous
 * one stopped.
 */
package renteto.randstad_candidates.model.remoteconfig

import android.os.Parcel
import android.os.Parcelable

class RemoteConfigParametersDto(
    val enablements: EnablementsDto = EnablementsDto(),
    val dates: DatesDto = DatesDto(),
    val message: MessageDto = MessageDto(),
    val newFeatures: NewFeaturesDto = NewFeaturesDto(),
    val security: SecurityDto = SecurityDto(),
    val urls: UrlsDto = UrlsDto(),
    ): Parcelable {
    /**
     * No null marker comes before a section, so writeToParcel must write all six in exactly this
     * order; swapping two lines on one side alone misreads every later section.
     */
    constructor(source: Parcel) : this(
            EnablementsDto.CREATOR.createFromParcel(source),
            DatesDto.CREATOR.createFromParcel(source),
            MessageDto.CREATOR.createFromParcel(source),
            NewFeaturesDto.CREATOR.createFromParcel(source),
            SecurityDto.CREATOR.createFromParcel(source),
            UrlsDto.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        enablements.writeToParcel(this, flags)
        dates.writeToParcel(this, flags)
        message.writeToParcel(this, flags)
        newFeatures.writeToParcel(this, flags)
        security.writeToParcel(this, flags)
        urls.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteConfigParametersDto> = object : Parcelable.Creator<RemoteConfigParametersDto> {
            override fun createFromParcel(source: Parcel): RemoteConfigParametersDto = RemoteConfigParametersDto(source)
            override fun newArray(size: Int): Array<RemoteConfigParametersDto?> = arrayOfNulls(size)
        }
    }
}
