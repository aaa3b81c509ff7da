/*
 * Builds a toolbar header with a help icon, a title, a subtitle with a profile badge icon, and a
 * ringed avatar, inflating its layout and applying styled attributes when constructed. Callers
 * fill it through the setters and must call setCallback before the help icon is tapped. It
 * registers itself with RandstadImpulseCollapsableToolbar and implements that type's listener,
 * whose setToolbarComponentsVisibility switches between showing the header views and showing a
 * bare container. showLogged switches the badge, the subtitle and the avatar progress between
 * signed-in and signed-out display.
 */
package renteto.randstad.components.randstadtoolbar.impulse

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toolbar

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadImpulseToolbarComponentBinding

class RandstadImpulseToolbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr), RandstadImpulseCollapsableToolbar.OnRandstadToolbarListener {

  private var binding: RandstadImpulseToolbarComponentBinding

  /**
   * Receives help-icon taps; because it is lateinit, setCallback must run before the icon is
   * clicked, or the access throws UninitializedPropertyAccessException.
   */
  private lateinit var onRandstadImpulseToolbarListener: OnRandstadImpulseToolbarListener

  init {
    // Inflation attaches the layout to this toolbar and must come before initAttrs, which writes
    // into the binding's views.
    binding = RandstadImpulseToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

    // Everything below runs only when the view is built with attributes, including the help click
    // handler and the registration in bindActions; a toolbar built in code with null attrs keeps
    // the layout's own values and has neither.
    if ( null != attrs ) {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RandstadImpulseToolbar, defStyleAttr, defStyleRes)

      // Each attribute is read as a resource id with a library default; for example, a missing
      // toolbar_background attribute gives the transparent rounded-corner drawable.
      binding.randstadImpulseToolbarContainer.background = ResourcesCompat.getDrawable(resources,
        typedArray.getResourceId(R.styleable.RandstadImpulseToolbar_randstad_impulse_toolbar_background,
          R.drawable.randstad_toolbar_rounded_corner_transparent), context.theme)

      binding.randstadImpulseToolbarIcon.setImageDrawable(ResourcesCompat.getDrawable(resources,
        typedArray.getResourceId(R.styleable.RandstadImpulseToolbar_randstad_impulse_toolbar_icon,
          R.drawable.icon_help_blue_vector), context.theme)
      )

      binding.randstadImpulseToolbarTitle.text = resources.getString(typedArray.getResourceId(R.styleable.RandstadImpulseToolbar_randstad_impulse_toolbar_text_title,
        R.string.impulse_bar_component_title))

      binding.randstadImpulseToolbarTitle.setTextColor(ContextCompat.getColor(context, typedArray.getResourceId(R.styleable.RandstadImpulseToolbar_randstad_impulse_toolbar_text_title_color,
        R.color.randstadNavy)))

      binding.randstadImpulseToolbarProfileIcon.setImageDrawable(ResourcesCompat.getDrawable(resources,
        typedArray.getResourceId(R.styleable.RandstadImpulseToolbar_randstad_impulse_toolbar_profile_icon,
          R.drawable.ic_badge_bronze_vector), context.theme)
      )

      binding.randstadImpulseToolbarSubtitle.text = resources.getString(typedArray.getResourceId(R.styleable.RandstadImpulseToolbar_randstad_impulse_toolbar_text_subtitle,
        R.string.impulse_bar_component_bronze_profile))

      binding.randstadImpulseToolbarSubtitle.setTextColor(ContextCompat.getColor(context, typedArray.getResourceId(R.styleable.RandstadImpulseToolbar_randstad_impulse_toolbar_text_subtitle_color,
        R.color.randstadNavy)))

      binding.randstadImpulseToolbarIcon.setOnClickListener{
        onRandstadImpulseToolbarListener.navigateToHelp()
      }

      // Hides the avatar, title, subtitles and image at start, as
      // setToolbarComponentsVisibility(true) does, but keeps the container background taken from
      // the attribute.
      setElementVisibility()

      bindActions()

      // Recycled last because every read above uses the typed array.
      typedArray.recycle()
    }
  }

  private fun bindActions() {
    // Hands this instance, as that type's listener, to the static
    // RandstadImpulseCollapsableToolbar.setCallback.
    RandstadImpulseCollapsableToolbar.setCallback(this)
  }

  private fun setElementVisibility() {
    binding.randstadImpulseToolbarRingedAvatar.visibility = GONE
    binding.randstadImpulseToolbarTitle.visibility = GONE
    binding.randstadImpulseToolbarSubtitlesContainer.visibility = GONE
    binding.randstadImpulseToolbarImage.visibility = GONE
  }

  /**
   * The flag is inverted: show = true hides the avatar, title, subtitles and image and makes the
   * container transparent, while show = false reveals them on a white rounded background.
   */
  override fun setToolbarComponentsVisibility(show: Boolean) {
    binding.randstadImpulseToolbarRingedAvatar.visibility = if (show) GONE else VISIBLE
    binding.randstadImpulseToolbarTitle.visibility = if (show) GONE else VISIBLE
    binding.randstadImpulseToolbarSubtitlesContainer.visibility = if (show) GONE else VISIBLE
    binding.randstadImpulseToolbarImage.visibility = if (show) GONE else VISIBLE

    setHeaderContainerBackground(show)
  }

  fun setTitleText(titleText: String) {
    binding.randstadImpulseToolbarTitle.text = titleText
  }
  fun setImageProfileIcon(resId: Int) {
    binding.randstadImpulseToolbarProfileIcon.setImageDrawable(ContextCompat.getDrawable(context, resId))
  }

  /**
   * Loads a circle-cropped drawable into the avatar's inner roundedImage, with the placeholder
   * avatar shown until the load ends; disk and memory caching are both off, so each call loads the
   * URL again.
   */
  fun setImage(imageUrl: GlideUrl) {
    Glide.with(context)
      .load(imageUrl)
      .diskCacheStrategy(DiskCacheStrategy.NONE)
      .skipMemoryCache(true)
      .dontAnimate()
      .placeholder(R.drawable.ic_avatar_user_vector)
      .addListener(object : RequestListener<Drawable> {
        // Returning false in both callbacks lets Glide continue with its default handling, so the
        // listener observes the result without changing it.
        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>,
          isFirstResource: Boolean
        ): Boolean {
          return false
        }
        override fun onResourceReady(
          resource: Drawable, model: Any, target: Target<Drawable>,
          dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
          return false
        }
      })
      .circleCrop()
      .into(binding.randstadImpulseToolbarRingedAvatar.roundedImage)
  }

  fun setSubtitleText(subtitleText: String) {
    binding.randstadImpulseToolbarSubtitle.text = subtitleText
  }

  /**
   * The value goes unchanged to the ringed avatar view, with no range check here.
   */
  fun setProgress(progress: Int) {
    binding.randstadImpulseToolbarRingedAvatar.setProgress(progress)
  }

  fun setColor(color: Int) {
    binding.randstadImpulseToolbarRingedAvatar.setColor(color)
  }

  fun setAvatarBackgroundResource(resId: Int) {
    binding.randstadImpulseToolbarRingedAvatar.setBackgroundResource(resId)
  }

  /**
   * Transparent when the header views are hidden and white when they are shown.
   */
  private fun setHeaderContainerBackground(show: Boolean) {
    binding.randstadImpulseToolbarContainer.background = ContextCompat.getDrawable(context,
      if (show) R.drawable.randstad_toolbar_rounded_corner_transparent else R.drawable.randstad_toolbar_rounded_corner_white
    )
  }

  fun setCallback(listener: OnRandstadImpulseToolbarListener) {
    this.onRandstadImpulseToolbarListener = listener
  }

  /**
   * INVISIBLE rather than GONE keeps the space of the badge and subtitle reserved, so the layout
   * does not shift between the two states.
   */
  fun showLogged(logged: Boolean) {
    binding.randstadImpulseToolbarProfileIcon.visibility = if (logged) View.VISIBLE else View.INVISIBLE
    binding.randstadImpulseToolbarSubtitle.visibility = if( logged ) View.VISIBLE else View.INVISIBLE
    binding.randstadImpulseToolbarRingedAvatar.showProgress(logged)
    // The signed-out text replaces the subtitle and is not restored when logged is true again, so
    // callers must set the subtitle again through setSubtitleText.
    if( !logged )
      binding.randstadImpulseToolbarSubtitle.text = resources.getString(R.string.impulse_bar_not_logged)
  }

  /**
   * Callbacks
   */
  interface OnRandstadProfileImageListener

  /**
   * Implemented by the host to respond to taps on the help icon.
   */
  interface OnRandstadImpulseToolbarListener {

    fun navigateToHelp()
  }

}
