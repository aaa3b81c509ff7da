/*
 * Builds a profile header toolbar from an inflated binding: XML attributes set its background, two
 * icons, title and subtitle, and clicks on the two icons go to an
 * OnRandstadProfileToolbarListener. When inflated with attributes it also registers itself through
 * RandstadProfileCollapsableToolbar.setCallback. Later setToolbarComponentsVisibility calls switch
 * the avatar padding, the text visibility and the container background between a transparent look
 * and a blue look. setImage loads the avatar through Glide and reports the outcome to a separate
 * OnRandstadProfileImageListener. Both listeners are lateinit, so setCallback and setImageCallback
 * must run before a click or a finished load.
 */
package renteto.randstad.components.randstadtoolbar.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toolbar

import androidx.annotation.ColorInt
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
import renteto.randstad.components.databinding.RandstadProfileToolbarComponentBinding

class RandstadProfileToolbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr), RandstadProfileCollapsableToolbar.OnRandstadToolbarListener {

  /**
   * Read only when the help or settings icon is clicked; a click before setCallback throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var onRandstadProfileToolbarListener: OnRandstadProfileToolbarListener

  /**
   * Read from the Glide callbacks in setImage, so setImageCallback has to run before any load
   * started there ends.
   */
  private lateinit var onRandstadProfileImageListener: OnRandstadProfileImageListener

  /**
   * Inflated with attachToParent true, so the layout becomes this toolbar's child. Kotlin runs
   * initializers in textual order, and this property sits above the init block because initAttrs
   * already uses the binding.
   */
  private var binding: RandstadProfileToolbarComponentBinding =
    RandstadProfileToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
  }

  private fun initAttrs(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    defStyleRes: Int
  ) {
    // Without an AttributeSet, as when created from code, nothing below runs: no default icons or
    // texts, no click listeners, no registration and no avatar margin.
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(
        attrs,
        R.styleable.RandstadProfileToolbar, defStyle, defStyleRes
      )

      this.binding.run {
        // Each getResourceId falls back to its second argument when the attribute is missing; for
        // example, no randstad_profile_toolbar_background gives the transparent rounded drawable.
        randstadProfileToolbarContainer.background = ResourcesCompat.getDrawable(
          this@RandstadProfileToolbar.resources,
          typedArray.getResourceId(R.styleable.RandstadProfileToolbar_randstad_profile_toolbar_background, R.drawable.randstad_toolbar_rounded_corner_transparent),
          context.theme
        )

        randstadProfileToolbarFirstIcon.setImageDrawable(
          ResourcesCompat.getDrawable(
            this@RandstadProfileToolbar.resources,
            typedArray.getResourceId(R.styleable.RandstadProfileToolbar_randstad_profile_toolbar_first_icon, R.drawable.icon_help_vector),
            context.theme
          )
        )

        randstadProfileToolbarSecondIcon.setImageDrawable(
          ResourcesCompat.getDrawable(
            this@RandstadProfileToolbar.resources,
            typedArray.getResourceId(R.styleable.RandstadProfileToolbar_randstad_profile_toolbar_second_icon, R.drawable.ic_settings_vector),
            context.theme
          )
        )

        randstadProfileToolbarTitle.text = this@RandstadProfileToolbar.resources.getString(
          typedArray.getResourceId(R.styleable.RandstadProfileToolbar_randstad_profile_toolbar_text_title, R.string.profile_bar_component_title)
        )
        // The attribute is read as a color resource id, not as a raw color, and resolved through
        // ContextCompat.getColor, with white as the default.
        randstadProfileToolbarTitle.setTextColor(
          ContextCompat.getColor(
            context,
            typedArray.getResourceId(R.styleable.RandstadProfileToolbar_randstad_profile_toolbar_text_title_color, R.color.white)
          )
        )

        randstadProfileToolbarSubtitle.text = this@RandstadProfileToolbar.resources.getString(
          typedArray.getResourceId(R.styleable.RandstadProfileToolbar_randstad_profile_toolbar_text_subtitle, R.string.profile_bar_component_subtitle)
        )
        randstadProfileToolbarSubtitle.setTextColor(
          ContextCompat.getColor(
            context,
            typedArray.getResourceId(R.styleable.RandstadProfileToolbar_randstad_profile_toolbar_text_subtitle_color, R.color.white)
          )
        )

        // The lambdas read the lateinit listener only at click time, so setCallback may run after
        // inflation but before the first click.
        randstadProfileToolbarFirstIcon.setOnClickListener { onRandstadProfileToolbarListener.navigateToHelp() }
        randstadProfileToolbarSecondIcon.setOnClickListener { onRandstadProfileToolbarListener.navigateToSettings() }


        // Title and subtitle start GONE even though their text was just set; only
        // setToolbarComponentsVisibility(false) shows them.
        setElementVisibility()
      }

      bindActions()
      setAvatarMargins()
      // Recycled after every attribute read above, because the TypedArray must not be used once it
      // is recycled.
      typedArray.recycle()
    }
  }

  private fun bindActions() {
    // Calls setCallback on the RandstadProfileCollapsableToolbar class rather than on an instance,
    // passing this toolbar as the OnRandstadToolbarListener whose setToolbarComponentsVisibility
    // it implements.
    RandstadProfileCollapsableToolbar.setCallback(this)
  }

  private fun setElementVisibility() {
    binding.randstadProfileToolbarTitle.visibility = View.GONE
    binding.randstadProfileToolbarSubtitlesContainer.visibility = View.GONE
  }

  fun setTitleText(titleText: String) {
    binding.randstadProfileToolbarTitle.text = titleText
  }

  fun setTitleColorText(@ColorInt color: Int) {
    binding.randstadProfileToolbarTitle.setTextColor(color)
  }

  fun setSubtitleText(subtitleText: String) {
    binding.randstadProfileToolbarSubtitle.text = subtitleText
  }

  /**
   * Gives callers the same inner image view that setImage loads into.
   */
  fun getToolbarProfileAvatarImageView(): ImageView = binding.randstadProfileToolbarRingedAvatar.roundedImage

  fun setImage(imageUrl: GlideUrl) {
    // Turning off both the disk and memory caches makes each call fetch the URL again, so a
    // changed image at an unchanged URL still shows. The placeholder stays until the load ends,
    // and circleCrop cuts the result to a circle.
    Glide
      .with(context)
      .load(imageUrl)
      .diskCacheStrategy(DiskCacheStrategy.NONE)
      .skipMemoryCache(true)
      .dontAnimate()
      .placeholder(R.drawable.ic_avatar_user_vector)
      .addListener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>,
          isFirstResource: Boolean
        ): Boolean {
          onRandstadProfileImageListener.onProfileImageFailed()
          // Returning false does not consume the event, so Glide still runs its normal failure
          // handling on the target.
          return false
        }

        override fun onResourceReady(
          resource: Drawable,
          model: Any,
          target: Target<Drawable>,
          dataSource: DataSource,
          isFirstResource: Boolean
        ): Boolean {
          onRandstadProfileImageListener.onProfileImageSuccess()
          // Returning false lets Glide place the drawable into the avatar view itself; returning
          // true would leave the view untouched.
          return false
        }
      })
      .circleCrop()
      .into(binding.randstadProfileToolbarRingedAvatar.roundedImage)
  }

  /**
   * true gives the avatar 20dp top and right padding, hides the title and subtitles, and uses the
   * transparent background. false removes the padding, shows the texts and uses the blue
   * background. At a density of 2.0, 20dp is 40px; at 2.625 it is 52.5, which toInt truncates to
   * 52.
   */
  override fun setToolbarComponentsVisibility(isVisible: Boolean) {
    if (isVisible) {
      binding.randstadProfileToolbarRingedAvatar.setPadding(
        0,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, this.resources.displayMetrics).toInt(),
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, this.resources.displayMetrics).toInt(), 0
      )
    } else {
      binding.randstadProfileToolbarRingedAvatar.setPadding(0, 0, 0, 0)
    }

    binding.randstadProfileToolbarTitle.visibility = if (isVisible) View.GONE else View.VISIBLE
    binding.randstadProfileToolbarSubtitlesContainer.visibility = if (isVisible) View.GONE else View.VISIBLE
    setHeaderContainerBackground(isVisible)
  }

  private fun setAvatarMargins() {
    // The cast requires the avatar's parent to supply margin-based layout params; otherwise it
    // throws ClassCastException.
    val params = (binding.randstadProfileToolbarRingedAvatar.layoutParams as ViewGroup.MarginLayoutParams)
    params.setMargins(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, this.resources.displayMetrics).toInt(), 0, 0, 0)
    // Assigning the params back and requesting a layout makes the new 20dp left margin take
    // effect.
    binding.randstadProfileToolbarRingedAvatar.layoutParams = params
    binding.randstadProfileToolbarRingedAvatar.requestLayout()
  }

  private fun setHeaderContainerBackground(isVisible: Boolean) {
    // true picks the transparent drawable and false the blue one, so the background always matches
    // the text visibility set in setToolbarComponentsVisibility.
    val colorRes = if (isVisible) {
      R.drawable.randstad_toolbar_rounded_corner_transparent
    } else {
      R.drawable.randstad_toolbar_rounded_corner_blue
    }
    binding.randstadProfileToolbarContainer.background = ContextCompat.getDrawable(this.context, colorRes)
  }

  fun setCallback(onRandstadProfileToolbarListener: OnRandstadProfileToolbarListener) {
    this.onRandstadProfileToolbarListener = onRandstadProfileToolbarListener
  }

  fun setImageCallback(onRandstadProfileImageListener: OnRandstadProfileImageListener) {
    this.onRandstadProfileImageListener = onRandstadProfileImageListener
  }

  /**
   * Forwarded unchanged to the ringed avatar view, as is setColor below.
   */
  fun setProgress(progress: Int) {
    this.binding.randstadProfileToolbarRingedAvatar.setProgress(progress)
  }

  fun setColor(@ColorInt colorInt: Int) {
    this.binding.randstadProfileToolbarRingedAvatar.setColor(colorInt)
  }

  /**
   * resource is a resource id applied as the avatar view's background.
   */
  fun setAvatarBackgroundResource(resource: Int) {
    this.binding.randstadProfileToolbarRingedAvatar.setBackgroundResource(resource)
  }

  /**
   * Implemented by the host to handle the clicks on the first and second icons that initAttrs
   * wires up.
   */
  interface OnRandstadProfileToolbarListener {

    fun navigateToHelp()

    fun navigateToSettings()
  }

  /**
   * Receives the outcome of the loads that setImage starts.
   */
  interface OnRandstadProfileImageListener {

    fun onProfileImageFailed()

    fun onProfileImageSuccess()
  }
}
