package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

data class NewsletterClientDto(
        val client: String,
        val center: String) : Parcelable {
   /**
    * Reads client then center, matching writeToParcel; the !! holds because both non-null fields
    * are always written.
    */
   constructor(parcel: Parcel) : this(
           parcel.readString()!!,
           parcel.readString()!!
   ) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeString(client)
       parcel.writeString(center)
   }

   override fun describeContents(): Int {
       return 0
   }

   companion object CREATOR : Parcelable.Creator<NewsletterClientDto> {
       override fun createFromParcel(parcel: Parcel): NewsletterClientDto {
           return NewsletterClientDto(parcel)
       }

       override fun newArray(size: Int): Array<NewsletterClientDto?> {
           return arrayOfNulls(size)
       }
   }
}
