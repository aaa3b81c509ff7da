/*
 * Shows the resources of a clips category as a grid, with the presenter owning the list and
 * deciding what each cell shows. The adapter registers itself with the presenter when it is built,
 * so the presenter can call notifyAdapter after its data changes. Item count and binding are both
 * handed to the presenter by position. Each view holder acts as the cell's view: the presenter
 * pushes title, time, icon, image and the bound resource into it, and a tap hands that resource
 * back to the presenter.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import es.randstad.empleo.R

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.features.magnet.features.clips.fragment.categories.ClipsCategoryDetailContract
import renteto.randstad_candidates.model.formativepills.ResourcesDto

class ClipsCategoryDetailGridAdapter(
  private val clipsVideosPresenter: ClipsCategoryDetailContract.Presenter,
  private val glide: RequestManager
) : RecyclerView.Adapter<ClipsCategoryDetailGridAdapter.ClipsCategoryDetailGridViewHolder>(), ClipsCategoryDetailContract.ClipsVideosGridAdapter {

  /**
   * Registering here, before the adapter is attached, lets the presenter keep this reference and
   * trigger a full refresh through notifyAdapter.
   */
  init {
    clipsVideosPresenter.onBindClipsResourcesGridAdapter(this)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClipsCategoryDetailGridViewHolder {
    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.element_clips_category_detail_grid, parent, false)
    return ClipsCategoryDetailGridViewHolder(itemView, clipsVideosPresenter, glide)
  }

  override fun onBindViewHolder(holder: ClipsCategoryDetailGridViewHolder, position: Int) {
    clipsVideosPresenter.onBindClipsResourcesGridViewHolderAtPosition(position, holder)
  }

  override fun getItemCount(): Int {
    return clipsVideosPresenter.getClipsResourcesGridCount()
  }

  /**
   * Redraws every visible cell and re-reads getItemCount, since no finer change information is
   * passed.
   */
  override fun notifyAdapter() {
    super.notifyDataSetChanged()
  }

  class ClipsCategoryDetailGridViewHolder(
    itemView: View,
    private val clipsCategoryDetailPresenter: ClipsCategoryDetailContract.Presenter,
    private val glide: RequestManager
  ) : RecyclerView.ViewHolder(itemView), ClipsCategoryDetailContract.ClipsVideosGridElementView, View.OnClickListener {

    /**
     * The non-null assertions make construction fail at once if the inflated layout lacks any of
     * these ids.
     */
    private val clipsResourceGridElementImage =
      itemView.findViewById<ImageView>(R.id.clips_category_grid_detail_element_image)!!
    private val clipsResourceGridElementTitle =
      itemView.findViewById<CustomTextView>(R.id.clips_category_grid_detail_element_title)!!
    private val clipsResourceGridElementNumber =
      itemView.findViewById<CustomTextView>(R.id.clips_category_grid_detail_element_videos_number)!!
    private val clipsResourceGridElementIconLike =
      itemView.findViewById<ImageView>(R.id.clips_category_grid_detail_element_icon_like)!!
    private val clipsResourceGridElementColorContainer =
      itemView.findViewById<RelativeLayout>(R.id.clips_category_grid_detail_element_color_container)!!
    /**
     * Stays null until the presenter calls setElement, so a tap before binding does nothing.
     */
    private var clipsResource: ResourcesDto? = null

    init {
      itemView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
      clipsResource?.let { clipsCategoryDetailPresenter.onGridElementClick(it) }
    }

    override fun setTitle(title: String?) {
      clipsResourceGridElementTitle.text = title
    }

    override fun setResourceTime(time: String?) {
      clipsResourceGridElementNumber.text = time
    }

    override fun setIcon(icon: Int) {
      clipsResourceGridElementIconLike.setImageResource(icon)
    }

    /**
     * The request carries the current access token as an Authorization header.
     * DiskCacheStrategy.ALL keeps both the fetched and the resized image on disk, and the grey
     * placeholder shows while loading.
     */
    override fun setImage(image: String?) {
      val glideUrl =
        GlideUrl(
          image,
          LazyHeaders.Builder().addHeader("Authorization", RandstadApplication.accessToken).build()
        )
      glide.load(glideUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.magnet_feature_grey_background)
        .into(clipsResourceGridElementImage)
    }

    override fun setElement(clipsResource: ResourcesDto?) {
      this.clipsResource = clipsResource
    }
  }

}
