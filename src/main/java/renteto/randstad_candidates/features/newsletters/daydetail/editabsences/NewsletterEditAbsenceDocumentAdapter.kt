/*
 * Shows the absence's uploaded documents as a list, with download and delete actions on each row.
 * The adapter holds no data. Its item count and the content of each row come from the presenter,
 * and taps go back to the presenter. It registers itself in init, and the presenter calls
 * notifyAbsenceDocumentAdapter after the list changes, which rebinds every row.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import es.randstad.empleo.R
import renteto.randstad_candidates.features.customs.BaseViewHolder
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.model.newsletters.NewsletterSickLeaveFileBO

class NewsletterEditAbsenceDocumentAdapter(private val presenter: NewsletterAbsenceContract.Presenter) : RecyclerView.Adapter<NewsletterEditAbsenceDocumentAdapter.EditAbsenceDocumentViewHolder>(), NewsletterAbsenceContract.EditAbsenceDocumentAdapter {

  init {
    // It runs in the constructor, so the presenter can keep the adapter before the RecyclerView
    // first asks for a count.
    presenter.onBindEditAbsenceDocumentAdapter(this)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditAbsenceDocumentViewHolder {
    val inflatedView: View = LayoutInflater.from(parent.context).inflate(R.layout.element_add_document_row, parent, false)
    return EditAbsenceDocumentViewHolder(inflatedView, presenter)
  }

  override fun onBindViewHolder(holder: EditAbsenceDocumentViewHolder, position: Int) {
    presenter.onBindEditAbsenceDocumentViewHolderAtPosition(holder, position)
  }

  override fun getItemCount(): Int {
    // The presenter's getAbsenceDocumentAdapter gives the row count, so a count that disagrees
    // with the presenter's data breaks binding.
    return presenter.getAbsenceDocumentAdapter()
  }

  override fun notifyAbsenceDocumentAdapter() {
    // Rebinding all rows refreshes the positions the delete handlers hold.
    notifyDataSetChanged()
  }

  inner class EditAbsenceDocumentViewHolder(itemView: View, private val presenter: NewsletterAbsenceContract.Presenter) : BaseViewHolder(itemView) {

    private val textView: CustomTextView = itemView.findViewById(R.id.add_document_row_title)
    private val downloadImage: ImageView = itemView.findViewById(R.id.added_document_download)
    private val deleteImage: ImageView = itemView.findViewById(R.id.added_document_delete)

    fun setFileName(fileName: String?) {
      textView.text = fileName
    }

    fun onClickDownload(file: NewsletterSickLeaveFileBO) {
      // Each bind replaces the listener, so a recycled row downloads only its current file.
      downloadImage.setOnClickListener { presenter.onClickDocumentDownload(file) }
    }

    fun onClickDelete(position: Int) {
      // The position is fixed when the row is bound. It is correct again only after a later
      // rebind, such as the full refresh from notifyAbsenceDocumentAdapter.
      deleteImage.setOnClickListener { presenter.onClickDelete(position) }
    }
  }
}
