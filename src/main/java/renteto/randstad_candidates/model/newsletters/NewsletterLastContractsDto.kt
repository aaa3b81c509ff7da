/*
 * Wraps a list of NewsletterDto so the whole list can pass through a Parcel. The parcel stores a
 * count followed by each element in list order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class NewsletterLastContractsDto(
    val lastMonthContracts: List<NewsletterDto>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsletterLastContractsDto> {
            override fun createFromParcel(parcel: Parcel): NewsletterLastContractsDto {
                // The count written first tells how many elements to read. With zero the range
                // 0..-1 is empty, so an empty list results.
                val listSize = parcel.readInt()
                val lastMonthContracts = ArrayList<NewsletterDto>(listSize)

                for (i in IntRange(0, listSize - 1))
                    lastMonthContracts.add(NewsletterDto.CREATOR.createFromParcel(parcel))

                return NewsletterLastContractsDto(lastMonthContracts)
            }

            override fun newArray(size: Int): Array<NewsletterLastContractsDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.lastMonthContracts.size)

        // Each element writes itself into the same parcel right after the count. createFromParcel
        // must therefore read them back one after another with NewsletterDto.CREATOR.
        for (lastMonthContract: NewsletterDto in this.lastMonthContracts)
            lastMonthContract.writeToParcel(parcel, flags)
    }
}
