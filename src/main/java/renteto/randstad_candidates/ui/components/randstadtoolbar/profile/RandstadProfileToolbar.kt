/*
 * Shows a profile toolbar with help and settings icons, a title, a subtitle, and a ringed avatar
 * whose image Glide loads from a bitmap or a URL. When built from XML, it registers itself as the
 * shared listener of RandstadProfileCollapsableToolbar. setToolbarComponentsVisibility then
 * mirrors that header: while the header is expanded, this toolbar hides its own titles, keeps a
 * transparent background and pads the avatar; while collapsed, it shows the titles on a blue
 * background. Icon clicks and URL load results go to two lateinit listeners, which must be set
 * through setCallback and setImageCallback before a click happens or a URL load finishes.
 */
package renteto.randstad_candidates.ui.components.randstadtoolbar.profile

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import es.randstad.empleo.R
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadProfileToolbarComponentBinding

class RandstadProfileToolbar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr), RandstadProfileCollapsableToolbar.OnRandstadToolbarListener {

  // region [Variables]
  private var binding: RandstadProfileToolbarComponentBinding =
    RandstadProfileToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Set by setImageCallback and read only from the Glide listener in setImageFromUrl.
   */
  private lateinit var onRandstadProfileImageListener: OnRandstadProfileImageListener
  /**
   * Set by setCallback and read when the help or settings icon is clicked.
   */
  private lateinit var onRandstadProfileToolbarListener: OnRandstadProfileToolbarListener
  // endregion

  // #region [Constructors]
  init {
    // The same value serves as the style attribute and the style resource, so the default 0 gives
    // no style defaults.
    initAttrs(context = context, attrs = attrs, defStyleAttr = defStyleAttr, defStyleRes = defStyleAttr)
  }

  private fun initAttrs(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    // Everything in this block runs only when attrs is non-null: the styling, click handlers,
    // initial hiding, registration with the collapsing toolbar and the avatar margin.
    attrs?.let {
      val typedArray: TypedArray = context.obtainStyledAttributes(
        it, styleable.RandstadProfileToolbar, defStyleAttr, defStyleRes
      )

      with(binding) {
        randstadProfileToolbarContainer.background =
          ResourcesCompat.getDrawable(resources, typedArray.getResourceId(
            styleable.RandstadProfileToolbar_randstad_profile_toolbar_background,
            R.drawable.randstad_toolbar_rounded_corner_transparent
          ), context.theme)

        randstadProfileToolbarFirstIcon.setImageDrawable(ResourcesCompat.getDrawable(resources,
          typedArray.getResourceId(styleable.RandstadProfileToolbar_randstad_profile_toolbar_first_icon, R.drawable.icon_help_vector),
          context.theme))
        randstadProfileToolbarSecondIcon.setImageDrawable(ResourcesCompat.getDrawable(resources,
          typedArray.getResourceId(styleable.RandstadProfileToolbar_randstad_profile_toolbar_second_icon, R.drawable.ic_settings_vector),  context.theme))

        randstadProfileToolbarTitle.text =
          resources.getString(typedArray.getResourceId(styleable.RandstadProfileToolbar_randstad_profile_toolbar_text_title, R.string.profile_bar_component_title))
        // The color is resolved with ContextCompat.getColor, falling back to white when the
        // attribute is absent.
        randstadProfileToolbarTitle.setTextColor(ContextCompat.getColor(context, typedArray.getResourceId(styleable.RandstadProfileToolbar_randstad_profile_toolbar_text_title_color, R.color.white)))

        randstadProfileToolbarSubtitle.text =
          resources.getString(typedArray.getResourceId(styleable.RandstadProfileToolbar_randstad_profile_toolbar_text_subtitle, R.string.profile_bar_component_subtitle))
        randstadProfileToolbarSubtitle.setTextColor(ContextCompat.getColor(context, typedArray.getResourceId(styleable.RandstadProfileToolbar_randstad_profile_toolbar_text_subtitle_color, R.color.white)))

        // The listener is read at click time, so setCallback may be called after construction as
        // long as it runs before the first click.
        randstadProfileToolbarFirstIcon.setOnClickListener {
          onRandstadProfileToolbarListener.navigateToHelp()
        }

        randstadProfileToolbarSecondIcon.setOnClickListener {
          onRandstadProfileToolbarListener.navigateToSettings()
        }
      }

      // The titles start hidden, which matches the expanded header state where the collapsing
      // toolbar shows its own titles.
      setElementVisibility()
      // Registration is stored in a companion field, so the most recently inflated instance is the
      // one that receives visibility changes.
      bindActions()
      setAvatarMargins()

      // Recycled last, after every attribute read has finished.
      typedArray.recycle()
    }
  }

  private fun bindActions() {
    RandstadProfileCollapsableToolbar.setCallback(this)
  }

  private fun setElementVisibility() {
    binding.randstadProfileToolbarTitle.visibility = View.GONE
    binding.randstadProfileToolbarSubtitlesContainer.visibility = View.GONE
  }
  // #endregion

  // #region [Public Functions]
  fun setTitleText(titleText: String) {
    binding.randstadProfileToolbarTitle.text = titleText
  }

  fun setTitleColorText(colorId: Int) {
    binding.randstadProfileToolbarTitle.setTextColor(colorId)
  }

  fun setSubtitleText(subtitleText: String) {
    binding.randstadProfileToolbarSubtitle.text = subtitleText
  }

  fun getToolbarProfileAvatarImageView(): ImageView {
    // Returns the same ImageView that both Glide loaders draw into.
    return binding.randstadProfileToolbarRingedAvatar.getRoundedImage()
  }

  fun setImageFromBitmap(bitmap: Bitmap) {
    // With the disk cache off and the memory cache skipped, every call decodes again; the
    // placeholder shows until the circle-cropped result is set.
    Glide.with(context)
      .asBitmap()
      .load(bitmap)
      .diskCacheStrategy(DiskCacheStrategy.NONE)
      .skipMemoryCache(true)
      .dontAnimate()
      .placeholder(R.drawable.ic_avatar_user_vector)
      .circleCrop()
      .into(binding.randstadProfileToolbarRingedAvatar.getRoundedImage())
  }

  /**
   * Uses the same loading options as setImageFromBitmap, plus a listener that reports the outcome
   * to onRandstadProfileImageListener.
   */
  fun setImageFromUrl(imageUrl: GlideUrl) {
    Glide.with(context)
      .load(imageUrl)
      .diskCacheStrategy(DiskCacheStrategy.NONE)
      .skipMemoryCache(true)
      .dontAnimate()
      .placeholder(R.drawable.ic_avatar_user_vector)
      .addListener(object : RequestListener<Drawable?> {

        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable?>,
          isFirstResource: Boolean
        ) : Boolean {
          onRandstadProfileImageListener.onProfileImageFailed()
          // Returning false lets Glide continue its normal failure handling on the target after
          // the callback runs.
          return false
        }

        override fun onResourceReady(
          resource: Drawable,
          model: Any,
          target: Target<Drawable?>?,
          dataSource: DataSource,
          isFirstResource: Boolean
        ): Boolean {

          // Returning false lets Glide still put the drawable into the ImageView, with the
          // callback running before that.
          onRandstadProfileImageListener.onProfileImageSuccess(resource!!)
          return false
        }

      })
      .circleCrop()
      .into(binding.randstadProfileToolbarRingedAvatar.getRoundedImage())
  }
  // #endregion

  // #region [Overrided Functions]
  override fun setToolbarComponentsVisibility(isVisible: Boolean) {
    // setPadding takes left, top, right, bottom, so expanded gives the avatar 20dp of top and
    // right padding; at density 2.0 that is 40px each.
    if (isVisible) {
      binding.randstadProfileToolbarRingedAvatar.setPadding(
        0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt(),
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt(), 0
      )
    } else {
      binding.randstadProfileToolbarRingedAvatar.setPadding(0, 0, 0, 0)
    }
    // The title and subtitle appear only when the collapsing header is collapsed, so the two
    // toolbars never show their titles at the same time.
    binding.randstadProfileToolbarTitle.visibility = if (isVisible) GONE else VISIBLE
    binding.randstadProfileToolbarSubtitlesContainer.visibility = if (isVisible) View.GONE else VISIBLE

    setHeaderContainerBackground(isVisible)
  }
  // #endregion

  // #region [Private Functions]
  private fun setAvatarMargins() {
    // The cast assumes the avatar's parent gives it MarginLayoutParams; other params would throw
    // ClassCastException.
    val layoutParams: ViewGroup.MarginLayoutParams = binding.randstadProfileToolbarRingedAvatar.layoutParams as ViewGroup.MarginLayoutParams
    // Only the left margin is set, to 20dp converted to pixels.
    layoutParams.setMargins(
      TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt(),
      0, 0, 0
    )
    binding.randstadProfileToolbarRingedAvatar.layoutParams = layoutParams
    // Reassigning layoutParams and requesting layout makes the new margin take effect.
    binding.randstadProfileToolbarRingedAvatar.requestLayout()
  }

  private fun setHeaderContainerBackground(isVisible: Boolean) {
    // The container is transparent while the header is expanded and turns blue when collapsed, the
    // inverse of the collapsing toolbar's background.
    val backgroundId: Int = if (isVisible) {
      R.drawable.randstad_toolbar_rounded_corner_transparent
    } else {
      R.drawable.randstad_toolbar_rounded_corner_blue
    }
    binding.randstadProfileToolbarContainer.background = ContextCompat.getDrawable(context, backgroundId)
  }
  // #endregion

  // #region [Public Functions]
  fun setCallback(listener: OnRandstadProfileToolbarListener) {
    this.onRandstadProfileToolbarListener = listener
  }

  fun setImageCallback(listener: OnRandstadProfileImageListener) {
    this.onRandstadProfileImageListener = listener
  }

  fun setProgress(progress: Int){
    // The progress value is forwarded to the ringed avatar unchanged, with no range check here.
    binding.randstadProfileToolbarRingedAvatar.setProgress(progress)
  }

  fun setColor(colorRes: Int){
    binding.randstadProfileToolbarRingedAvatar.setColor(colorRes)
  }

  fun setAvatarBackgroundResource(imageRes: Int){
    binding.randstadProfileToolbarRingedAvatar.setBackgroundResource(imageRes)
  }
  // #endregion

  // #region[Interfaces]
  interface OnRandstadProfileToolbarListener {
    fun navigateToHelp()
    fun navigateToSettings()
  }

  interface OnRandstadProfileImageListener {
    fun onProfileImageSuccess(resource: Drawable)
    fun onProfileImageFailed()
  }
  // #endregion

}
