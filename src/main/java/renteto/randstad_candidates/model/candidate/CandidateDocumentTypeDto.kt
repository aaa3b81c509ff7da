/*
 * Describes a document type that may nest one subtype of the same class, filled from JSON by Gson
 * and parceled by hand. The secondary constructor and CREATOR rebuild an instance through
 * readFromParcel, and the subtype chain is written and read recursively until a null subtype ends
 * it.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CandidateDocumentTypeDto : Parcelable {

  @SerializedName("documentTypeId")
  var documentTypeId = 0

  @SerializedName("description")
  var description: String? = null

  @SerializedName("available")
  var isAvailable = false

  @SerializedName("documentSubype")
  var documentSubtype: CandidateDocumentTypeDto? = null

  constructor()

  constructor(parcel: Parcel) {
    readFromParcel(parcel)
  }

  /**
   * The write order must match readFromParcel: int, string, a one-element boolean array, then the subtype.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(documentTypeId)
    dest.writeString(description)
    dest.writeBooleanArray(booleanArrayOf(isAvailable))
    dest.writeParcelable(documentSubtype, flags)
  }

  fun readFromParcel(parcel: Parcel) {
    documentTypeId = parcel.readInt()
    description = parcel.readString()
    // The flag travels as a one-element boolean array, so a one-slot buffer is read back and its
    // first entry is taken.
    val aux = BooleanArray(1)
    parcel.readBooleanArray(aux)
    isAvailable = aux[0]
    documentSubtype = parcel.readParcelable(CandidateDocumentTypeDto::class.java.classLoader)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CandidateDocumentTypeDto> = object : Parcelable.Creator<CandidateDocumentTypeDto> {
      override fun createFromParcel(`in`: Parcel): CandidateDocumentTypeDto = CandidateDocumentTypeDto(`in`)

      override fun newArray(size: Int): Array<CandidateDocumentTypeDto?> = arrayOfNulls(size)
    }
  }
}
