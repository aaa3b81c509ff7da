/*
 * Carries the language and level ids of one CV language entry, read and written by Gson under the
 * keys "language" and "level", and moved between Android components as a Parcelable whose parcel
 * constructor reads the two strings in the order writeToParcel writes them.
 */
package renteto.randstad_candidates.model.candidate.language

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CvLanguageRequestDto(

    @SerializedName("language")
    var languageId: String = "",
    @SerializedName("level")
    var levelId: String = ""

) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readString() as String,
    parcel.readString() as String
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(languageId)
    parcel.writeString(levelId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CvLanguageRequestDto> {
    override fun createFromParcel(parcel: Parcel): CvLanguageRequestDto {
      return CvLanguageRequestDto(parcel)
    }

    override fun newArray(size: Int): Array<CvLanguageRequestDto?> {
      return arrayOfNulls(size)
    }
  }
}
