/*
 * Shows the absence's existing info documents as a read-only list with a download action on each
 * row. Like the editable document list, it holds no data. It gets its count from
 * getEditAbsenceListCount, lets the presenter fill each holder, and registers itself with the
 * presenter in init. Its rows reuse the documents item layout and have no delete action.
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
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsenceMovsDto

class NewsletterEditAbsenceInfoAdapter(private val presenter: NewsletterAbsenceContract.Presenter) : RecyclerView.Adapter<NewsletterEditAbsenceInfoAdapter.EditAbsenceInfoViewHolder>(), NewsletterAbsenceContract.EditAbsenceInfoAdapter {

  init {
    presenter.onBindEditAbsenceAdapter(this)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditAbsenceInfoViewHolder {
    val inflatedView: View =
      LayoutInflater.from(parent.context).inflate(R.layout.element_newsletter_day_detail_documents_item, parent, false)
    return EditAbsenceInfoViewHolder(inflatedView, presenter)
  }

  override fun onBindViewHolder(holder: EditAbsenceInfoViewHolder, position: Int) {
    presenter.onBindEditAbsenceInfoViewHolderAtPosition(holder, position)
  }

  override fun getItemCount(): Int {
    // This count must match the data the presenter binds by position.
    return presenter.getEditAbsenceListCount()
  }

  fun notifyAbsenceInfoAdapter() {
    // The presenter can call this because it receives the concrete adapter through
    // onBindEditAbsenceAdapter.
    notifyDataSetChanged()
  }

  inner class EditAbsenceInfoViewHolder(itemView: View, private val presenter: NewsletterAbsenceContract.Presenter) : BaseViewHolder(itemView) {

    private val textView: CustomTextView = itemView.findViewById(R.id.day_detail_document_title)
    private val downloadImage: ImageView = itemView.findViewById(R.id.day_detail_document_download)

    fun setFileName(fileName: String?) {
      textView.text = fileName
    }

    fun onClickDownload(file: NewsletterUserAbsenceMovsDto) {
      // The listener is set again on each bind, so a recycled row reports the file it currently
      // shows.
      downloadImage.setOnClickListener { presenter.onClickInfoDocumentDownload(file) }
    }

  }

}
