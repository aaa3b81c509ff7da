/*
 * Carries four remote-configuration on/off flags with their defaults and parcels them as four
 * ints. Each flag is encoded with intValueOf and decoded with booleanValueOf, in the same order on
 * both sides.
 */
package renteto.randstad_candidates.model.remoteconfig

import android.os.Parcel
import android.os.Parcelable

class EnablementsDto(
  val app: Boolean = true,
  val adn: Boolean = false,
  val callings: Boolean = true,
  val schedule: Boolean = true
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      // Parcel has no Boolean slot here, so true is written as 1 and false as 0.
      writeInt(app.intValueOf())
      writeInt(adn.intValueOf())
      writeInt(callings.intValueOf())
      writeInt(schedule.intValueOf())
    }
  }

  companion object CREATOR : Parcelable.Creator<EnablementsDto> {
    override fun createFromParcel(parcel: Parcel): EnablementsDto {
      return EnablementsDto(parcel.readInt().booleanValueOf(), parcel.readInt().booleanValueOf(),
        parcel.readInt().booleanValueOf(), parcel.readInt().booleanValueOf())
    }

    override fun newArray(size: Int): Array<EnablementsDto?> {
      return arrayOfNulls(size)
    }
  }
}

private fun Boolean.intValueOf() = if (this) 1 else 0
/**
 * Any nonzero int reads as true, so 1 becomes true and 0 becomes false.
 */
private fun Int.booleanValueOf() = this != 0
