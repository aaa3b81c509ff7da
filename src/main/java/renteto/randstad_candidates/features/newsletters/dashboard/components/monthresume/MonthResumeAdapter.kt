/*
 * Renders each contract's month summary as a card in a RecyclerView and reports clicks through
 * MonthResumeItemClickListener. setItems stores the list and triggers a full rebind.
 * onBindViewHolder then casts each entry to MonthResumeModel and picks one of three card states: a
 * blocked message when the newsletter is signed, a confirmed panel, or an unconfirmed-days
 * message. The confirmed panel counts days for month contracts and summed informed hours for other
 * types. Each state sets the visibility of both panels, because recycled rows keep whatever the
 * previous item left.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.ElementNewsletterDashboardMonthItemBinding
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ContractType

class MonthResumeAdapter(private val listener: MonthResumeItemClickListener) : RecyclerView.Adapter<MonthResumeAdapter.MonthResumeViewHolder>() {

    /**
     * Held as List<Any>; onBindViewHolder casts each entry to MonthResumeModel, so any other
     * element type throws ClassCastException when its row is bound.
     */
    private var list: List<Any> = mutableListOf()

    /**
     * buttonClicked comes from a row's confirm button; expandTransition comes from a click
     * anywhere on the row and receives the clicked view for the transition.
     */
    interface MonthResumeItemClickListener {
        fun buttonClicked(contractId: String, clientName: String)
        fun expandTransition(view: View, item: MonthResumeModel)
    }

    private lateinit var binding: ElementNewsletterDashboardMonthItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthResumeViewHolder {
        binding = ElementNewsletterDashboardMonthItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The card width is fixed at creation to 90% of the parent's measured width, truncated to
        // an int; a parent measuring 1080 px gives 972 px.
        binding.root.layoutParams.width = (parent.measuredWidth * 0.9).toInt()
        return MonthResumeViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: MonthResumeViewHolder, position: Int) {
        // The binding is built from this holder's own itemView, so the views written below belong
        // to the row being bound.
        val binding = ElementNewsletterDashboardMonthItemBinding.bind(holder.itemView)
        val item = list[position] as MonthResumeModel
        binding.newsletterComponentMonthClientName.text = UtilsString.capitalizeFirstLettersInString(item.clientName)
        // Open-ended contracts carry 31/12/9999 as their end date
        if (item.endDate.replace("-", "/").contains("31/12/9999")) {
            // The end date is normalised before the check, so dash and slash forms both match;
            // dashes in the formatted text also become slashes.
            binding.newsletterComponentMonthBegEnd.text = holder.itemView.context.resources.getString(
                R.string.newsletter_resume_month_beg_only, item.begDate
            ).replace("-", "/")
        } else {
            binding.newsletterComponentMonthBegEnd.text =
                holder.itemView.context.resources.getString(R.string.newsletter_resume_month_beg_end, item.begDate, item.endDate).replace("-", "/")
        }
        // A signed newsletter takes precedence over confirmation: only the blocked message, parsed
        // as HTML, is shown, and the button is hidden.
        if (item.hasSignedNewsletter) {
            binding.newsletterMonthResumeUnconfirmedView.newsletterMonthUnconfirmedText.text = HtmlCompat.fromHtml(
                holder.itemView.context.getString(R.string.newsletter_resume_month_dialog_blocked),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.newsletterMonthResumeUnconfirmedView.newsletterMonthUnconfirmedContainer.visibility = View.VISIBLE
            binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedContainer.visibility = View.GONE
            binding.newsletterComponentMonthBottomButton.visibility = View.GONE
        } else {
            if (item.isConfirmedContract) {
                binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedText.text = item.confirmedDays.toString()
                binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedSubText.text = holder.itemView.resources.getQuantityString(
                    R.plurals.newsletter_resume_month_confirmed_sub_text1, item.confirmedDays
                )
                // Month contracts count days. When confirmed equals total, both branches print the
                // same number, so the total shown is always totalDays; for example, 18 of 22 shows
                // 22.
                if (item.contractType == ContractType.TYPE_MONTH.type) {
                    if (item.confirmedDays == item.totalDays) {
                        binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedTotalText.text = item.confirmedDays.toString()
                    } else {
                        binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedTotalText.text = item.totalDays.toString()
                    }

                    binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedTotalSubText.text =
                        holder.itemView.context.getString(R.string.newsletter_resume_month_confirmed_sub_text2_days)
                    binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedMinutesContainer.visibility = View.GONE
                } else {
                    // Other contract types total the informedHours of every hourContractModel
                    // entry, and an empty list gives 0.0. The float is passed to two KUtilsDate
                    // helpers: one sets the total figure and one sets the minutes row.
                    var hoursTotal = 0.0f
                    item.hourContractModel.forEach {
                        hoursTotal += it.informedHours
                    }
                    binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedTotalText.text =
                        KUtilsDate.mapFloatToIntHoursNewsletterConcept(hoursTotal).toString()
                    binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedTotalSubText.text =
                        holder.itemView.context.getString(R.string.newsletter_resume_month_confirmed_sub_text2_hours)
                    val restMinutes = KUtilsDate.mapFloatToIntRestMinutesNewsletterConcept(hoursTotal)
                    // A zero or negative remainder hides the minutes row, so a recycled row does
                    // not keep an old value.
                    if (restMinutes > 0) {
                        binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedMinutesContainer.visibility = View.VISIBLE
                        binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedMinutesText.text =
                            restMinutes.toString()
                    } else {
                        binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedMinutesContainer.visibility = View.GONE
                    }
                }
                binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedContainer.visibility = View.VISIBLE
                binding.newsletterMonthResumeUnconfirmedView.newsletterMonthUnconfirmedContainer.visibility = View.GONE
            } else {

                // The confirmed and total counts are each followed by the unit string that
                // KUtilsDate.getDayUnitString picks for that count, and the result is parsed as
                // legacy-mode HTML.
                val unconfirmedMessage = holder.itemView.context.getString(
                    R.string.newsletter_resume_month_days_works_content,
                    item.confirmedDays.toString(),
                    holder.itemView.context.getString(KUtilsDate.getDayUnitString(item.confirmedDays)),
                    item.totalDays.toString(),
                    holder.itemView.context.getString(KUtilsDate.getDayUnitString(item.totalDays))
                )

                binding.newsletterMonthResumeUnconfirmedView.newsletterMonthUnconfirmedText.text = HtmlCompat.fromHtml(
                    unconfirmedMessage,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                binding.newsletterMonthResumeUnconfirmedView.newsletterMonthUnconfirmedContainer.visibility = View.VISIBLE
                binding.newsletterMonthResumeConfirmedView.newsletterMonthConfirmedContainer.visibility = View.GONE
            }

            // Only reached for unsigned newsletters. The lambda captures this item, so a click
            // reports the contract last bound to the row.
            if (item.showConfirmButton) {
                binding.newsletterComponentMonthBottomButton.setOnClickListener {
                    listener.buttonClicked(item.contractId, item.clientName)
                }
                binding.newsletterComponentMonthBottomButton.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.randstadBlue))
                binding.newsletterComponentMonthBottomButton.visibility = View.VISIBLE

            } else {
                binding.newsletterComponentMonthBottomButton.visibility = View.GONE
            }
        }
        // The row click is set in every state, including signed ones, and passes the card's root
        // view to expandTransition.
        holder.itemView.setOnClickListener { view: View -> listener.expandTransition(view, item) }
    }

    override fun getItemCount() = list.size

    /**
     * The list is kept by reference, not copied, and notifyDataSetChanged rebinds every row.
     */
    fun setItems(newList: List<Any>) {
        list = newList
        notifyDataSetChanged()
    }

    inner class MonthResumeViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
