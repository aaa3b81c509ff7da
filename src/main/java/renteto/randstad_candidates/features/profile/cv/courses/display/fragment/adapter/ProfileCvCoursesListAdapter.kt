/*
 * Renders each course of a candidate CV as a card in a RecyclerView and forwards edit and delete
 * taps to an OnSelectCourseListener. onCreateViewHolder inflates a card binding. onBindViewHolder
 * passes the course at that position to CourseViewHolder.bind. bind fills the name, center,
 * hours-and-date line, description and accreditation document text, then wires the two icons. The
 * constructor list is copied into myCoursesList, whose size drives getItemCount, while binding
 * reads coursesList by position.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad_candidates.databinding.CourseCardViewBinding
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.utils.FileUtils
import renteto.randstad_candidates.utils.KUtilsDate

class ProfileCvCoursesListAdapter(private val coursesList: List<CvCourseResponseDto>, private val listener: OnSelectCourseListener) : RecyclerView.Adapter<ProfileCvCoursesListAdapter.CourseViewHolder>() {

  /**
   * Holds one card binding; because it is inner, it can reach the adapter's listener, so each
   * click reports the course bound at that moment.
   */
  inner class CourseViewHolder(private val itemViewCourse: CourseCardViewBinding) : RecyclerView.ViewHolder(itemViewCourse.root) {

    fun bind(courseItem: CvCourseResponseDto) {
      setCardDetails(courseItem)
      // Both listeners are set again on every bind, so a recycled card reports its newest course
      // rather than the one it first showed.
      itemViewCourse.modifyIcon.setOnClickListener { listener.onEditClick(courseItem)
      }
      itemViewCourse.deleteIcon.setOnClickListener { listener.onDeleteClick(courseItem)
      }
    }

    private fun setCardDetails(courseContent: CvCourseResponseDto) {
      setCourseName(courseContent)
      setCourseCenter(courseContent)
      setCourseDate(courseContent)
      setCourseDescription(courseContent)
      setCourseDocument(courseContent)
      setCourseDocumentVisibility(courseContent)
    }

    private fun setCourseName(courseContent: CvCourseResponseDto) {
      itemViewCourse.courseName.text = courseContent.name
    }

    private fun setCourseCenter(courseContent: CvCourseResponseDto) {
      itemViewCourse.centerName.text = courseContent.center
    }

    private fun setCourseDate(courseContent: CvCourseResponseDto) {
      // Joins the hours with the month-and-year date, so 20 hours shows as "20 horas | " followed
      // by the formatted date; date must be non-null, as !! throws otherwise.
      itemViewCourse.courseHoursAndDate.text = "${courseContent.hours} horas | ${KUtilsDate.getProfileDatePickerMonthAndYearFormated(courseContent.date!!)}"
    }

    private fun setCourseDescription(courseContent: CvCourseResponseDto) {
      itemViewCourse.description.text = courseContent.description
    }

    private fun setCourseDocument(courseContent: CvCourseResponseDto) {
      // With no filename the text is set to null; otherwise the name is built from the filename,
      // course name and date, which again must be non-null.
      itemViewCourse.acreditationDoc.text = courseContent.filename?.let {
        FileUtils.getFormattedCourseDocumentName(it, courseContent.name, courseContent.date!!)
      }
    }

    private fun setCourseDocumentVisibility(courseContent: CvCourseResponseDto) {
      // The view is shown only when filename is non-null and non-empty; otherwise GONE hides it
      // and frees its space in the card.
      itemViewCourse.acreditationDoc.visibility = if (courseContent.filename?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

  }

  /**
   * Filled once in init with the elements of coursesList; nothing in the adapter changes it
   * afterwards.
   */
  private var myCoursesList = ArrayList<CvCourseResponseDto>()

  init {
    myCoursesList.addAll(coursesList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
    val binding = CourseCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CourseViewHolder(binding)
  }

  override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
    holder.bind(coursesList[position])
  }

  override fun getItemCount(): Int = myCoursesList.size

  interface OnSelectCourseListener {
    fun onEditClick(editedCourse: CvCourseResponseDto)
    fun onDeleteClick(deletedCourse: CvCourseResponseDto)
  }
}
