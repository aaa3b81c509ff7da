/*
 * Shows a candidate's CV work experiences as a list of cards and forwards edit and delete taps on
 * a card to the listener passed in. Each card is filled from one experience object: job type,
 * speciality with optional subspeciality, company, a date range and an optional description. The
 * view holder is an inner class, so every card reaches the adapter's listener without holding its
 * own reference to it.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad_candidates.databinding.ExperienceCardViewBinding
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.utils.KUtilsDate

class ProfileCvExperienceListAdapter(
  private val experienceList: MutableList<CvExperienceResponseDetailDto>,
  private val listener: OnSelectExperienceListener
) : RecyclerView.Adapter<ProfileCvExperienceListAdapter.ExperienceViewHolder>() {

  /**
   * Copy of the constructor list, filled once in init; getItemCount reads its size, so later
   * changes to experienceList do not change the count.
   */
  private var myExperienceList: MutableList<CvExperienceResponseDetailDto> = mutableListOf()

  init {
    myExperienceList.addAll(experienceList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperienceViewHolder {
    val itemBinding =
      ExperienceCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ExperienceViewHolder(itemBinding)
  }

  override fun getItemCount(): Int = myExperienceList.size

  override fun onBindViewHolder(holder: ExperienceViewHolder, position: Int) {
    // Binding reads the element from the constructor list at this position.
    holder.bind(experienceList[position])
  }

  inner class ExperienceViewHolder(private val itemViewExperience: ExperienceCardViewBinding) :
    RecyclerView.ViewHolder(itemViewExperience.root) {

    /**
     * Click listeners are set again on every bind, so a recycled card always reports the item it
     * currently shows.
     */
    fun bind(item: CvExperienceResponseDetailDto) {
      setCardDetails(item)
      itemViewExperience.modifyIcon.setOnClickListener { listener.onEditClick(item) }
      itemViewExperience.deleteIcon.setOnClickListener { listener.onDeleteClick(item) }
    }

    private fun setCardDetails(dto: CvExperienceResponseDetailDto) {
      setExperienceName(dto)
      setExperienceSpecialityAndSubspeciality(dto)
      setExperienceCompany(dto)
      setExperienceDate(dto)
      setExperienceDescription(dto)
      setExperienceDescriptionVisibility(dto)
    }

    private fun setExperienceName(dto: CvExperienceResponseDetailDto) {
      itemViewExperience.experienceName.text = dto.jobType
    }

    private fun setExperienceSpecialityAndSubspeciality(dto: CvExperienceResponseDetailDto) {
      // With no subspeciality only the speciality text is shown; otherwise both are joined with a
      // middle dot, for example "Sales · Retail".
      if (dto.subspeciality == null) {
        itemViewExperience.specialityAndSubspeciality.text = dto.speciality?.description
      } else {
        val specialityAndSubspeciality: String =
          dto.speciality?.description + " · " + dto.subspeciality!!.description
        itemViewExperience.specialityAndSubspeciality.text = specialityAndSubspeciality
      }
    }

    private fun setExperienceCompany(dto: CvExperienceResponseDetailDto) {
      itemViewExperience.company.text = dto.company
    }

    /**
     * Current jobs show the start date followed by "actualidad" and ignore endDate. Otherwise,
     * when start and end format to the same text, such as two dates in the same month and year,
     * only one date is shown instead of a range.
     */
    private fun setExperienceDate(dto: CvExperienceResponseDetailDto) {
      val experienceDateStart =
        dto.beginDate?.let { KUtilsDate.getProfileDatePickerMonthAndYearFormated(it) }
      if (dto.currentJob) {
        itemViewExperience.date.text = "$experienceDateStart - actualidad"
      } else {
        val experienceDateEnd =
          dto.endDate?.let { KUtilsDate.getProfileDatePickerMonthAndYearFormated(it) }
        itemViewExperience.date.text = if (experienceDateStart == experienceDateEnd) {
          "$experienceDateStart"
        } else {
          "$experienceDateStart - $experienceDateEnd"
        }
      }
    }

    private fun setExperienceDescription(dto: CvExperienceResponseDetailDto) {
      itemViewExperience.description.text = dto.comment
    }

    /**
     * The description row is hidden (GONE, taking no space) when the comment is null or empty.
     */
    private fun setExperienceDescriptionVisibility(dto: CvExperienceResponseDetailDto) {
      itemViewExperience.description.visibility = if (dto.comment.isNullOrEmpty()) {
        View.GONE
      } else {
        View.VISIBLE
      }
    }
  }

  /**
   * Implemented by the screen that owns the list; it receives the whole experience object behind
   * the tapped card.
   */
  interface OnSelectExperienceListener {
    fun onEditClick(experience: CvExperienceResponseDetailDto)
    fun onDeleteClick(experience: CvExperienceResponseDetailDto)
  }
}
