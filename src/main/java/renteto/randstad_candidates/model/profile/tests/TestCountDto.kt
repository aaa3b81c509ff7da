/*
 * Carries four test counts that Gson maps from JSON by the serialized names, and passes them
 * between Android components in a Parcel. writeToParcel writes the four ints in a fixed order, and
 * CREATOR reads them back in that same order, so the two lists must change together.
 */
package renteto.randstad_candidates.model.profile.tests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("ParcelCreator")
class TestCountDto(
  @SerializedName("pending") val pending: Int,
  @SerializedName("finished") val finished: Int,
  @SerializedName("adnTest") val adnTest: Int,
  @SerializedName("ctTest") val ctTest: Int
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(pending)
    dest.writeInt(finished)
    dest.writeInt(adnTest)
    dest.writeInt(ctTest)
  }

  companion object CREATOR : Parcelable.Creator<TestCountDto> {
    /**
     * Every field is an Int, so reordering these reads would not fail; it would silently swap the
     * counts.
     */
    override fun createFromParcel(parcel: Parcel): TestCountDto {
      return TestCountDto(
        pending = parcel.readInt(),
        finished = parcel.readInt(),
        adnTest = parcel.readInt(),
        ctTest = parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<TestCountDto?> {
      return arrayOfNulls(size)
    }
  }
}
