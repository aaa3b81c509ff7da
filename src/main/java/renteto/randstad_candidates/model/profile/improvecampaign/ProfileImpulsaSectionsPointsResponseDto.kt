/*
 * Bundles an Impulsa profile with the full list of sections and the list of achieved sections, and
 * flattens all three into one Parcel. The profile is written inline through its own writeToParcel,
 * not as a nested Parcelable, so no class tag comes before it and createFromParcel must call
 * ImpulsaProfileDto.CREATOR first. Each list follows as a count and then that many section
 * records.
 */
package renteto.randstad_candidates.model.profile.improvecampaign

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ProfileImpulsaSectionsPointsResponseDto(
        @SerializedName("impulsaProfile") val impulsaProfileDto: ImpulsaProfileDto = ImpulsaProfileDto(),
        @SerializedName("sections") val sections: ArrayList<ImpulsaSectionDto> = arrayListOf(),
        @SerializedName("sectionsAchieved") val sectionsAchieved: ArrayList<ImpulsaSectionDto> = arrayListOf()

) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    impulsaProfileDto.writeToParcel(dest, flags)
    dest.writeInt(sections.size)
    // map only runs each section's writeToParcel, and the list it returns is dropped.
    sections.map { it.writeToParcel(dest, flags) }
    dest.writeInt(sectionsAchieved.size)
    sectionsAchieved.map { it.writeToParcel(dest, flags) }
  }

  class Creator : Parcelable.Creator<ProfileImpulsaSectionsPointsResponseDto> {
    override fun createFromParcel(parcel: Parcel): ProfileImpulsaSectionsPointsResponseDto {
      val profile = ImpulsaProfileDto.CREATOR.createFromParcel(parcel)
      // For example, two sections and one achieved section give the profile fields, 2, two section
      // records, 1 and one record. Each count sizes its list and bounds its loop, and a count of
      // zero leaves the list empty.
      val sectionsCount = parcel.readInt()
      val sections = ArrayList<ImpulsaSectionDto>(sectionsCount)
      for (index in 0 until sectionsCount) {
        sections.add(ImpulsaSectionDto.CREATOR.createFromParcel(parcel))
      }
      val achievedCount = parcel.readInt()
      val sectionsAchieved = ArrayList<ImpulsaSectionDto>(achievedCount)
      for (index in 0 until achievedCount) {
        sectionsAchieved.add(ImpulsaSectionDto.CREATOR.createFromParcel(parcel))
      }
      return ProfileImpulsaSectionsPointsResponseDto(profile, sections, sectionsAchieved)
    }

    override fun newArray(size: Int): Array<ProfileImpulsaSectionsPointsResponseDto?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProfileImpulsaSectionsPointsResponseDto> = Creator()
  }
}
