/*
 * Renders saved job offers as cards in a RecyclerView, filling each card's generated view binding
 * from one offer DTO. Taps on a card and on its corner icon go to OnSelectedOfferListener. Every
 * bind also passes the adapter itself to the listener through onBindAdapter, so the listener side
 * can later ask for a full redraw through notifyAdapter. The view holder is an inner class so that
 * its click handlers can reach the adapter's listener.
 */
package renteto.randstad_candidates.features.offers.main.offers.favouriteoffers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import java.text.SimpleDateFormat
import java.util.Locale

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.FavouriteOffersCardViewBinding
import renteto.randstad_candidates.model.MyOfferDto
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.BusinessIdTypes

/**
 * Shows saved offer cards. The item count and the rows both come from the list as passed in.
 */
class FavouriteOffersAdapter(private val offerList: List<MyOfferDto>, private val listener: OnSelectedOfferListener) : RecyclerView.Adapter<FavouriteOffersAdapter.FavouriteOffersViewHolder>(),
    FavouriteOffersContract.FavouriteOffersAdapter {
    private var myOfferList: MutableList<MyOfferDto> = mutableListOf()

    init {
        // A copy of the list made at construction; getItemCount reads the caller's list.
        myOfferList.addAll(offerList)
    }

    /**
     * Rebinds every row by reading offerList again, so a refresh shows whatever that list holds at
     * that moment.
     */
    override fun notifyAdapter() {
        notifyDataSetChanged()
    }

    /**
     * The fragment in this package implements this; onBindAdapter fires on every row bind, not
     * once.
     */
    interface OnSelectedOfferListener {
        fun onRowClick(myOfferDto: MyOfferDto)
        fun onCornerIconClick(myOfferDto: MyOfferDto)
        fun onBindAdapter(favouriteOffersAdapter: FavouriteOffersAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteOffersViewHolder {
        val view = FavouriteOffersCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavouriteOffersViewHolder(view)
    }

    /**
     * The row click reads offerList at the position captured when this row was bound, then passes
     * through the holder to the listener.
     */
    override fun onBindViewHolder(holder: FavouriteOffersViewHolder, position: Int) {
        holder.bind(offerList[position])
        holder.itemView.setOnClickListener {
            holder.onRowClick(offerList[position])
        }
        // Runs for each bound row, so the listener receives this same adapter many times while the
        // list scrolls.
        listener.onBindAdapter(this)
    }

    override fun getItemCount() = offerList.size

    inner class FavouriteOffersViewHolder(private val itemViewOffers: FavouriteOffersCardViewBinding) : RecyclerView.ViewHolder(itemViewOffers.root) {

        fun bind(item: MyOfferDto) {
            setCardDetails(item)
            // The click handler is replaced on each bind so that it captures the offer now shown,
            // not one from a recycled row.
            itemViewOffers.elementOfferUserFavorite.setOnClickListener {
                listener.onCornerIconClick(item)
            }
        }

        /**
         * Every field is overwritten on each bind, so a recycled holder keeps nothing from its
         * previous offer.
         */
        private fun setCardDetails(myOfferDto: MyOfferDto) {
            setOfferPublisher(myOfferDto)
            setOfferTitle(myOfferDto)
            setOfferLocation(myOfferDto)
            setOfferSalaryRange(myOfferDto)
            setOfferPublishDate(myOfferDto)
            setSavedOfferIcon(myOfferDto)
        }

        fun onRowClick(myOfferDto: MyOfferDto) {
            listener.onRowClick(myOfferDto)
        }

        private fun setOfferPublisher(myOfferDto: MyOfferDto) {
            // A null company, a null id or a non-numeric id all become 0 before the lookup; for
            // example "12" looks up 12, and "abc" looks up 0.
            itemViewOffers.elementOfferPublisher.setImageResource(BusinessIdTypes.get(myOfferDto.company?.businessId?.toIntOrNull() ?: 0).logoResId)
        }

        private fun setOfferTitle(myOfferDto: MyOfferDto) {
            itemViewOffers.elementOfferTitle.text = myOfferDto.titleOffer
        }

        private fun setOfferLocation(myOfferDto: MyOfferDto) {
            // If either the city or the province is missing or has an empty name, the undefined
            // string is shown; otherwise both names are joined, so "Madrid" and "Madrid" give
            // "Madrid - Madrid".
            itemViewOffers.elementOfferLocation.text = if (myOfferDto.jobCity == null
                || myOfferDto.province == null
                || myOfferDto.jobCity?.name.isNullOrEmpty()
                || myOfferDto.province?.name.isNullOrEmpty()
            ) {
                RandstadApplication.context.getString(R.string.undefined)
            } else {
                String.format("%s - %s", myOfferDto.jobCity?.name, myOfferDto.province?.name)
            }
        }

        private fun setOfferSalaryRange(myOfferDto: MyOfferDto) {
            itemViewOffers.elementOfferSalaryRange.text = UtilsString.formatSalaryMyOffer(myOfferDto)
        }

        private fun setSavedOfferIcon(myOfferDto: MyOfferDto) {
            // Picks the saved icon when isUserFavorite is true and the save icon otherwise; it is
            // reset on each bind.
            itemViewOffers.elementOfferUserFavorite.setImageResource(
                if (myOfferDto.isUserFavorite) {
                    R.drawable.offer_saved_icon
                } else {
                    R.drawable.offer_save_icon
                }
            )
        }

        private fun setOfferPublishDate(myOfferDto: MyOfferDto) {
            // The pattern gives a two-digit day, two-digit month and two-digit year, separated by
            // slashes.
            val format = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
            // Closed offers replace the date with the offer-does-not-exist text in red; open
            // offers show "desde " plus the formatted publication date in grey.
            if (Utils.isOfferClosed(myOfferDto)) {
                setOfferDateAndColor(
                    RandstadApplication.context.getString(R.string.offer_does_not_exist),
                    RandstadApplication.context.getColor(R.color.randstadRed)
                )
            } else {
                setOfferDateAndColor("desde " + format.format(myOfferDto.getOfferPublicationDate()), RandstadApplication.context.getColor(R.color.randstadGreyWarm))
            }
        }

        /**
         * Text and colour are always set together, because a recycled row would otherwise keep the
         * previous offer's red or grey.
         */
        private fun setOfferDateAndColor(publishedDate: String, publishDateColor: Int) {
            itemViewOffers.elementOfferPublishedDate.text = publishedDate
            itemViewOffers.elementOfferPublishedDate.setTextColor(publishDateColor)
        }
    }


}
