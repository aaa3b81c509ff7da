/*
 * Shows a fixed list of concept models in a RecyclerView, one row per item. Each row inflates its
 * item binding and shows the lowercased title and the formatted hours. isVisible is not consulted
 * here, so every item in the list gets a row.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hours

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import renteto.randstad_candidates.databinding.ElementNewsletterDayDetailConceptItemBinding

class NewsletterDayDetailsHoursAdapter(private val list: List<NewsletterDayDetailsConceptModel>) :
  RecyclerView.Adapter<NewsletterDayDetailsHoursAdapter.NewsletterDayHourViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsletterDayHourViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // attachToRoot is false because the RecyclerView attaches the row itself.
    val binding = ElementNewsletterDayDetailConceptItemBinding.inflate(layoutInflater, parent, false)
    return NewsletterDayHourViewHolder(binding)
  }

  override fun onBindViewHolder(holder: NewsletterDayHourViewHolder, position: Int) {
    holder.bind(list[position])
  }

  override fun getItemCount(): Int = list.size

  inner class NewsletterDayHourViewHolder(private val binding: ElementNewsletterDayDetailConceptItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NewsletterDayDetailsConceptModel) {
      // Lowercased with the device's default locale.
      binding.newsDayDetailHourTitle.text = item.title.lowercase(Locale.getDefault())
      binding.newsDayDetailHourContent.text = item.getHoursFormatted()
    }

  }

}
