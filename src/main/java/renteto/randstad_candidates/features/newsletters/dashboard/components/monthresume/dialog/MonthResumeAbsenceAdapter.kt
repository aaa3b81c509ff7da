/*
 * Fills a RecyclerView with absence summaries, one row per list element. Each row shows HTML text
 * built from a string resource. The isConfirmed flag is fixed for the whole adapter and chooses
 * between two templates. Only the unconfirmed template includes the absence status. The list is
 * typed Any?, but every element is cast to AbsenceTotalContractModel when it is bound. A null
 * element, or one of any other type, therefore fails at bind time rather than when the adapter is
 * built.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.ElementNewsletterMonthDialogConceptItemBinding
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.AbsenceTotalContractModel
import renteto.randstad_candidates.utils.KUtilsDate

class MonthResumeAbsenceAdapter(private val list: List<Any?>, private val isConfirmed: Boolean) :
  RecyclerView.Adapter<MonthResumeAbsenceAdapter.MonthResumeHoursViewHolder>() {

  /**
   * This field is overwritten on each onCreateViewHolder call, so it only holds the most recently
   * inflated row.
   */
  private lateinit var binding: ElementNewsletterMonthDialogConceptItemBinding

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthResumeHoursViewHolder {
    binding = ElementNewsletterMonthDialogConceptItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return MonthResumeHoursViewHolder(binding.root)
  }

  override fun onBindViewHolder(holder: MonthResumeHoursViewHolder, position: Int) {
    // This cast is unchecked against the list's Any? type. It throws for null entries or entries
    // of a different type.
    holder.bind(list[position] as AbsenceTotalContractModel, isConfirmed)
  }

  /**
   * The count includes null entries, which are still counted even though binding them fails.
   */
  override fun getItemCount() = list.size

  inner class MonthResumeHoursViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(element: AbsenceTotalContractModel, isConfirmed: Boolean) {
      // Arguments are filled in this order: the day count, the day-unit string that KUtilsDate
      // picks for that count, and the lowercased absence name. The unconfirmed template also takes
      // the lowercased status. For totalDays 3, the arguments are "3" and then the resource
      // KUtilsDate returns for 3.
      val htmlContent = if (isConfirmed) {
        itemView.context.getString(
          R.string.newsletter_resume_month_dialog_absence_confirmed_list_content, element.totalDays.toString(),
          itemView.context.getString(KUtilsDate.getDayUnitString(element.totalDays)), element.absenceName.lowercase()
                                  )
      } else {
        itemView.context.getString(
          R.string.newsletter_resume_month_dialog_absence_list_content, element.totalDays.toString(),
          itemView.context.getString(KUtilsDate.getDayUnitString(element.totalDays)), element.absenceName.lowercase(), element.status.lowercase()
                                  )
      }
      // Bind against this holder's own view, not the last inflated row
      ElementNewsletterMonthDialogConceptItemBinding.bind(itemView).newsletterDialogMonthHoursContent.text =
        HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
  }
}
