/*
 * Shows WordPress posts as cards in a RecyclerView. Each bound card gets an image loaded with an
 * authorization header, a category tag, availability text, a lowercased title and an HTML-rendered
 * summary. On construction the adapter copies the given list into its own mutable list, and it
 * takes its item count from that copy. Tapping a card's link passes the bound post to the supplied
 * OnSelectPostListener.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.fragment.adapter

import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import es.randstad.empleo.R

import java.util.Locale

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.ElementContent360PostBinding
import renteto.randstad_candidates.model.wordpress.WordpressPostResultDto

class Content360PostsAdapter(private val postList: List<WordpressPostResultDto>, private val listener: OnSelectPostListener) :
  RecyclerView.Adapter<Content360PostsAdapter.WordpressPostViewHolder>() {

  private var myPostList = mutableListOf<WordpressPostResultDto>()

  init {
    myPostList.addAll(postList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordpressPostViewHolder {
    val view = ElementContent360PostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return WordpressPostViewHolder(view)
  }

  override fun onBindViewHolder(holder: WordpressPostViewHolder, position: Int) {
    return holder.bind(postList[position])
  }

  override fun getItemCount(): Int = myPostList.size

  inner class WordpressPostViewHolder(private val itemViewPost: ElementContent360PostBinding) : RecyclerView.ViewHolder(itemViewPost.root) {
    fun bind(item: WordpressPostResultDto) {
      setCardDetails(item)
      // The click listener is replaced on every bind, so a recycled holder reports the post it is
      // showing now.
      itemViewPost.postLink.setOnClickListener {
        listener.onShowDetailClick(item)
      }
    }

    private fun setCardDetails(item: WordpressPostResultDto) {
      initTag()
      setPostImage(item)
      setPostTag(item)
      setPostDate(item)
      setPostTitle(item)
      setPostSummary(item)
    }

    private fun initTag() {
      itemViewPost.postCategory.iconRightVisibility(false)
    }

    private fun setPostImage(item: WordpressPostResultDto) {
      val entityMedia = item.media

      // Without media, no request is made and the image view is left as it is.
      entityMedia?.let {
        val myHeader: LazyHeaders = LazyHeaders.Builder()
          .addHeader("Authorization", RandstadApplication.accessToken).build()

        val imageHeader = GlideUrl(entityMedia.url, myHeader)

        // Both the disk and memory caches are skipped, so every bind fetches the image again.
        Glide.with(RandstadApplication.getContext()).load(imageHeader).diskCacheStrategy(DiskCacheStrategy.NONE)
          .skipMemoryCache(true)
          .dontAnimate()
          .placeholder(R.drawable.button_grey_rounded_corners)
          .addListener(object : RequestListener<Drawable?> {
            // Returning false from both callbacks leaves Glide's normal handling in place, so the
            // target is still updated.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
              return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
              return false
            }
          })
          .into(this.itemViewPost.postImage)

      }
    }

    private fun setPostTag(item: WordpressPostResultDto) {
      // The tag is the name of the first category whose parent is not 0. For example, categories
      // with parents 0 and 5 give the second one's name. If no category matches, the tag is empty.
      val tag: String = item.categories.firstOrNull { it.parent != 0.toLong() }?.name ?: ""
      // Hyphens become spaces, so "a-b" shows as "a b".
      itemViewPost.postCategory.setTextTag(tag.replace("-", " "))

      // An empty tag hides the view with GONE, which also frees its space.
      setPostTagVisibility(tag.isNotEmpty())
    }

    private fun setPostTagVisibility(tagText: Boolean) {
      itemViewPost.postCategory.visibility = if (tagText) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }

    private fun setPostDate(item: WordpressPostResultDto) {
      itemViewPost.postAvailableTo.text = item.getPostAvailability()
    }

    private fun setPostTitle(item: WordpressPostResultDto) {
      itemViewPost.postName.text = item.title.rendered.lowercase(Locale.ROOT)
    }

    private fun setPostSummary(item: WordpressPostResultDto) {
      // The summary's rendered HTML is turned into styled text instead of being shown as raw
      // markup.
      itemViewPost.postDesc.text = Html.fromHtml(item.postSummary.rendered)
    }
  }

  interface OnSelectPostListener {
    fun onShowDetailClick(postResultDto: WordpressPostResultDto)
  }

}
