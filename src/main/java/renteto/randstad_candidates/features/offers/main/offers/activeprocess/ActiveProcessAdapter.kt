/*
 * Shows active candidate processes as cards in a RecyclerView and forwards user actions to an
 * OnSelectedOfferListener. The adapter keeps its own mutable copy of the given list.
 * removeOfferItem and removeAllOffers change that copy, and getItemCount reads it, so
 * notifyAdapter has to follow a removal before the list on screen changes. Each view holder fills
 * the card fields and wires the delete icon in bind. A row click reaches the listener only when
 * the process is published.
 */
package renteto.randstad_candidates.features.offers.main.offers.activeprocess

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import java.text.SimpleDateFormat
import java.util.Locale

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.ProcessCardViewBinding
import renteto.randstad_candidates.model.ActiveProcessDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ActiveProcessStateTypes
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes

class ActiveProcessAdapter(private val activeProcessList: List<ActiveProcessDto>, private val listener: OnSelectedOfferListener) :
  RecyclerView.Adapter<ActiveProcessAdapter.ActiveProcessViewHolder>(), ActiveProcesssContract.ActiveProcessAdapter {

  /**
   * Filled once in init from the constructor list. Removals change only this copy, and its size is
   * the item count.
   */
  private var myActiveProcessList: MutableList<ActiveProcessDto> = mutableListOf()

  init {
    myActiveProcessList.addAll(activeProcessList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveProcessViewHolder {
    // Runs each time a view holder is created, so the listener can receive the same adapter more
    // than once.
    listener.onBindAdapter(this)
    val binding: ProcessCardViewBinding = ProcessCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return (ActiveProcessViewHolder(binding))
  }

  override fun onBindViewHolder(holder: ActiveProcessViewHolder, position: Int) {
    holder.bind(activeProcessList[position])
    // Set again on every bind, replacing the listener left from the item this holder showed
    // before.
    holder.itemView.setOnClickListener { holder.onRowClick(activeProcessList[position]) }
  }

  override fun getItemCount(): Int = myActiveProcessList.size

  override fun removeOfferItem(activeProcessDto: ActiveProcessDto) {
    // remove drops only the first element equal to the argument and does nothing if none matches.
    myActiveProcessList.remove(activeProcessDto)
  }

  override fun removeAllOffers() {
    myActiveProcessList.clear()
  }

  override fun notifyAdapter() {
    // Rebinds every visible row. Call it after removeOfferItem or removeAllOffers so the row count
    // follows the copy.
    notifyDataSetChanged()
  }

  inner class ActiveProcessViewHolder(private val itemViewProcess: ProcessCardViewBinding) : RecyclerView.ViewHolder(itemViewProcess.root) {

    fun bind(item: ActiveProcessDto) {
      setCardDetails(item)
      itemViewProcess.deleteIcon.setOnClickListener { listener.onCornerIconClick(item) }
    }

    private fun setCardDetails(dto: ActiveProcessDto) {
      setActiveProcessPublisher(dto)
      setActiveProcessTitle(dto)
      setOfferLocation(dto)
      setOfferSalaryRange(dto)
      setOfferPublishDate(dto)
      setOfferState(dto)
    }

    fun onRowClick(item: ActiveProcessDto) {
      // Clicks on unpublished processes are ignored.
      if(item.isPublished) {
        listener.onRowClick(item)
      }
    }
    private fun setActiveProcessPublisher(dto: ActiveProcessDto) {
      // An empty businessId leaves the image as it is. Otherwise the id is parsed with toInt, so
      // non-numeric text throws NumberFormatException, and the resulting number picks the logo
      // through BusinessIdTypes.
      if (dto.company.businessId.isNotEmpty()) {
        itemViewProcess.elementOfferPublisher.setImageResource(BusinessIdTypes.get(dto.company.businessId.toInt()).logoResId)
      }
    }

    private fun setActiveProcessTitle(dto: ActiveProcessDto) {
      itemViewProcess.elementOfferTitle.text = dto.title
    }

    private fun setOfferLocation(dto: ActiveProcessDto) {
      val cityDescription = dto.city?.description
      val provinceDescription = dto.province?.description
      val cityFormatted: String
      // Both descriptions must be non-null and non-empty. For example, city "A" and province "B"
      // give "A - B", while a missing or empty province shows the undefined string for the whole
      // location.
      cityFormatted = if (cityDescription?.isNotEmpty() == true && provinceDescription?.isNotEmpty() == true)
        cityDescription + " - " + provinceDescription
      else
        RandstadApplication.context.getString(R.string.undefined)
      itemViewProcess.elementOfferLocation.text = cityFormatted
    }

    private fun setOfferSalaryRange(dto: ActiveProcessDto) {
      itemViewProcess.elementOfferSalaryRange.text = UtilsString.formatSalaryMyOffer(dto)
    }

    private fun setOfferPublishDate(dto: ActiveProcessDto) {
      // A new formatter is built on each bind. The pattern gives a two-digit day, month and year,
      // so 5 March 2024 becomes "05/03/24" after the prefix.
      val sdf = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
      itemViewProcess.elementOfferPublishedDate.text = "desde ${sdf.format(dto.publicationDate)}"
    }

    private fun setOfferState(dto: ActiveProcessDto) {
      if(dto.isPublished) {
        // Published processes take their tag style from the candidature status id and their tag
        // text from the status description in lower case. Unpublished ones always show the closed
        // state.
        val stateType: ActiveProcessStateTypes = ActiveProcessStateTypes.getStateType(dto.candidatureStatus.id)
        val text: String  = dto.candidatureStatus.description.lowercase(Locale.ROOT)

        setOfferStatus(stateType, text)
      }else {
        setOfferStatusAsClosedProcess()
      }
    }

    private fun setOfferStatusAsClosedProcess() {
      setOfferStatus(ActiveProcessStateTypes.CLOSED, "proceso cerrado")
    }

    private fun setOfferStatus(types: ActiveProcessStateTypes, tagText: String) {
      itemViewProcess.processState.iconRightId = -1
      itemViewProcess.processState.tagText = tagText
      itemViewProcess.processState.colorTextId = types.textColor
      itemViewProcess.processState.backgroundTagId = types.backgroundColor
      // Called after all tag fields are assigned, so it works with the new values.
      itemViewProcess.processState.settingTags()
      // The delete icon, which triggers onCornerIconClick, is visible only for states that allow
      // hiding.
      itemViewProcess.deleteIcon.visibility = if (types.canBeHidden) View.VISIBLE else View.GONE
    }
  }

  /**
   * onBindAdapter receives the adapter from onCreateViewHolder, onRowClick gets only published
   * rows, and onCornerIconClick gets taps on the delete icon.
   */
  interface OnSelectedOfferListener {
    fun onBindAdapter(adapter: ActiveProcessAdapter)
    fun onRowClick(activeProcessDto: ActiveProcessDto)
    fun onCornerIconClick(activeProcessDto: ActiveProcessDto)
  }

}
