/*
 * Holds one JSON boolean and writes it into a Parcel as a single int, which CREATOR turns back
 * into an instance through the private constructor.
 */
package renteto.randstad_candidates.model.wizards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DocumentsSignedDto(
  @SerializedName("hasdocstobesigned")
  var documentsSigned: Boolean
) : Parcelable {
  /**
   * Any nonzero int reads back as true, so a written 1 restores true and a written 0 restores
   * false.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readInt() != 0
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeInt(if (documentsSigned) 1 else 0)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<DocumentsSignedDto> {
    override fun createFromParcel(parcel: Parcel): DocumentsSignedDto {
      return DocumentsSignedDto(parcel)
    }

    override fun newArray(size: Int): Array<DocumentsSignedDto?> {
      return arrayOfNulls(size)
    }
  }
}
