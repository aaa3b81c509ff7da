/*
 * Shows a candidate's CV languages as cards in a RecyclerView, one card per entry. Each card's
 * edit and delete icons report the tapped entry to the listener given at construction. The
 * constructor list is copied once in init, and each later updateList call replaces the backing
 * list and redraws every row.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad_candidates.databinding.LanguageCardViewBinding
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto

class ProfileLanguagesListAdapter(
  private val languagesList: List<CvLanguageResponseDto>,
  private val listener: OnSelectLanguageListener
) : RecyclerView.Adapter<ProfileLanguagesListAdapter.LanguageViewHolder>() {
  /**
   * Both calls receive the DTO bound to the card whose icon was tapped.
   */
  interface OnSelectLanguageListener {
    fun onDeleteClick(dto: CvLanguageResponseDto)
    fun onEditClick(dto: CvLanguageResponseDto)
  }

  /**
   * Assigned in init, so it is set before any adapter method runs; updateList stores the list it
   * is given without copying it.
   */
  private var myLanguagesList: List<CvLanguageResponseDto>

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
    val binding = LanguageCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return LanguageViewHolder(binding)
  }

  override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
    holder.bind(myLanguagesList[position])
  }

  override fun getItemCount(): Int = myLanguagesList.size

  fun updateList(languagesList: List<CvLanguageResponseDto>) {
    myLanguagesList = languagesList
    // Redraws all rows because no per-item change is computed.
    notifyDataSetChanged()
  }

  inner class LanguageViewHolder(itemViewLanguage: LanguageCardViewBinding) : RecyclerView.ViewHolder(itemViewLanguage.root) {
    private val itemViewLanguage = itemViewLanguage

    fun bind(item: CvLanguageResponseDto) {
      setCardDetails(item)
      // Listeners are set again on every bind because holders are recycled. Each lambda captures
      // this row's item, so a reused card reports the entry it now shows.
      itemViewLanguage.languageEditIcon.setOnClickListener { listener.onEditClick(item) }
      itemViewLanguage.languageDeleteIcon.setOnClickListener { listener.onDeleteClick(item) }
    }

    private fun setCardDetails(languageCard: CvLanguageResponseDto) {
      setLanguageName(languageCard)
      setLanguageLevel(languageCard)
    }

    private fun setLanguageName(languageCard: CvLanguageResponseDto) {
      // A null language or description leaves the name empty.
      itemViewLanguage.languageName.text = languageCard.language?.description?.lowercase()
    }

    private fun setLanguageLevel(languageCard: CvLanguageResponseDto) {
      itemViewLanguage.languageLevel.text = languageCard.level?.description
    }
  }

  init {
    // Work on a copy so the caller's list is not shared
    val languages = ArrayList<CvLanguageResponseDto>()
    languages.addAll(languagesList)
    myLanguagesList = languages
  }
}
