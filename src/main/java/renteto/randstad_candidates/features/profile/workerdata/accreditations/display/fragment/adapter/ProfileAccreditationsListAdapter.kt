/*
 * Shows a list of accreditations in a RecyclerView, one card per entry, and forwards edit and
 * delete taps to a listener. Each card shows the lowercased name, the type, and the subtype unless
 * the type is "Titulaciones". It also shows a document name that FileUtils builds from the
 * filename, the type description and the entry's running number within its type. Callers can get
 * the same label through getDocumentNameByPosition, since both use the same per-type count.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import renteto.randstad_candidates.databinding.AccreditationsCardViewBinding
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.utils.FileUtils

class ProfileAccreditationsListAdapter(
  private val accreditationList: List<AccreditationsResponseDto>,
  private val listener: OnSelectAccreditationsListener
  ) : RecyclerView.Adapter<ProfileAccreditationsListAdapter.AccreditationsViewHolder>() {

  /**
   * Mutable copy of the constructor list, filled once in init. Only its size is read, as the item
   * count.
   */
  private var myAccreditationsList = mutableListOf<AccreditationsResponseDto>()

  init {
    myAccreditationsList.addAll(accreditationList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccreditationsViewHolder {
    val binding = AccreditationsCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return AccreditationsViewHolder(binding)
  }

  override fun getItemCount(): Int = myAccreditationsList.size

  override fun onBindViewHolder(holder: AccreditationsViewHolder, position: Int) {
    // Binding reads from the constructor list and passes the adapter position. The card uses that
    // position for its per-type number, and the listener receives it on edit.
    holder.bind(accreditationList[position], position)
  }

  /**
   * Returns the same document label that the card at this position shows. Example: with types A,
   * B, A at positions 0 to 2, position 2 gets count 2 for type A. A missing type counts as an
   * empty description, so all type-less entries are numbered together.
   */
  fun getDocumentNameByPosition(position: Int): String {
    val accreditation = accreditationList[position]
    return FileUtils.getFormattedAccreditationDocumentName(
      accreditation.filename,
      accreditation.type?.description.orEmpty(),
      getAccreditationItemCount(position, accreditation.type?.description.orEmpty())
    )
  }

  // Counts the items of the given type from the start of the list up to and including position
  private fun getAccreditationItemCount(position: Int, typeSection: String): Int {
    var i = 0
    var itemCount = 0
    // A negative position returns 0. Otherwise the loop visits indices 0 through position, so
    // position must be below the list size.
    if (position >= 0) {
      do {
        if (accreditationList[i].type?.description.orEmpty() == typeSection) {
          ++itemCount
        }
        ++i
      } while (i != position + 1)
    }
    return itemCount
  }

  inner class AccreditationsViewHolder(private val itemViewAccreditations: AccreditationsCardViewBinding) : RecyclerView.ViewHolder(
    itemViewAccreditations.root) {

    /**
     * Listeners are set again on every bind, replacing those left from the previous item when the
     * holder is reused. The position they pass is the one captured at bind time.
     */
    fun bind(item: AccreditationsResponseDto, position: Int) {
      setCardDetails(item, position)

      itemViewAccreditations.modifyIcon.setOnClickListener {
        listener.onEditClick(item, position)
      }

      itemViewAccreditations.deleteIcon.setOnClickListener {
        listener.onDeleteClick(item)
      }

    }

    private fun setCardDetails(item: AccreditationsResponseDto, position: Int) {
      setAccreditationName(item)
      setAccreditationTypeAndSubtype(item)
      setAccreditationDocument(item, position)
    }

    private fun setAccreditationName(item: AccreditationsResponseDto) {
      itemViewAccreditations.accreditationName.text = item.name.lowercase()
    }

    @SuppressLint("SetTextI18n")
    private fun setAccreditationTypeAndSubtype(item: AccreditationsResponseDto) {
      // Entries of type "Titulaciones" show only the type. Others show type and subtype joined by
      // a middle dot, and a missing subtype leaves an empty part after the dot.
      if (item.type?.description.orEmpty() == "Titulaciones") {
        itemViewAccreditations.accreditationsTypeSubtype.text = item.type?.description.orEmpty().lowercase()
      } else {
        itemViewAccreditations.accreditationsTypeSubtype.text = item.type?.description.orEmpty().lowercase() + " \u00b7 " + item.subtype?.description?.lowercase().orEmpty()
      }
    }

    private fun setAccreditationDocument(item: AccreditationsResponseDto, position: Int) {
      itemViewAccreditations.accreditationDoc.text = FileUtils.getFormattedAccreditationDocumentName(
        item.filename,
        item.type?.description.orEmpty(),
        getAccreditationItemCount(position, item.type?.description.orEmpty())
      )
    }

  }

  interface OnSelectAccreditationsListener {
    fun onEditClick(item: AccreditationsResponseDto, position: Int)
    fun onDeleteClick(item: AccreditationsResponseDto)
  }

}
