/*
 * Shows a list of documents as cards in a RecyclerView. Each card gets a type label, a capitalised
 * short name and the month and year of its begin date. A tap on the card or on its download icon
 * goes to a listener supplied by the caller. The constructor's list is copied into a mutable list,
 * whose size is the item count, while binding reads each row by position from the constructor's
 * list.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import renteto.randstad_candidates.databinding.DocumentCardViewBinding
import renteto.randstad_candidates.model.DocumentDto
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.DocumentTypes

class ProfileDocumentsListAdapter(private val documentsList: List<DocumentDto>, private val listener: OnSelectDocumentListener) :
    RecyclerView.Adapter<ProfileDocumentsListAdapter.DocumentViewHolder>() {

  /**
   * Filled once in init with the elements of the constructor list; getItemCount reports its size.
   */
  private var myDocumentsList: MutableList<DocumentDto> = mutableListOf()

  init {
    myDocumentsList.addAll(documentsList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
    val binding = DocumentCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return DocumentViewHolder(binding)
  }

  override fun getItemCount(): Int = myDocumentsList.size

  override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
    holder.bind(documentsList[position])
  }

  inner class DocumentViewHolder(private val itemViewDocument: DocumentCardViewBinding) : RecyclerView.ViewHolder(itemViewDocument.root) {

    /**
     * The card and the download icon both call the same listener method with this item, so either
     * tap selects the document. A reused holder gets new listeners each time it is bound, so it
     * reports its current item.
     */
    fun bind(item: DocumentDto) {
      setCardDetails(item)
      itemViewDocument.documentCardView.setOnClickListener { listener.onDocumentSelect(item) }
      itemViewDocument.documentDownloadIcon.setOnClickListener { listener.onDocumentSelect(item) }
    }

    private fun setCardDetails(dto: DocumentDto) {
      setDocumentType(dto)
      setDocumentCompanyName(dto)
      setDocumentDate(dto)
    }

    /**
     * A null docTypeId is looked up as the empty string. When the lookup returns null,
     * documentType.text is not written at all.
     */
    private fun setDocumentType(dto: DocumentDto) {
      DocumentTypes.get(dto.docTypeId.orEmpty())?.let {
        itemViewDocument.documentType.text = it.name
      }
    }

    private fun setDocumentCompanyName(dto: DocumentDto) {
      itemViewDocument.documentCompanyName.text = UtilsString.capitalizeFirstLettersInString(dto.shortName)
    }

    private fun setDocumentDate(dto: DocumentDto) {
      itemViewDocument.documentDate.text = KUtilsDate.getProfileDocumentsMonthAndYearFormatted(dto.begDate)
    }
  }

  /**
   * The caller implements this; it receives the DocumentDto whose card or icon was tapped.
   */
  interface OnSelectDocumentListener {
    fun onDocumentSelect(document: DocumentDto)
  }
}
