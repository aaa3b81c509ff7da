/*
 * A collapsing search header with an image, a title, a subtitle and a container, styled from XML
 * attributes with a default for each. Callers switch its look through setComponentVisibility and
 * setHeaderContainerBackground; nothing inside reacts to scroll state by itself. Images load
 * through Glide, from a Bitmap or a GlideUrl, with disk and memory caching turned off and an
 * avatar placeholder. Setters for text, colour and per-view visibility act directly on the bound
 * views.
 */
package renteto.randstad_candidates.ui.components.randstadtoolbar.search

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.CollapsingToolbarLayout
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.RandstadSearchCollapsableToolbarComponentBinding

class RandstadSearchCollapsableToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  CollapsingToolbarLayout(context, attrs, defStyleAttr) {

  private var binding: RandstadSearchCollapsableToolbarComponentBinding = RandstadSearchCollapsableToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    if (attrs != null) {
      // Indices 0 to 5 are positions in the RandstadSearchCollapsableToolbar styleable.
      // Each missing attribute falls back to the default resource given with its read.
      val a: TypedArray = context.obtainStyledAttributes(attrs, renteto.randstad_candidates.R.styleable.RandstadSearchCollapsableToolbar, defStyleAttr, defStyleRes)
      binding.randstadSearchCollapsableToolbarContainer.background = ResourcesCompat.getDrawable(
        resources,
        a.getResourceId(renteto.randstad_candidates.R.styleable.RandstadSearchCollapsableToolbar_randstad_search_collapsable_background, R.drawable.randstad_toolbar_rounded_corner_navy),
        context.theme
      )
      binding.randstadSearchCollapsableToolbarImage.setImageDrawable(
        ResourcesCompat.getDrawable(resources, a.getResourceId(renteto.randstad_candidates.R.styleable.RandstadSearchCollapsableToolbar_randstad_search_collapsable_src_image, R.drawable.no_picture_icon), context.theme)
      )
      // getResourceId returns the default when the attribute is not a resource reference, so
      // literal text in XML falls back to the default title. The subtitle below behaves the same
      // way.
      binding.randstadSearchCollapsableToolbarTitle.text =
        resources.getString(a.getResourceId(renteto.randstad_candidates.R.styleable.RandstadSearchCollapsableToolbar_randstad_search_collapsable_text_title, R.string.search_bar_component_title))
      binding.randstadSearchCollapsableToolbarTitle.setTextColor(
        resources.getColor(a.getResourceId(renteto.randstad_candidates.R.styleable.RandstadSearchCollapsableToolbar_randstad_search_collapsable_text_title_color, R.color.white), context.theme)
      )
      binding.randstadSearchCollapsableToolbarSubtitle.text = resources.getString(
        a.getResourceId(renteto.randstad_candidates.R.styleable.RandstadSearchCollapsableToolbar_randstad_search_collapsable_text_subtitle, R.string.search_bar_component_subtitle)
      )
      binding.randstadSearchCollapsableToolbarSubtitle.setTextColor(
        resources.getColor(a.getResourceId(renteto.randstad_candidates.R.styleable.RandstadSearchCollapsableToolbar_randstad_search_collapsable_text_subtitle_color, R.color.white), context.theme)
      )
      a.recycle()
    }
  }

  /**
   * For example, visible true gives the transparent rounded drawable and visible false gives the
   * dark blue one.
   */
  fun setHeaderContainerBackground(visible: Boolean) {
    val backgroundResource = when {
      visible -> R.drawable.randstad_toolbar_rounded_corner_transparent
      !visible -> R.drawable.randstad_toolbar_rounded_corner_dark_blue
      else -> R.drawable.randstad_toolbar_rounded_corner_navy
    }
    binding.randstadSearchCollapsableToolbarContainer.background =
      ContextCompat.getDrawable(context, backgroundResource)
  }


  /**
   * This is inverted: visible true removes the image, the titles and the container with GONE,
   * freeing their layout space, while false shows them all.
   */
  fun setComponentVisibility(visible: Boolean) {
    binding.randstadSearchCollapsableToolbarImage.visibility = if (visible) View.GONE  else View.VISIBLE
    binding.randstadSearchCollapsableToolbarTitlesContainer.visibility = if (visible) View.GONE else View.VISIBLE
    binding.randstadSearchCollapsableToolbarContainer.visibility = if (visible) View.GONE else View.VISIBLE
  }

  /**
   * Both caches are skipped, so every call decodes the bitmap again. The placeholder shows until
   * Glide is done, and the result is cropped to a circle.
   */
  fun setImageFromBitmap(bitmap: Bitmap) {
    Glide.with(context).asBitmap().load(bitmap).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate()
      .placeholder(R.drawable.ic_avatar_user_vector).circleCrop().into(binding.randstadSearchCollapsableToolbarImage)
  }

  fun setImage(imageUrl: GlideUrl) {
    // With both caches off, each call fetches the URL again. This path does not crop to a circle,
    // unlike setImageFromBitmap.
    Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate()
      .placeholder(R.drawable.ic_avatar_user_vector)
      .addListener(object : RequestListener<Drawable> {
        // Returning false lets Glide run its normal failure handling on the target, since no error
        // drawable is set here.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
          return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
          // The listener is never assigned, so it is not read here; returning false lets the target set the image
          return false
        }

      }).into(binding.randstadSearchCollapsableToolbarImage)
  }

  /**
   * The Int overload takes a string resource id and resolves it; the String overload below shows
   * its text unchanged.
   */
  fun setTitle(title: Int) {
    binding.randstadSearchCollapsableToolbarTitle.text = resources.getString(title)
  }

  fun setTitle(titleResourceText: String) {
    binding.randstadSearchCollapsableToolbarTitle.text = titleResourceText
  }

  fun setTitleColorText(color: Int) {
    binding.randstadSearchCollapsableToolbarTitle.setTextColor(color)
  }

  fun setSubtitle(subtitle: Int) {
    binding.randstadSearchCollapsableToolbarSubtitle.text = resources.getString(subtitle)
  }

  fun setSubtitle(subtitleTextResource: String) {
    binding.randstadSearchCollapsableToolbarSubtitle.text = subtitleTextResource
  }

  fun setSubtitleColorText(color: Int) {
    binding.randstadSearchCollapsableToolbarSubtitle.setTextColor(color)
  }

  /**
   * Any background set on the header is also put on the inner container, so both draw the same
   * drawable.
   */
  override fun setBackground(background: Drawable?) {
    super.setBackground(background)
    binding.randstadSearchCollapsableToolbarContainer.background = background
  }

  /**
   * These three setters map true to VISIBLE and false to GONE, the opposite of
   * setComponentVisibility.
   */
  fun setImageVisibility(visible: Boolean) {
    binding.randstadSearchCollapsableToolbarImage.visibility = if (visible) View.VISIBLE else View.GONE
  }

  fun setTitleVisibility(visible: Boolean) {
    binding.randstadSearchCollapsableToolbarTitle.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * Toggles the subtitle view.
   */
  fun setPositionVisibility(visible: Boolean) {
    binding.randstadSearchCollapsableToolbarSubtitle.visibility = if (visible) View.VISIBLE else View.GONE
  }

  interface OnRandstadSearchImageListener

  companion object {
    private lateinit var onRandstadSearchImageListener: OnRandstadSearchImageListener
  }
}
