/*
 * Holds an immutable description of a picked file that can travel through a Parcel, for example
 * inside a Bundle. CREATOR rebuilds it by reading fields in exactly the order writeToParcel writes
 * them.
 */
package renteto.randstad.components.forms.edit.randstaddocumentpicker.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class RandstadFileBO(val fileName: String, val dataFile: String?, val fileURI: Uri, private val fileURIString: String?, val mimeType: String, val documentId: String?) :
  Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RandstadFileBO> = object : Parcelable.Creator<RandstadFileBO> {
      override fun createFromParcel(src: Parcel): RandstadFileBO {
        // The reads must follow the write order below. fileName, fileURI and mimeType are non-null
        // properties, so a parcel written by writeToParcel always supplies them for the !! checks.
        return RandstadFileBO(fileName = src.readString()!!, dataFile = src.readString(), fileURI = src.readParcelable<Uri>(RandstadFileBO::class.java.classLoader)!!,
          fileURIString = src.readString(), mimeType = src.readString()!!, documentId = src.readString())
      }

      override fun newArray(size: Int): Array<RandstadFileBO?> {
        return arrayOfNulls(size)
      }
    }
  }
  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(fileName)
    out.writeString(dataFile)
    out.writeParcelable(fileURI,flags)
    out.writeString(fileURIString)
    out.writeString(mimeType)
    out.writeString(documentId)



  }
}
