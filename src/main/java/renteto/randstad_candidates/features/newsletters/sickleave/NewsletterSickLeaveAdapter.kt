/*
 * Shows the sick-leave documents in a RecyclerView adapter that stores no data of its own. It
 * registers with the presenter when constructed, and both the item count and each row's content
 * come from presenter calls. Rows inflate element_add_document_row. The presenter fills each
 * holder through setFileName, onClickDownload and onClickDelete, which attach click listeners that
 * call back into the presenter.
 */
package renteto.randstad_candidates.features.newsletters.sickleave

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import es.randstad.empleo.R
import renteto.randstad_candidates.features.customs.BaseViewHolder
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.model.newsletters.NewsletterSickLeaveFileBO

class NewsletterSickLeaveAdapter (private val presenter: NewsletterSickContract.Presenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    NewsletterSickContract.SickLeaveAdapter {

  /**
   * Registering at construction means the presenter already holds the adapter before any row is
   * bound.
   */
  init {
    presenter.onBindSickLeaveAdapter(this)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SickLeaveViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val view = layoutInflater.inflate(R.layout.element_add_document_row, parent, false)
    return SickLeaveViewHolder(view, presenter)
  }

  /**
   * This cast holds because onCreateViewHolder only ever creates SickLeaveViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    onBindViewHolder((holder as SickLeaveViewHolder), position)
  }

  fun onBindViewHolder(holder: SickLeaveViewHolder, position: Int) {
    presenter.onBindSickLeaveViewHolderAtPosition(holder, position)
  }

  override fun getItemCount(): Int {
    return presenter.getSickLeaveListCount()
  }

  /**
   * A full notifyDataSetChanged rebinds all rows, so the positions captured by delete listeners
   * are refreshed after items shift.
   */
  override fun notifyAdapter() {
    notifyDataSetChanged()
  }

  inner class SickLeaveViewHolder(
    itemView: View,
    private val presenter: NewsletterSickContract.Presenter
  ) : BaseViewHolder(itemView) {
    private val textView: CustomTextView
    private val downloadImage: ImageView
    private val deleteImage: ImageView

    /**
     * The views are looked up once per holder, not on every bind.
     */
    init {
      textView = itemView.findViewById(R.id.add_document_row_title)
      downloadImage = itemView.findViewById<ImageView>(R.id.added_document_download)
      deleteImage = itemView.findViewById<ImageView>(R.id.added_document_delete)
    }

    fun setFileName(fileName: String?) {
      textView.setText(fileName)
    }

    fun onClickDownload(sickLeaveFileBO: NewsletterSickLeaveFileBO) {
      downloadImage.setOnClickListener(View.OnClickListener { view: View? ->
        presenter.onClickDownload(
          sickLeaveFileBO
        )
      })
    }

    /**
     * The position is fixed at bind time. It stays correct only if the list is rebound after each
     * change, for example through notifyAdapter.
     */
    fun onClickDelete(adapterPosition: Int) {
      deleteImage.setOnClickListener(View.OnClickListener { view: View? -> presenter.onClickDelete(adapterPosition) })
    }
  }
}
