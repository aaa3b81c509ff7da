/*
 * Wraps one page of offer search results, an optional pagination block and an optional list of
 * OfferDto, mapped by Gson and made Parcelable by writing the nested objects inline, each behind a
 * presence marker.
 */
package renteto.randstad_candidates.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.PaginationDto
import renteto.randstad_candidates.model.CREATOR

data class OfferSearchDto(

	@field:SerializedName("pagination")
	var pagination: PaginationDto? = null,

	@field:SerializedName("result")
	var result: List<OfferDto>? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			// Each nullable part is preceded by an int marker, 1 when present and 0 when null, so
			// createFromParcel knows whether data follows.
			pagination?.let {
				writeInt(1)
				it.writeToParcel(this, flags)
			} ?: writeInt(0)
			result?.let {
				writeInt(1)
				writeInt(it.size)
				it.forEach { item -> item.writeToParcel(this, flags) }
			} ?: writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<OfferSearchDto> {
		override fun createFromParcel(parcel: Parcel): OfferSearchDto {
			return OfferSearchDto(
				pagination = if (parcel.readInt() == 0) null else PaginationDto.CREATOR.createFromParcel(parcel),
				result = if (parcel.readInt() != 0) {
					// The element count follows the marker; for example marker 1 and count 2 are
					// followed by two OfferDto entries, read back in order.
					val items = parcel.readInt()
					ArrayList<OfferDto>(items).apply {
						for (i in 0 until items) {
							this.add(OfferDto.CREATOR.createFromParcel(parcel))
						}
					}
				} else null
			)
		}

		override fun newArray(size: Int): Array<OfferSearchDto?> {
			return arrayOfNulls(size)
		}
	}
}
