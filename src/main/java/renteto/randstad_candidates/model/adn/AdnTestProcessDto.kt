/*
 * Pairs a process id with a job type id, read by Gson from the JSON keys "Id_Process" and
 * "Id_JobType" and parceled as two ints. AdnTestDto embeds this object by calling writeToParcel
 * and CREATOR directly after its own presence flag. Both methods here must therefore keep the same
 * field order.
 */
package renteto.randstad_candidates.model.adn

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdnTestProcessDto(
        @SerializedName("Id_Process")
        var processId: Int = 0,
        @SerializedName("Id_JobType")
        var jobTypeId: Int = 0
) : Parcelable {
  /**
   * Reads processId first and jobTypeId second, matching the order in writeToParcel.
   */
  private constructor(parcel: Parcel) : this(
          parcel.readInt(),
          parcel.readInt()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(processId)
    parcel.writeInt(jobTypeId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AdnTestProcessDto> = object : Parcelable.Creator<AdnTestProcessDto> {
      override fun createFromParcel(parcel: Parcel): AdnTestProcessDto {
        return AdnTestProcessDto(parcel)
      }

      override fun newArray(size: Int): Array<AdnTestProcessDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
