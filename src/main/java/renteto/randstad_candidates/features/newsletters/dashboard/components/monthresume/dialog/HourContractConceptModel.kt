/*
 * Holds one hour concept for a contract: its name, its informed and total hours, and a begin and
 * end date kept as strings. It implements Parcelable so instances can be passed between Android
 * components. writeToParcel writes the fields in a fixed order, the Parcel constructor reads them
 * back in that same order, and CREATOR rebuilds objects through that constructor. equals and
 * hashCode both cover all five fields.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.dialog

import android.os.Parcel
import android.os.Parcelable

class HourContractConceptModel(
  val conceptName: String,
  var informedHours: Float,
  var totalHours: Float,
  var begDate: String,
  var endDate: String
                              ) :
  Parcelable {
  /**
   * Reads must stay in the same order and use the same types as writeToParcel: string, float,
   * float, string, string. A null string read from the parcel throws here because of the `!!`.
   */
  constructor(parcel: Parcel) :
    this(
      parcel.readString()!!,
      parcel.readFloat(),
      parcel.readFloat(),
      parcel.readString()!!,
      parcel.readString()!!
        )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(conceptName)
      writeFloat(informedHours)
      writeFloat(totalHours)
      writeString(begDate)
      writeString(endDate)
    }
  }

  /**
   * Returning 0 reports that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HourContractConceptModel) return false

    if (conceptName != other.conceptName) return false
    // Float fields are compared with compareTo and not with ==, and hashCode below uses the same
    // two floats.
    if (informedHours.compareTo(other.informedHours) != 0) return false
    if (totalHours.compareTo(other.totalHours) != 0) return false
    if (begDate != other.begDate) return false
    if (endDate != other.endDate) return false

    return true
  }

  /**
   * Folds the fields into the hash with multiplier 31, so objects that are equal under equals
   * always get the same hash.
   */
  override fun hashCode(): Int {
    var result = conceptName.hashCode()
    result = 31 * result + informedHours.hashCode()
    result = 31 * result + totalHours.hashCode()
    result = 31 * result + begDate.hashCode()
    result = 31 * result + endDate.hashCode()
    return result
  }

  override fun toString(): String {
    return "HourContractConceptModel(conceptName=$conceptName, informedHours=$informedHours, totalHours=$totalHours, begDate=$begDate, endDate=$endDate)"
  }

  /**
   * Android's Parcelable mechanism finds the creator through the field named CREATOR.
   */
  companion object CREATOR : Parcelable.Creator<HourContractConceptModel> {
    override fun createFromParcel(parcel: Parcel): HourContractConceptModel {
      return HourContractConceptModel(parcel)
    }

    override fun newArray(size: Int): Array<HourContractConceptModel?> {
      return arrayOfNulls(size)
    }
  }
}
