/*
 * Shows a read-only list of absence documents and passes a download tap back to the host through
 * ListDocumentClickListener. onCreateViewHolder inflates one row per item with view binding, and
 * onBindViewHolder casts the element at that position to NewsletterUserAbsenceMovsDto before the
 * holder fills it in. The adapter keeps the caller's list by reference and never changes it or
 * notifies itself.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import renteto.randstad_candidates.databinding.ElementNewsletterDayDetailDocumentsItemBinding
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsenceMovsDto

/**
 * The list is untyped, so any element that is not a NewsletterUserAbsenceMovsDto only fails when
 * its row is bound.
 */
class NewsletterDayDetailsDocumentsAdapter(private val list: MutableList<*>,
                                           val listener: ListDocumentClickListener) : RecyclerView.Adapter<NewsletterDayDetailsDocumentsAdapter.NewsletterDayHourViewHolder>() {

  interface ListDocumentClickListener {

    fun onClickDownloadDocument(dailyDaysDto: NewsletterUserAbsenceMovsDto)

  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NewsletterDayHourViewHolder {
    val binding = ElementNewsletterDayDetailDocumentsItemBinding
      .inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
      )
    return NewsletterDayHourViewHolder(binding)
  }

  override fun onBindViewHolder(viewHolder: NewsletterDayHourViewHolder, position: Int) {
    // A wrong element type throws ClassCastException here, during layout, not when the list is
    // passed in.
    viewHolder.bind(list[position] as NewsletterUserAbsenceMovsDto)
  }

  override fun getItemCount(): Int {
    return list.size
  }

  inner class NewsletterDayHourViewHolder(private val binding: ElementNewsletterDayDetailDocumentsItemBinding) : RecyclerView.ViewHolder(
    binding.root
  ) {

    fun bind(item: NewsletterUserAbsenceMovsDto) {
      with(binding) {
        // The title comes from attachedName1 and is lowercased with the device locale, so the text
        // shown can differ by locale.
        dayDetailDocumentTitle.text = item.attachedName1.lowercase(Locale.getDefault())
        with(binding.dayDetailDocumentDownload) {
          // The click listener is set again on every bind, so a recycled row reports the item it
          // currently shows.
          setOnClickListener {
            listener.onClickDownloadDocument(item)
          }
        }
      }
    }
  }

}
