/*
 * Adapts an array of MyRandstadBO into a RecyclerView that mixes two kinds of row: item rows for
 * entries whose itemType is PROFILE_LIST_ITEM, and header rows for everything else.
 * getItemViewType returns a layout resource id as the view type. onCreateViewHolder builds the
 * matching holder from that id, and onBindViewHolder casts the holder back using the same id. Item
 * rows show a title and an icon and report clicks to SelectProfileItemListener; header rows show
 * only a title.
 */
package renteto.randstad_candidates.ui.components.randstadprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.RandstadProfileHeaderItemBinding
import renteto.randstad_candidates.databinding.RandstadProfileItemCardViewBinding
import renteto.randstad_candidates.ui.components.enums.ProfileListElementType
import renteto.randstad_candidates.ui.components.randstadprofile.model.MyRandstadBO

class ProfileItemsAdapter(private val profileList: Array<MyRandstadBO>,
                          private val profileListener: SelectProfileItemListener, private val context: Context) : RecyclerView.Adapter<ProfileItemsAdapter.MainProfileListViewHolder>() {
    /**
     * Filled in init with the same elements in the same order as profileList, so its size fits the
     * positions that getItemViewType and onBindViewHolder use to index profileList.
     */
    private val profileItemList: MutableList<MyRandstadBO?> = mutableListOf()

    init {
        profileItemList.addAll(listOf(*profileList))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainProfileListViewHolder {
        val binding = RandstadProfileItemCardViewBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        val headerBinding = RandstadProfileHeaderItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        // Both bindings are inflated on every call; the view type picks which one backs the
        // returned holder.
        return if (viewType == R.layout.randstad_profile_item_card_view) {
            ProfileItemViewHolder(binding)
        } else {
            ProfileHeaderViewHolder(headerBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any element type other than PROFILE_LIST_ITEM is shown as a header. Identity comparison
        // works here because enum constants are singletons.
        return if (profileList[position].itemType === ProfileListElementType.PROFILE_LIST_ITEM) {
            R.layout.randstad_profile_item_card_view
        } else {
            R.layout.randstad_profile_header_item
        }
    }

    override fun onBindViewHolder(holder: MainProfileListViewHolder, position: Int) {
        val item = profileList[position]
        // itemViewType holds the value that getItemViewType returned for this holder, so each cast
        // matches the holder class created in onCreateViewHolder.
        when (holder.itemViewType) {
            R.layout.randstad_profile_item_card_view -> {
                val randstadProfileItemsAdapter = holder as ProfileItemViewHolder
                randstadProfileItemsAdapter.bind(item)
                // The listener is set again on every bind and captures the item now at this
                // position, so a recycled row reports its current entry and not an earlier one.
                randstadProfileItemsAdapter.itemView.setOnClickListener {
                    profileListener.onSelectProfileItem(
                        item)
                }
            }
            else -> (holder as ProfileHeaderViewHolder).bind(item)

        }
    }

    override fun getItemCount(): Int {
        return profileItemList.size
    }

    abstract class MainProfileListViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
    inner class ProfileItemViewHolder(private val view: RandstadProfileItemCardViewBinding) : MainProfileListViewHolder(
        view.root) {
        fun bind(item: MyRandstadBO) {
            setItemTitle(item)
            setItemIcon(item)
        }

        private fun setItemTitle(bo: MyRandstadBO) {
            // The title comes from the entry's string resource id and the icon from
            // imageResourceId, both resolved with the adapter's context.
            view.profileItemTitle.text = context.getString(bo.stringResourceId ?: 0)
        }

        private fun setItemIcon(bo: MyRandstadBO) {
            view.profileItemIcon.setImageDrawable(AppCompatResources.getDrawable(
                context, bo.imageResourceId))
        }
    }

    inner class ProfileHeaderViewHolder(private val view: RandstadProfileHeaderItemBinding) : MainProfileListViewHolder(
        view.root) {
        fun bind(item: MyRandstadBO) {
            setHeaderTitle(item)
        }

        fun setHeaderTitle(item: MyRandstadBO) {
            // When stringResourceId is null, the header text is set to null, and the TextView
            // shows it as empty.
            view.profileHeaderTitle.text = item.stringResourceId?.let { context.getString(it) }
        }
    }

    interface SelectProfileItemListener {
        fun onSelectProfileItem(item: MyRandstadBO?)
    }
}
