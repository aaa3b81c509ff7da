/*
 * Holds the sets of filter options as lists of filtered-offer entries, filled from JSON through
 * Gson's @SerializedName keys and passed between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must stay in the same field order, because a Parcel holds no field
 * names. Each list is stored as its size followed by its entries, and each entry writes and reads
 * itself. city and functionalArea are the only nullable lists, so each of them adds a presence
 * marker.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.offers.OfferFilteredBasicDto
import renteto.randstad_candidates.model.offers.OfferFilteredDto

/**
 * The order of the constructor parameters is the order in which createFromParcel passes its
 * decoded values. Reordering or adding a parameter means changing both parcel methods in the same
 * way.
 */
data class AvailableFilterListsDto(
  @SerializedName("maxElements") var maxElements: Int,
  @SerializedName("salaryFilter") var salaryFilter: ArrayList<OfferFilteredDto>,
  @SerializedName("province") var province: ArrayList<OfferFilteredBasicDto>,
  @SerializedName("city") var city: ArrayList<OfferFilteredBasicDto>?,
  @SerializedName("sector") var sector: ArrayList<OfferFilteredBasicDto>,
  @SerializedName("functionalArea") var functionalArea: ArrayList<OfferFilteredBasicDto>?,
  @SerializedName("offerSector") var offerSector: ArrayList<OfferFilteredBasicDto>,
  @SerializedName("experience") var experience: ArrayList<OfferFilteredBasicDto>,
  @SerializedName("contracts") var contracts: ArrayList<OfferFilteredBasicDto>,
  @SerializedName("journals") var journals: ArrayList<OfferFilteredBasicDto>,
  @SerializedName("jobtypes") var jobtypes: ArrayList<OfferFilteredBasicDto>,
  @SerializedName("workModalities") var workModalities: ArrayList<OfferFilteredBasicDto>): Parcelable {

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * For example, a salaryFilter with two entries writes the int 2 and then two OfferFilteredDto
   * records, before the province size is written.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      // Written first, so the reader's first readInt must map to maxElements.
      writeInt(maxElements)
      writeInt(salaryFilter.size)
      salaryFilter.forEach { it.writeToParcel(this, flags) }
      writeInt(province.size)
      province.forEach { it.writeToParcel(this, flags) }
      // Nullable lists are preceded by a marker: 0 for null, 1 for present
      if (city == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // The !! is needed because Kotlin cannot smart-cast a mutable var property after the null
        // check.
        writeInt(city!!.size)
        city!!.forEach { it.writeToParcel(this, flags) }
      }
      writeInt(sector.size)
      sector.forEach { it.writeToParcel(this, flags) }
      // This uses the same marker scheme as city, so the reader checks for 0 before it reads a
      // size.
      if (functionalArea == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(functionalArea!!.size)
        functionalArea!!.forEach { it.writeToParcel(this, flags) }
      }
      // The remaining six lists are non-null types and are written without a marker, as size and
      // entries only.
      writeInt(offerSector.size)
      offerSector.forEach { it.writeToParcel(this, flags) }
      writeInt(experience.size)
      experience.forEach { it.writeToParcel(this, flags) }
      writeInt(contracts.size)
      contracts.forEach { it.writeToParcel(this, flags) }
      writeInt(journals.size)
      journals.forEach { it.writeToParcel(this, flags) }
      writeInt(jobtypes.size)
      jobtypes.forEach { it.writeToParcel(this, flags) }
      writeInt(workModalities.size)
      workModalities.forEach { it.writeToParcel(this, flags) }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AvailableFilterListsDto> = object : Parcelable.Creator<AvailableFilterListsDto> {
      // Kotlin evaluates arguments left to right, so the reads below happen in constructor order
      // and mirror writeToParcel step by step.
      override fun createFromParcel(parcel: Parcel): AvailableFilterListsDto {
        return AvailableFilterListsDto(
          parcel.readInt(),
          parcel.readInt().let { size ->
            ArrayList<OfferFilteredDto>(size).also {
              for (i in 0 until size) {
                it.add(OfferFilteredDto.CREATOR.createFromParcel(parcel))
              }
            }
          },
          parcel.readInt().let { size ->
            ArrayList<OfferFilteredBasicDto>(size).also {
              for (i in 0 until size) {
                it.add(OfferFilteredBasicDto.CREATOR.createFromParcel(parcel))
              }
            }
          },
          if (parcel.readInt() == 0) {
            null
          } else {
            parcel.readInt().let { size ->
              ArrayList<OfferFilteredBasicDto>(size).also {
                for (i in 0 until size) {
                  it.add(OfferFilteredBasicDto.CREATOR.createFromParcel(parcel))
                }
              }
            }
          },
          parcel.readInt().let { size ->
            ArrayList<OfferFilteredBasicDto>(size).also {
              for (i in 0 until size) {
                it.add(OfferFilteredBasicDto.CREATOR.createFromParcel(parcel))
              }
            }
          },
          if (parcel.readInt() == 0) {
            null
          } else {
            parcel.readInt().let { size ->
              ArrayList<OfferFilteredBasicDto>(size).also {
                for (i in 0 until size) {
                  it.add(OfferFilteredBasicDto.CREATOR.createFromParcel(parcel))
                }
              }
            }
          },
          parcel.readInt().let { size ->
            ArrayList<OfferFilteredBasicDto>(size).also {
              for (i in 0 until size) {
                it.add(OfferFilteredBasicDto.CREATOR.createFromParcel(parcel))
              }
            }
          },
          parcel.readInt().let { size ->
            ArrayList<OfferFilteredBasicDto>(size).also {
              for (i in 0 until size) {
                it.add(OfferFilteredBasicDto.CREATOR.createFromParcel(parcel))
              }
            }
          },
          parcel.readInt().let { size ->
            ArrayList<OfferFilteredBasicDto>(size).also {
              for (i in 0 until size) {
                it.add(OfferFilteredBasicDto.CREATOR.createFromParcel(parcel))
              }
            }
          },
          parcel.readInt().let { size ->
            ArrayList<OfferFilteredBasicDto>(size).also {
              for (i in 0 until size) {
                it.add(OfferFilteredBasicDto.CREATOR.createFromParcel(parcel))
              }
            }
          },
          parcel.readInt().let { size ->
            ArrayList<OfferFilteredBasicDto>(size).also {
              for (i in 0 until size) {
                it.add(OfferFilteredBasicDto.CREATOR.createFromParcel(parcel))
              }
            }
          },
          parcel.readInt().let { size ->
            ArrayList<OfferFilteredBasicDto>(size).also {
              for (i in 0 until size) {
                it.add(OfferFilteredBasicDto.CREATOR.createFromParcel(parcel))
              }
            }
          }
        )
      }

      // Returns an array of nulls of the requested length, as the Creator contract requires.
      override fun newArray(size: Int): Array<AvailableFilterListsDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
