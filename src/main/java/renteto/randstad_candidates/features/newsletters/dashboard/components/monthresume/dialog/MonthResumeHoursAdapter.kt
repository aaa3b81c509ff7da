/*
 * Lists the hour concepts of a contract in the month-resume dialog, one row per
 * HourContractConceptModel, with one confirmation flag applied to every row. onCreateViewHolder
 * inflates a row layout, and onBindViewHolder hands the item and the flag to the holder. The
 * holder builds an HTML string from string resources and sets it on the row's text view. Confirmed
 * rows state only the informed hours and the concept, while unconfirmed rows also state the total
 * hours.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.ElementNewsletterMonthDialogConceptItemBinding
import renteto.randstad_candidates.utils.KUtilsDate

class MonthResumeHoursAdapter (private val list : List<HourContractConceptModel>, private val isConfirmed : Boolean) : RecyclerView.Adapter<MonthResumeHoursAdapter.MonthResumeHoursViewHolder>() {

    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently
     * inflated row. bind does not read it.
     */
    private lateinit var binding : ElementNewsletterMonthDialogConceptItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthResumeHoursViewHolder {
        binding = ElementNewsletterMonthDialogConceptItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val view: View = binding.root

        return MonthResumeHoursViewHolder(view)
    }

    override fun onBindViewHolder(holder: MonthResumeHoursViewHolder, position: Int) {
        holder.bind(list[position], isConfirmed)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MonthResumeHoursViewHolder(view : View): RecyclerView.ViewHolder(view) {

        /**
         * The built string is parsed with HtmlCompat in legacy mode, so markup inside the string
         * resources is rendered rather than shown literally.
         */
        fun bind (item : HourContractConceptModel, confirmed : Boolean) {
            // Bind to this holder's own row, not the last inflated one
            val itemBinding = ElementNewsletterMonthDialogConceptItemBinding.bind(itemView)
            if (confirmed) {
                itemBinding.newsletterDialogMonthHoursContent.text = HtmlCompat.fromHtml(mapConceptConfirmedText(item), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                itemBinding.newsletterDialogMonthHoursContent.text = HtmlCompat.fromHtml(mapConceptText(item), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        /**
         * Joins resource segments with single spaces in this order: informed hours, optional
         * informed minutes, total hours, optional total minutes, then the lowercased concept name.
         * For example, when both minute values are 0, the result is just part1, part2 and part3
         * separated by spaces.
         */
        private fun mapConceptText(model: HourContractConceptModel): String {
            val contentText = StringBuilder()

            contentText.append(
                itemView.context.getString(
                    R.string.newsletter_resume_month_dialog_hour_list_content_part1,
                    KUtilsDate.mapFloatToIntHoursNewsletterConcept(model.informedHours).toString(),
                )
            )
            val informedHourMin =
                KUtilsDate.mapFloatToIntRestMinutesNewsletterConcept(model.informedHours)

            // The minute segment is added only for a positive remainder, so a zero or negative
            // value leaves no minutes text after the hours.
            if (informedHourMin > 0) {
                contentText.append(" ")
                    .append(
                        itemView.context.getString(R.string.newsletter_resume_month_dialog_hour_list_content_min, informedHourMin.toString()),
                    )
            }
            contentText.append(" ")
                .append(
                    itemView.context.getString(R.string.newsletter_resume_month_dialog_hour_list_content_part2, KUtilsDate.mapFloatToIntHoursNewsletterConcept(model.totalHours).toString()),
                )

            val informedTotalHourMin =
                KUtilsDate.mapFloatToIntRestMinutesNewsletterConcept(model.totalHours)

            // The same rule applies to the total hours: a minute value that is not positive leaves
            // this segment out.
            if (informedTotalHourMin > 0) {
                contentText.append(" ")
                    .append(
                        itemView.context.getString(R.string.newsletter_resume_month_dialog_hour_list_content_min, informedTotalHourMin.toString())
                    )
            }

            // The concept name is lowercased before formatting, so names differing only in letter
            // case render the same.
            contentText.append(" ").append(
                itemView.context.getString(R.string.newsletter_resume_month_dialog_hour_list_content_part3, model.conceptName.lowercase())
            )

            return contentText.toString()
        }

        /**
         * Confirmed variant: informed hours, minutes only when positive, then the lowercased
         * concept name. Total hours are not mentioned.
         */
        private fun mapConceptConfirmedText(model: HourContractConceptModel): String {
            val contentText = StringBuilder()

            contentText.append(itemView.context.getString(R.string.newsletter_resume_month_dialog_hour_list_content_confirmed_part1, KUtilsDate.mapFloatToIntHoursNewsletterConcept(model.informedHours).toString())
            )
            val informedHourMin =
                KUtilsDate.mapFloatToIntRestMinutesNewsletterConcept(model.informedHours)

            if (informedHourMin > 0) {
                contentText.append(" ")
                    .append(
                        itemView.context.getString(R.string.newsletter_resume_month_dialog_hour_list_content_min, informedHourMin.toString())
                    )
            }

            contentText.append(" ").append(
                itemView.context.getString(R.string.newsletter_resume_month_dialog_hour_list_content_confirmed_part2, model.conceptName.lowercase())
            )

            return contentText.toString()
        }
    }
}
