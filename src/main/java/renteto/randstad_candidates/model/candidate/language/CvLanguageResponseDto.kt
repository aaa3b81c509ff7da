/*
 * Holds a CV language entry as received, with language and level as key-value objects that may be
 * absent, and converts it into the id-only request form or the display form used by the UI.
 * Parcelling writes a presence flag before each object so the parcel constructor can rebuild
 * nulls.
 */
package renteto.randstad_candidates.model.candidate.language

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.ui.components.commons.model.LangInfoDto

data class CvLanguageResponseDto(

    @SerializedName("language")
    var language: KeyValueDto? = null,
    @SerializedName("level")
    var level: KeyValueDto? = null

) : Parcelable {

  /**
   * Missing objects or ids fall back to "0"; e.g. language id "12" with no level gives ids "12"
   * and "0".
   */
  fun mapToRequestDto(): CvLanguageRequestDto {
    var languageId = "0"
    var levelId = "0"

    if (language != null && language?.id != null)
      languageId = language?.id!!

    if (level != null && level?.id != null)
      levelId = level?.id!!

    return CvLanguageRequestDto(languageId, levelId)
  }

  fun mapToInfoDto(): LangInfoDto = LangInfoDto(
    language = language?.description,
    level = level?.description,
    isValid = isValid()
  )


  /**
   * Only checks that both objects exist, not that their ids or descriptions are set.
   */
  fun isValid(): Boolean {
    return language != null && level != null
  }

  // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel)) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Copied to a local so the null check smart-casts the mutable property.
    val currentLanguage = language
    if (currentLanguage == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      currentLanguage.writeToParcel(parcel, flags)
    }
    val currentLevel = level
    if (currentLevel == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      currentLevel.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CvLanguageResponseDto> {
    override fun createFromParcel(parcel: Parcel): CvLanguageResponseDto {
      return CvLanguageResponseDto(parcel)
    }

    override fun newArray(size: Int): Array<CvLanguageResponseDto?> {
      return arrayOfNulls(size)
    }
  }


}
