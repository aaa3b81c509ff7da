/*
 * Holds a course, its modules, a color string and an order-progress number, filled from JSON by
 * Gson field names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order: course, module count
 * followed by each module, color, then orderProgress. The two evaluation checks look only at
 * modules of the evaluation item type and compare their status values.
 */
package renteto.randstad_candidates.model.formativepills

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.utils.enumerables.QuickLearningPathItemType
import renteto.randstad_candidates.utils.enumerables.QuickLearningPathStatusTypes

data class CourseDetailBO(
  @SerializedName("course")
  var course: CoursesDto = CoursesDto(),
  @SerializedName("modules")
  var modules: ArrayList<ModulesDto> = ArrayList(),
  @SerializedName("color")
  var color: String = "",
  @SerializedName("orderProgress")
  var orderProgress: Int = 0
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CourseDetailBO> {
      // Reads fields in the order writeToParcel writes them; the module count read first sets how
      // many modules follow, so the count and the modules must stay next to each other.
      override fun createFromParcel(parcel: Parcel): CourseDetailBO =
        CourseDetailBO(
          CoursesDto.CREATOR.createFromParcel(parcel),
          MutableList(parcel.readInt()) { ModulesDto.CREATOR.createFromParcel(parcel) } as ArrayList<ModulesDto>,
          parcel.readString()!!,
        parcel.readInt()
        )

      override fun newArray(size: Int): Array<CourseDetailBO?> = arrayOfNulls(size)
    }
  }

  override fun writeToParcel(out: Parcel, flag: Int) {
    course.writeToParcel(out, flag)
    // The size goes before the modules so the reader knows how many modules to read back.
    out.writeInt(modules.size)
    modules.forEach{ it.writeToParcel(out, flag) }
    out.writeString(color)
    out.writeInt(orderProgress)
  }

  override fun describeContents(): Int = 0


  /**
   * Returns true when at least one evaluation-type module has the passed status; an empty list or
   * no evaluation modules gives false.
   */
  fun isEvaluationPassed(): Boolean {
    val evaluationModules = modules
      .filter { it.type == QuickLearningPathItemType.EVALUATION.pathStatusValue }
    return evaluationModules.find { it.status == QuickLearningPathStatusTypes.PASSED.pathStatusValue } != null
  }

  /**
   * An evaluation counts as completed once any evaluation-type module is failed or passed. A
   * single failed evaluation makes this true while isEvaluationPassed stays false.
   */
  fun isEvaluationCompleted(): Boolean {
    val evaluationModules = modules
      .filter { it.type == QuickLearningPathItemType.EVALUATION.pathStatusValue }
    return evaluationModules.firstOrNull { it.status == QuickLearningPathStatusTypes.FAILED.pathStatusValue || it.status == QuickLearningPathStatusTypes.PASSED.pathStatusValue } != null
  }
}
