/*
 * Renders CV study entries as cards in a RecyclerView and reports edit and delete taps on a card
 * to the supplied listener. Each holder fills its card from one study DTO, building the level,
 * degree, center, date and comment texts. It reattaches both click handlers on every bind, so a
 * recycled card reports the item it now shows. The item count comes from a copy of the list taken
 * when the adapter is created, while binding reads from the list passed in.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad_candidates.databinding.StudiesCardViewBinding
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.utils.KUtilsDate

class ProfileCvStudiesListAdapter(private val studiesList: ArrayList<CvStudiesResponseDetailDto>, private val listener: OnSelectStudiesListener) :
  RecyclerView.Adapter<ProfileCvStudiesListAdapter.StudiesViewHolder>() {

  /**
   * Snapshot filled once in init and never changed afterwards, so later changes to studiesList do
   * not change the item count read from here.
   */
  private val myStudiesList: MutableList<CvStudiesResponseDetailDto> = mutableListOf()

  // Inflate the new view
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudiesViewHolder {
    val binding = StudiesCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return StudiesViewHolder(binding)
  }

  // Get the number of items in the list
  override fun getItemCount(): Int {
    return myStudiesList.size
  }

  // Binds each item with each view
  override fun onBindViewHolder(holder: StudiesViewHolder, position: Int) {
    // Reads the item from the constructor list, not from the snapshot that sets the count.
    holder.bind(studiesList[position])
  }

  // Initialize here the adapter and set the list
  init {
    myStudiesList.addAll(studiesList)
  }

  interface OnSelectStudiesListener {
    fun onEditClick(item: CvStudiesResponseDetailDto)
    fun onDeleteClick(item: CvStudiesResponseDetailDto)
  }

  // Here is where you assign values to all the fields with your model
  inner class StudiesViewHolder(private val itemViewStudies: StudiesCardViewBinding) : RecyclerView.ViewHolder(itemViewStudies.root) {

    /**
     * Both listeners are set again on each bind, replacing those left from the card's previous
     * item, so a tap always reports the DTO bound last.
     */
    fun bind(item: CvStudiesResponseDetailDto) = with(itemView) {
      setCardDetails(item)
      itemViewStudies.studiesCardViewEditIcon.setOnClickListener {
        listener.onEditClick(item)
      }
      itemViewStudies.studiesCardViewDeleteIcon.setOnClickListener {
        listener.onDeleteClick(item)
      }
    }

    private fun setCardDetails(dto: CvStudiesResponseDetailDto) {
      setStudiesLevel(dto)
      setStudiesDegree(dto)
      setStudiesCenter(dto)
      setStudiesDate(dto)
      setStudiesDescription(dto)
    }

    private fun setStudiesLevel(dto: CvStudiesResponseDetailDto) {
      itemViewStudies.studiesCardViewLevel.text = dto.level?.description
    }

    private fun setStudiesDegree(dto: CvStudiesResponseDetailDto) {
      // When the study has no degree, the level description fills the degree line too, so both
      // lines show the same text.
      itemViewStudies.studiesCardViewDegree.text = dto.degree?.description ?: dto.level?.description
    }

    private fun setStudiesCenter(dto: CvStudiesResponseDetailDto) {
      itemViewStudies.studiesCardViewCenter.text = dto.center
    }

    private fun setStudiesDate(dto: CvStudiesResponseDetailDto) {
      val beginDateFormated = dto.beginDate?.let { KUtilsDate.getProfileDatePickerMonthAndYearFormated(it) }
      val endDateFormated = dto.endDate?.let { KUtilsDate.getProfileDatePickerMonthAndYearFormated(it) }
      // Order matters: an ongoing study is checked first, so it shows the begin date plus the
      // ongoing label even if an end date is set. Otherwise, when begin and end format to the same
      // text, that text is shown once instead of as a range.
      itemViewStudies.studiesCardViewDate.text = when {
        dto.currentlyStudying -> {
          "$beginDateFormated - actualidad"
        }
        beginDateFormated == endDateFormated -> {
          "$beginDateFormated"
        }
        else -> {
          "$beginDateFormated - $endDateFormated"
        }
      }
    }

    private fun setStudiesDescription(dto: CvStudiesResponseDetailDto) {
      itemViewStudies.studiesCardViewDescription.text = dto.comment
    }
  }
}
