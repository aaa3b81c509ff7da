/*
 * Carries a course's full detail (modules, optional related courses and comments, flags and a
 * color), filled from JSON by Gson names and passed between Android components as a Parcelable.
 * Nullable values use a presence marker: writeToParcel writes 0 for null, or 1 followed by the
 * value, and CREATOR reads that marker before deciding whether to read the value. Lists write
 * their size before their items so CREATOR can rebuild them in one pass. Any change to field order
 * in one method needs the same change in the other.
 */
package renteto.randstad_candidates.model.formativepills

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CourseDetailDto(
    @SerializedName("course")
    val course: CoursesDto? = null,
    @SerializedName("modules")
    val modules: ArrayList<ModulesDto>,
    @SerializedName("relatedCourses")
    val relatedCourses: ArrayList<CoursesDto?>? = null,
    @SerializedName("comments")
    val comments: ArrayList<CommentDto>? = null,
    @SerializedName("canComment")
    val isCanComment: Boolean = false,
    @SerializedName("relatedCoursesNum")
    val relatedCoursesNumber: Int = 0,
    @SerializedName("isRecommend")
    val isRecommend: Boolean = false,
    @SerializedName("color")
    val color: String? = null
) : Parcelable {
  companion object {
    @JvmField
        val CREATOR = object : Parcelable.Creator<CourseDetailDto> {
            // Each readInt takes the next int in the parcel, so the argument order must mirror
            // writeToParcel. For example, relatedCourses [c, null] arrives as 1, 2, 1, c's fields,
            // then 0.
            override fun createFromParcel(parcel: Parcel): CourseDetailDto =
                CourseDetailDto(
                    if (parcel.readInt() == 0) null else CoursesDto.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let { count ->
                      ArrayList<ModulesDto>(count).apply {
                        repeat(count) { add(ModulesDto.CREATOR.createFromParcel(parcel)) }
                      }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                      ArrayList<CoursesDto?>(count).apply {
                        repeat(count) {
                          // Single entries in relatedCourses may be null, so each entry has its
                          // own 0/1 marker, separate from the marker for the whole list.
                          add(if (parcel.readInt() == 0) null else CoursesDto.CREATOR.createFromParcel(parcel))
                        }
                      }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                      ArrayList<CommentDto>(count).apply {
                        // Comments go through writeParcelable and readParcelable, which store the
                        // class name with each item. Modules and courses are instead written field
                        // by field and read through their CREATOR.
                        repeat(count) { add(parcel.readParcelable<CommentDto>(CourseDetailDto::class.java.classLoader)!!) }
                      }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<CourseDetailDto?> = arrayOfNulls(size)
        }
  }

  override fun writeToParcel(out: Parcel, flag: Int) {
    if (course == null) out.writeInt(0) else {
      out.writeInt(1)
      course.writeToParcel(out, flag)
    }
    // modules is not nullable, so it gets no presence marker, only its size.
    out.writeInt(modules.size)
    modules.forEach{ it.writeToParcel(out, flag) }
    if (relatedCourses == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeInt(relatedCourses.size)
      relatedCourses.forEach{
        if (it == null) out.writeInt(0) else {
          out.writeInt(1)
          it.writeToParcel(out, flag)
        }
      }
    }
    if (comments == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeInt(comments.size)
      comments.forEach{ out.writeParcelable(it, flag) }
    }
    // Booleans are stored as ints, 1 for true and 0 for false, to match the != 0 checks on read.
    out.writeInt(if (isCanComment) 1 else 0)
    out.writeInt(relatedCoursesNumber)
    out.writeInt(if (isRecommend) 1 else 0)
    // color gets no marker because writeString can encode null, and readString returns it as null.
    out.writeString(color)
  }

  override fun describeContents(): Int = 0
}
