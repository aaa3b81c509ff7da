/*
 * Shows the clip categories in a RecyclerView and leaves all data to the presenter. The item count
 * and the binding of each position are delegated to it. On construction the adapter registers
 * itself with the presenter, so the presenter can trigger notifyDataSetChanged. Each view holder
 * exposes setters that the presenter calls to fill a cell, keeps the bound category, and reports
 * it back to the presenter when the cell is tapped. Images are fetched through Glide with an
 * authorization header.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories

import android.graphics.Color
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
import renteto.randstad_candidates.model.formativepills.CategoryDto

class ClipsCategoriesGridAdapter(
    private val clipsVideoCategoriesPresenter: ClipsCategoriesContract.Presenter,
    private val glide: RequestManager
) : RecyclerView.Adapter<ClipsCategoriesGridAdapter.ClipsCategoriesGridViewHolder>(), ClipsCategoriesContract.ClipsCategoriesGridAdapter {

    /**
     * Every holder gets the same presenter and Glide request manager, so clicks and image loads go
     * through them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClipsCategoriesGridViewHolder {
        val view = (LayoutInflater.from(parent.context).inflate(R.layout.element_clips_category_grid, parent, false))
        return ClipsCategoriesGridViewHolder(view, clipsVideoCategoriesPresenter, glide)
    }

    override fun onBindViewHolder(holder: ClipsCategoriesGridViewHolder, position: Int) {
        // The presenter looks up the category at this position and calls the holder's setters.
        clipsVideoCategoriesPresenter.onBindClipsCategoriesGridViewHolderAtPosition(position, holder)
    }

    override fun getItemCount(): Int {
        return clipsVideoCategoriesPresenter.getClipsCategoriesGridCount()
    }

    init {
        // Runs during construction, so the presenter holds this adapter before it is attached to
        // the recycler.
        clipsVideoCategoriesPresenter.onBindClipsCategoriesGridAdapter(this)
    }

    override fun notifyAdapter() {
        notifyDataSetChanged()
    }

    class ClipsCategoriesGridViewHolder(
        itemView: View, private val clipsVideoCategoriesPresenter: ClipsCategoriesContract.Presenter,
        private val glide: RequestManager

    ) : RecyclerView.ViewHolder(itemView), ClipsCategoriesContract.ClipsCategoriesGridElementView,
            View.OnClickListener {

        /**
         * Views are looked up once per holder; the !! makes a layout missing any of these ids
         * throw NullPointerException when the holder is created.
         */
        private var clipsCategoriesGridElementImage: ImageView = itemView.findViewById<ImageView>(R.id.clips_category_grid_element_image)!!

        private var clipsCategoriesGridElementTitle: CustomTextView = itemView.findViewById<CustomTextView>(R.id.clips_category_grid_element_title)!!
        private var clipsCategoriesGridElementNumber: CustomTextView =
            itemView.findViewById<CustomTextView>(R.id.clips_category_grid_element_videos_number)!!
        private var clipsCategoriesGridElementIcon: ImageView = itemView.findViewById<ImageView>(R.id.clips_category_grid_element_icon)!!
        private var clipsCategoriesGridElementColorContainer: RelativeLayout =
            itemView.findViewById<RelativeLayout>(R.id.clips_category_grid_element_color_container)!!

        /**
         * Holds the category from the latest bind and is read on click. It is null until
         * setElement runs and is replaced whenever the holder is rebound to another position.
         */
        private var clipsCategoryElement: CategoryDto? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Passes the stored category, which may be null, rather than the adapter position.
            clipsVideoCategoriesPresenter.onGridElementClick(clipsCategoryElement)
        }

        override fun setElement(element: CategoryDto?) {
            clipsCategoryElement = element
        }

        override fun setTitle(title: String?) {
            clipsCategoriesGridElementTitle.text = title
        }

        override fun setVideosNumber(number: String?) {
            clipsCategoriesGridElementNumber.text = number
        }

        override fun setIcon(icon: Int) {
            clipsCategoriesGridElementIcon.setImageResource(icon)
        }

        override fun setImage(image: String?) {
            // The token is read on every bind, so a changed RandstadApplication.accessToken
            // applies to later loads.
            val url = GlideUrl(image, LazyHeaders.Builder().addHeader("Authorization", RandstadApplication.accessToken).build())

            glide.load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.magnet_feature_grey_background)
                .into(clipsCategoriesGridElementImage)
        }

        override fun setBackgroundColor(color: String?) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for a string it cannot parse.
            clipsCategoriesGridElementColorContainer.setBackgroundColor(Color.parseColor(color))
        }
    }
}
