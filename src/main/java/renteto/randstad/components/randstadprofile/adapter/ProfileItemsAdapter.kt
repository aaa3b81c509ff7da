/*
 * An adapter that shows an array of profile entries as a mix of header rows and clickable item
 * rows. getItemViewType maps each entry's itemType to a layout id, and onCreateViewHolder picks
 * the matching holder class by that id. onBindViewHolder then casts the holder back to that class
 * and binds the entry to it. Headers show only a title string, while items show a title and an
 * icon and report clicks to SelectProfileItemListener. The array is copied into a list at
 * construction, and that list's size gives the item count.
 */
package renteto.randstad.components.randstadprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadProfileHeaderItemBinding
import renteto.randstad.components.databinding.RandstadProfileItemCardViewBinding
import renteto.randstad.components.enums.ProfileListElementType
import renteto.randstad.components.randstadprofile.model.MyRandstadBO

class ProfileItemsAdapter(
  private val profileList: Array<MyRandstadBO>,
  private val profileListener: SelectProfileItemListener,
  private val context: Context
) :
  RecyclerView.Adapter<ProfileItemsAdapter.MainProfileListViewHolder>() {

  /**
   * Holds the same entries as profileList in the same order, so positions counted from this list
   * index profileList correctly.
   */
  private val profileItemList: MutableList<MyRandstadBO> = mutableListOf()

  init {
    profileItemList.addAll(profileList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainProfileListViewHolder {
    val itemViewBinding =
      RandstadProfileItemCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val headerViewBinding =
      RandstadProfileHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // Both bindings are inflated, but only the one matching viewType is used; any type other than
    // the item layout gets a header holder.
    return if (viewType == R.layout.randstad_profile_item_card_view) ProfileItemViewHolder(
      itemViewBinding
    ) else ProfileHeaderViewHolder(headerViewBinding)
  }

  // The view type is the layout resource id of the row
  override fun getItemViewType(position: Int): Int {
    // Every itemType other than PROFILE_LIST_ITEM is shown as a header.
    return if (profileList[position].itemType == ProfileListElementType.PROFILE_LIST_ITEM) {
      R.layout.randstad_profile_item_card_view
    } else {
      R.layout.randstad_profile_header_item
    }
  }

  override fun onBindViewHolder(holder: MainProfileListViewHolder, position: Int) {
    val item = profileList[position]
    // The casts below hold because onCreateViewHolder built the holder from this same view type.
    if (holder.itemViewType == R.layout.randstad_profile_item_card_view) {
      (holder as ProfileItemViewHolder).bind(item)
      // The listener is set again on each bind, so a recycled row reports the entry now at its
      // position.
      holder.itemView.setOnClickListener { profileListener.onSelectProfileItem(item) }
    } else {
      (holder as ProfileHeaderViewHolder).bind(item)
    }
  }

  override fun getItemCount(): Int {
    return profileItemList.size
  }

  interface SelectProfileItemListener {
    fun onSelectProfileItem(item: MyRandstadBO)
  }

  /**
   * A common base that lets one adapter type hold both row kinds; each binding root passed in must
   * be a ViewGroup.
   */
  open class MainProfileListViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)

  /**
   * Declared inner so it can use the adapter's context for string lookup.
   */
  inner class ProfileHeaderViewHolder(private val view: RandstadProfileHeaderItemBinding) :
    MainProfileListViewHolder(view.root) {

    fun bind(item: MyRandstadBO) {
      setHeaderTitle(item)
    }

    fun setHeaderTitle(item: MyRandstadBO) {
      // stringResourceId must name an existing string resource, or getString throws
      // Resources.NotFoundException.
      view.profileHeaderTitle.text = context.getString(item.stringResourceId)
    }
  }

  inner class ProfileItemViewHolder(private val view: RandstadProfileItemCardViewBinding) :
    MainProfileListViewHolder(view.root) {

    fun bind(item: MyRandstadBO) {
      setItemTitle(item)
      setItemIcon(item)
    }

    private fun setItemTitle(item: MyRandstadBO) {
      view.profileItemTitle.text = context.getString(item.stringResourceId)
    }

    private fun setItemIcon(item: MyRandstadBO) {
      view.profileItemIcon.setImageDrawable(
        AppCompatResources.getDrawable(
          context,
          item.imageResourceId
        )
      )
    }
  }
}
