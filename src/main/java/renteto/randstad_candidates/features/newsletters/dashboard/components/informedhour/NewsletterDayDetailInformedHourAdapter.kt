/*
 * Shows at most two hour concepts of a daily detail in a RecyclerView, each row giving a
 * lowercased description and an hour value. setInformedHourList stores the list and a status, then
 * redraws. getItemCount caps how many positions onBindViewHolder gets, and the inner view holder
 * reads the adapter's status to pick the value's text colour.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.informedhour

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import renteto.randstad_candidates.databinding.ElementNewsletterInformedHoursDetailBinding
import renteto.randstad_candidates.model.newsletters.NewsletterDailyDetailPartConceptDto
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.UtilsString

class NewsletterDayDetailInformedHourAdapter : RecyclerView.Adapter<NewsletterDayDetailInformedHourAdapter.NewsletterInformedHourBaseViewHolder>() {


  private lateinit var binding: ElementNewsletterInformedHoursDetailBinding

  private var list: List<NewsletterDailyDetailPartConceptDto> = ArrayList()
  /**
   * Row cap: with 5 items only the first 2 are shown, with 1 item just 1, and with an empty list
   * none.
   */
  private var limit = 2
  private var status: String = ""

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsletterInformedHourBaseViewHolder {
    binding = ElementNewsletterInformedHoursDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return NewsletterInformedHourViewHolder(binding.root)
  }

  override fun onBindViewHolder(holder: NewsletterInformedHourBaseViewHolder, position: Int) {
    holder.bind(list[position])
  }

  override fun getItemCount() = if (list.size > limit) limit else list.size

  fun setInformedHourList(newList: List<NewsletterDailyDetailPartConceptDto>, status: String) {
    list = newList
    this.status = status
    // Redraws every row rather than a range, because a new status changes the colour of all rows.
    notifyDataSetChanged()
  }

  abstract class NewsletterInformedHourBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: NewsletterDailyDetailPartConceptDto)
  }

  /**
   * Inner so that bind can read the adapter's current status.
   */
  inner class NewsletterInformedHourViewHolder(view: View) : NewsletterInformedHourBaseViewHolder(view) {

    private val binding = ElementNewsletterInformedHoursDetailBinding.bind(view)

    override fun bind(item: NewsletterDailyDetailPartConceptDto) {
      binding.newsletterDayDetailCheckInInformedHourTextLabel.text = item.description.lowercase()
      if(item.conceptUseId == "1") {
        binding.newsletterDayDetailInformedHourText.text = UtilsDate.mapFloatToDate(item.workerHours.toString())
      } else {
        // Other concepts get two decimals, e.g. 7.5 formats as 7.50 under a locale with a dot
        // separator, and replaceChars is then given the dot and a comma.
        binding.newsletterDayDetailInformedHourText.text = UtilsString.replaceChars(String.format("%.2f", (item.workerHours)), ".", ",")
      }
      // Both branches set a colour, so a recycled row never keeps the one from its previous
      // status; an empty status falls to else.
      when (status) {
        "completado" -> binding.newsletterDayDetailInformedHourText.setTextColor(Color.parseColor("#b7bac6"))
        else -> binding.newsletterDayDetailInformedHourText.setTextColor(Color.parseColor("#2174d9"))
      }
    }
  }
}
