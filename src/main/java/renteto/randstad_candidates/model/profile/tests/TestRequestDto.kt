/*
 * Groups two lists of TestInfoDto and parcels them as two length-prefixed runs. Each list is
 * written as its size followed by that many entries. createFromParcel reads a size and then loops
 * that many times for each list, so it must consume all of the first list's entries before it
 * reads the second size.
 */
package renteto.randstad_candidates.model.profile.tests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Suppress("ParcelCreator")
class TestRequestDto(
  @SerializedName("jobTypeTest") val jobTypeTest: ArrayList<TestInfoDto>,
  @SerializedName("ctTest") val ctTest: ArrayList<TestInfoDto>
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The size prefix tells the reader how many entries follow. An empty list writes only 0.
    dest.writeInt(jobTypeTest.size)
    jobTypeTest.forEach {
      it.writeToParcel(dest, flags)
    }
    dest.writeInt(ctTest.size)
    ctTest.forEach {
      it.writeToParcel(dest, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<TestRequestDto> {
    override fun createFromParcel(parcel: Parcel): TestRequestDto {
      val jobTypeTest = arrayListOf<TestInfoDto>()
      // Example: a parcel holding 2, A, B, 0 yields jobTypeTest [A, B] and an empty ctTest.
      val jobTypeSize = parcel.readInt()
      for (i in 0 until jobTypeSize) {
        jobTypeTest.add(TestInfoDto.CREATOR.createFromParcel(parcel))
      }
      val ctTest = arrayListOf<TestInfoDto>()
      val ctSize = parcel.readInt()
      for (i in 0 until ctSize) {
        ctTest.add(TestInfoDto.CREATOR.createFromParcel(parcel))
      }
      return TestRequestDto(
        jobTypeTest, ctTest
      )
    }

    override fun newArray(size: Int): Array<TestRequestDto?> {
      return arrayOfNulls(size)
    }
  }
}
