/*
 * Wraps the candidate's list of study entries together with a doesntHave flag. It parcels as the
 * flag, then the entry count, then each entry in list order. The Parcel constructor reads the
 * count to know how many entries to rebuild. convertDatesToUTC simply runs the per-entry date
 * conversion on every study.
 */
package renteto.randstad_candidates.model.candidate.studies

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CvStudiesResponseDto(
  @SerializedName("doesntHave")
  var doesntHave: Boolean = false,
  @SerializedName("studies")
  var studies: ArrayList<CvStudiesResponseDetailDto> = arrayListOf()
) : Parcelable {
  /**
   * The count read here decides how many entries are rebuilt; a count of 0 yields an empty
   * ArrayList.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt() != 0,
    (0 until parcel.readInt()).map {
      CvStudiesResponseDetailDto.CREATOR.createFromParcel(
        parcel
      )
    }.toCollection(
      ArrayList()
    )
  )

  companion object {
    @JvmField
    val CREATOR : Parcelable.Creator<CvStudiesResponseDto> =
      object : Parcelable.Creator<CvStudiesResponseDto> {
        override fun createFromParcel(parcel: Parcel): CvStudiesResponseDto {
          return CvStudiesResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<CvStudiesResponseDto?> {
          return arrayOfNulls(size)
        }
      }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (doesntHave) 1 else 0)
    // The size goes before the entries so the reader knows how many to read back.
    parcel.writeInt(studies.size)
    studies.forEach { it.writeToParcel(parcel, flags) }
  }

  fun convertDatesToUTC(){
    studies.forEach { it.convertDatesToUTC() }
  }
}
