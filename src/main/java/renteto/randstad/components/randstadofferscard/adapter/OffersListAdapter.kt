/*
 * Shows an array of offer items as cards, one per item, each with a title, value, icon and button
 * text. The title, icon and button text are resolved from resources through the given context.
 * Binding reads the item at the position, fills the card through the view holder, and sets a click
 * listener that reports the item's candidatureElement type. The constructor copies the array into
 * a list that only supplies the item count, while binding reads the original array.
 */
package renteto.randstad.components.randstadofferscard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import renteto.randstad.components.databinding.RandstadMainOffersCardViewBinding
import renteto.randstad.components.randstadofferscard.model.RandstadOffersItem

class OffersListAdapter(
    private val offersElementList: Array<RandstadOffersItem>,
    private val offerListener: SelectCandidatureItemListener,
    private val context: Context
) : RecyclerView.Adapter<OffersListAdapter.OfferElementTypeViewHolder>() {

    /**
     * Filled once at construction and used only for getItemCount, so its size matches the array
     * the bindings index into.
     */
    private val offerTypeList: MutableList<RandstadOffersItem> = mutableListOf()

    init {
        offerTypeList.addAll(offersElementList)
    }

    /**
     * attachToParent is false because RecyclerView attaches holder views itself; the parent is
     * passed only for layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferElementTypeViewHolder {
        val offerCardElement = RandstadMainOffersCardViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OfferElementTypeViewHolder(offerCardElement)
    }

    override fun onBindViewHolder(holder: OfferElementTypeViewHolder, position: Int) {
        offersElementList[position].let { elementOfferItem ->
            holder.bind(elementOfferItem)
            // The listener is replaced on every bind, so a recycled holder reports the type of the
            // item it now shows and not the earlier one.
            holder.itemView.setOnClickListener {
                offerListener.onSelectItem(elementOfferItem.candidatureElement.type)
            }
        }
    }

    override fun getItemCount(): Int = offerTypeList.size


    /**
     * Declared inner so the holder can use the adapter's context for resource lookups.
     */
    inner class OfferElementTypeViewHolder(private val view: RandstadMainOffersCardViewBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(item: RandstadOffersItem) {
            setCandidatureElementTitle(item)
            setCandidatureElementValue(item)
            setCandidatureElementIcon(item)
            setCandidatureElementButtonText(item)
        }

        private fun setCandidatureElementTitle(candidatureElem: RandstadOffersItem) {
            // title, icon and buttonText are resource ids; an id with no matching resource makes
            // these calls throw Resources.NotFoundException.
            view.mainOffersTitle.text =
                context.resources.getString(candidatureElem.candidatureElement.title)
        }

        private fun setCandidatureElementValue(candidatureElem: RandstadOffersItem) {
            // The value is shown through its toString form, with no formatting applied.
            view.mainOffersValue.text = candidatureElem.candidatureValue.toString()
        }

        private fun setCandidatureElementIcon(candidatureElem: RandstadOffersItem) {
            view.mainOffersIcon.setImageDrawable(
                context.resources.getDrawable(
                    candidatureElem.candidatureElement.icon,
                    context.theme
                )
            )
        }

        private fun setCandidatureElementButtonText(candidatureElem: RandstadOffersItem) {
            view.mainOffersButton.text =
                context.resources.getString(candidatureElem.candidatureElement.buttonText)
        }

    }

    /**
     * Receives the candidatureElement type of the tapped card as an Int.
     */
    interface SelectCandidatureItemListener {
        fun onSelectItem(item: Int)
    }
}
