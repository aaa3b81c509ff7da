/*
 * Models a WordPress post as Gson parses it, holding nested DTOs for title, excerpt, optional
 * featured media and categories. The publish string goes through KUtilsDate to build an
 * availability text two months past publication. Because the data class has no Parcel constructor,
 * CREATOR rebuilds the post, reading the nested DTOs in the order writeToParcel writes them.
 */
package renteto.randstad_candidates.model.wordpress

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date
import renteto.randstad_candidates.utils.KUtilsDate

data class WordpressPostResultDto(@SerializedName("id") val id: Long,
                                  @SerializedName("date") val publish: String,
                                  @SerializedName("link") var link: String,
                                  @SerializedName("title") val title: WordpressValueResultDto,
                                  @SerializedName("excerpt") val postSummary: WordpressValueResultDto,
                                  @SerializedName("featured_media") val media: WordpressFeaturedMediaDto?,
                                  @SerializedName("categories") val categories: ArrayList<WordpressPostCategoryDto>): Parcelable {

  private fun getPublishedDate(): Date {
    return KUtilsDate.getHourDateFromString(publish)
  }

  private fun getAvailableToDate(): Date {
    // Availability is fixed at two months after the date that getHourDateFromString parses from
    // publish.
    return KUtilsDate.addMonthsToDate(getPublishedDate(), 2)
  }

  fun getShareLink(): String {
    // Appends a fixed query of tracking parameters. Because link is a var, the share link reflects
    // any later change to it.
    return link + "?utm_source=app&utm_medium=ownmedia&utm_campaign=contenidos360&utm_term=android"
  }

  fun getPostAvailability(): String {
    return "disponible hasta " + KUtilsDate.getWordpressPostDate(getAvailableToDate())
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(publish)
    parcel.writeString(link)
    title.writeToParcel(parcel, flags)
    postSummary.writeToParcel(parcel, flags)
    // presence flag for the optional media, followed by its fields
    if (media == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      media.writeToParcel(parcel, flags)
    }
    // The count comes before the categories so that CREATOR knows how many to read. An empty list
    // writes only 0.
    parcel.writeInt(categories.size)
    categories.forEach { dto ->  dto.writeToParcel(parcel, flags)  }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WordpressPostResultDto> {
    override fun createFromParcel(parcel: Parcel): WordpressPostResultDto {
      // Reads in exactly the order writeToParcel wrote. A presence flag of 0 yields null media and
      // reads no media fields, and the count that follows sets how many categories are read.
      return WordpressPostResultDto(
          parcel.readLong(),
          parcel.readString()!!,
          parcel.readString()!!,
          WordpressValueResultDto.createFromParcel(parcel),
          WordpressValueResultDto.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else WordpressFeaturedMediaDto.createFromParcel(parcel),
          ArrayList<WordpressPostCategoryDto>().apply {
            repeat(parcel.readInt()) {
              add(WordpressPostCategoryDto.createFromParcel(parcel))
            }
          }
      )
    }

    override fun newArray(size: Int): Array<WordpressPostResultDto?> {
      return arrayOfNulls(size)
    }
  }
}
