/*
 * Holds a status id and its description, filled by Gson through SerializedName keys and parceled
 * inline by NewsletterDailyDetailPartDto. writeToParcel and createFromParcel must keep the same
 * field order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NewsletterDailyDetailPartStateDto(
  @SerializedName(value = "Description")
  var description: String,
  @SerializedName(value = "StatusId")
  var statusId: Int
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The description is written first and the status id second; the reader follows the same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.description)
    out.writeInt(this.statusId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NewsletterDailyDetailPartStateDto> = object : Parcelable.Creator<NewsletterDailyDetailPartStateDto> {
      override fun createFromParcel(parcel: Parcel): NewsletterDailyDetailPartStateDto {
        return NewsletterDailyDetailPartStateDto(
          parcel.readString() as String,  // Description
          parcel.readInt()                // StatusId
        )
      }

      override fun newArray(size: Int): Array<NewsletterDailyDetailPartStateDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
