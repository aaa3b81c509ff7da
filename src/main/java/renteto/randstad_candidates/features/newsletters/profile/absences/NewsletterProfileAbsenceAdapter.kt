/*
 * Lists absences as cards in a RecyclerView. Every row is drawn from its own
 * NewsletterProfileAbsencesModel together with one ProfileAbsenceModel that all rows share.
 * setAdapterList supplies both the rows and the shared model at once, then redraws every row.
 */
package renteto.randstad_candidates.features.newsletters.profile.absences

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import renteto.randstad_candidates.databinding.ElementNewsletterProfileAbsenceCardItemBinding
import renteto.randstad_candidates.features.newsletters.dashboard.components.cardpreview.CardPreviewModel
import renteto.randstad_candidates.utils.enumerables.AbsenceTypes

class NewsletterProfileAbsenceAdapter : RecyclerView.Adapter<NewsletterProfileAbsenceAdapter.NewsletterProfileAbsenceViewHolder>() {

    inner class NewsletterProfileAbsenceViewHolder(private val binding: ElementNewsletterProfileAbsenceCardItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * newsletter is null only before the first setAdapterList. At that point the list is still
         * empty, so bind is never reached with null.
         */
        fun bind(item: NewsletterProfileAbsencesModel, model: ProfileAbsenceModel?) {
            if (model != null) {
                // The item and the shared model are merged into an approved-absence preview, and
                // all AbsenceTypes values are passed along with it.
                binding.newsletterProfileAbsenceCardview.setDataView(
                    CardPreviewModel.CardPreviewAbsenceModel.mapFromProfileAbsenceModelApproved(item, model)
                    , AbsenceTypes.values()
                )
            }
        }
    }

    private var listAdapter: List<NewsletterProfileAbsencesModel> = ArrayList()
    /**
     * This model is shared by every row rather than stored per item.
     */
    private var newsletter: ProfileAbsenceModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsletterProfileAbsenceViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ElementNewsletterProfileAbsenceCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding -> NewsletterProfileAbsenceViewHolder(binding) }
    }

    override fun onBindViewHolder(holder: NewsletterProfileAbsenceViewHolder, position: Int) {
        holder.bind(listAdapter[position], newsletter)
    }

    override fun getItemCount(): Int {
        return listAdapter.size
    }

    /**
     * The list and the model are swapped together so that rows never mix the new items with an old
     * model. notifyDataSetChanged then rebinds every visible row.
     */
    fun setAdapterList(list: List<NewsletterProfileAbsencesModel>, newsletter: ProfileAbsenceModel) {
        this.newsletter = newsletter
        listAdapter = list
        notifyDataSetChanged()
    }

}
