/*
 * Builds a collapsing header whose inflated layout holds a background container, an image, and a
 * title and subtitle, and fills them from XML attributes once at construction. After that, callers
 * restyle the same views through the public setters. Those setters cover the collapsed and preview
 * background choice, a Glide-loaded image from a URL, text, colours and visibility. The binding is
 * the shared state every method writes through, and background changes made on the layout itself
 * are copied to the inner container. A companion slot holds one listener shared by every instance.
 */
package renteto.randstad.components.randstadtoolbar.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.google.android.material.appbar.CollapsingToolbarLayout
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadSearchCollapsableToolbarComponentBinding

class RandstadSearchCollapsableToolbar
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {
    // Assigned in init, so it stays unassigned while the base constructor runs, even though its
    // type is non-null.
    private var binding: RandstadSearchCollapsableToolbarComponentBinding

    init {
      // With attachToRoot set to true, the inflated views become children of this layout. This
      // must run before initAttrs, which writes into those views.
      binding = RandstadSearchCollapsableToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)
      // The style value is passed as both defStyleAttr and defStyleRes. With the default 0, only
      // XML values or the fallback resources below take effect.
      initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int,
      defStyleRes: Int,
    ) {
      // When the view is built from code, attrs is null and nothing is applied, so the views keep
      // whatever the layout file declares.
      attrs?.let { attrsNotNull ->
        val typedArray = context.obtainStyledAttributes(attrsNotNull, R.styleable.RandstadSearchCollapsableToolbar, defStyleAttr, defStyleRes)

        // getResourceId returns the fallback when the attribute is absent or is not a resource
        // reference. For example, omitting the background attribute gives the navy rounded
        // drawable.
        binding.randstadSearchCollapsableToolbarContainer.background =
          ResourcesCompat.getDrawable(
            resources,
            typedArray.getResourceId(
              R.styleable.RandstadSearchCollapsableToolbar_randstad_search_collapsable_background,
              R.drawable.randstad_toolbar_rounded_corner_navy,
            ),
            context.theme,
          )

        binding.randstadSearchCollapsableToolbarImage.setImageDrawable(
          ResourcesCompat.getDrawable(
            resources,
            typedArray.getResourceId(
              R.styleable.RandstadSearchCollapsableToolbar_randstad_search_collapsable_src_image,
              R.drawable.no_picture_icon,
            ),
            context.theme,
          ),
        )

        // A literal string in XML is not a resource reference, so it falls back to the default
        // title rather than showing the literal.
        binding.randstadSearchCollapsableToolbarTitle.text =
          resources.getString(
            typedArray.getResourceId(
              R.styleable.RandstadSearchCollapsableToolbar_randstad_search_collapsable_text_title,
              R.string.search_bar_component_title,
            ),
          )

        // The attribute must reference a colour resource. Without it, the fallback gives white
        // text.
        binding.randstadSearchCollapsableToolbarTitle.setTextColor(
          resources.getColor(
            typedArray.getResourceId(
              R.styleable.RandstadSearchCollapsableToolbar_randstad_search_collapsable_text_title_color,
              R.color.white,
            ),
            context.theme,
          ),
        )

        binding.randstadSearchCollapsableToolbarSubtitle.text =
          resources.getString(
            typedArray.getResourceId(
              R.styleable.RandstadSearchCollapsableToolbar_randstad_search_collapsable_text_subtitle,
              R.string.search_bar_component_subtitle,
            ),
          )
        binding.randstadSearchCollapsableToolbarSubtitle.setTextColor(
          resources.getColor(
            typedArray.getResourceId(
              R.styleable.RandstadSearchCollapsableToolbar_randstad_search_collapsable_text_subtitle_color,
              R.color.white,
            ),
            context.theme,
          ),
        )

        // Runs only inside the let, so it recycles exactly the array obtained above. The array
        // must not be read afterward.
        typedArray.recycle()
      }
    }

    // Order decides the result: collapsed wins regardless of isPreview. For example, (true, true)
    // gives transparent, (false, true) gives dark blue, and (false, false) gives navy, the same as
    // the XML default.
    fun setHeaderContainerBackground(
      isCollapsed: Boolean,
      isPreview: Boolean,
    ) {
      val background: Drawable? =
        when {
          isCollapsed -> {
            ContextCompat.getDrawable(context, R.drawable.randstad_toolbar_rounded_corner_transparent)
          }
          isCollapsed.not() && isPreview -> {
            ContextCompat.getDrawable(context, R.drawable.randstad_toolbar_rounded_corner_dark_blue)
          }
          else -> {
            ContextCompat.getDrawable(context, R.drawable.randstad_toolbar_rounded_corner_navy)
          }
        }
      // Overwrites any background set from XML or through setBackground.
      binding.randstadSearchCollapsableToolbarContainer.background = background
    }

    // All three views take the opposite of isVisible: true hides the image, the titles container
    // and the background container, while false shows them.
    fun setComponentVisibility(isVisible: Boolean) {
      binding.randstadSearchCollapsableToolbarImage.visibility = if (isVisible.not()) VISIBLE else GONE
      binding.randstadSearchCollapsableToolbarTitlesContainer.visibility = if (isVisible.not()) VISIBLE else GONE
      binding.randstadSearchCollapsableToolbarContainer.visibility = if (isVisible) GONE else VISIBLE
    }

    // With both caches off, every call loads the URL from its source again. The placeholder shows
    // until it arrives, with no crossfade. The request is tied to this view's context.
    fun setImage(imageUrl: GlideUrl) {
      Glide
        .with(context)
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .dontAnimate()
        .placeholder(R.drawable.ic_avatar_user_vector)
        .into(binding.randstadSearchCollapsableToolbarImage)
    }

    // The Int is read as a string resource id, and an unknown id throws
    // Resources.NotFoundException.
    fun setTitle(titleResourceText: Int) {
      binding.randstadSearchCollapsableToolbarTitle.text = resources.getString(titleResourceText)
    }

    fun setTitle(titleResourceText: String) {
      binding.randstadSearchCollapsableToolbarTitle.text = titleResourceText
    }

    // Expects a resolved ARGB colour value, not a colour resource id as the XML path does.
    fun setTitleColorText(titleTextColor: Int) {
      binding.randstadSearchCollapsableToolbarTitle.setTextColor(titleTextColor)
    }

    fun setSubtitle(subtitleResourceText: Int) {
      binding.randstadSearchCollapsableToolbarSubtitle.text = resources.getString(subtitleResourceText)
    }

    fun setSubtitle(subtitleTextResource: String) {
      binding.randstadSearchCollapsableToolbarSubtitle.text = subtitleTextResource
    }

    fun setSubtitleColorText(subtitleTextColor: Int) {
      binding.randstadSearchCollapsableToolbarSubtitle.setTextColor(subtitleTextColor)
    }

    // After construction, every background set on this layout is also set on the inner container,
    // so both views hold the same Drawable object.
    override fun setBackground(background: Drawable?) {
      super.setBackground(background)
      // binding is still null while the base constructor runs.
      @Suppress("SENSELESS_COMPARISON")
      if (binding != null) {
        binding.randstadSearchCollapsableToolbarContainer.background = background
      }
    }

    fun setImageVisibility(isVisible: Boolean) {
      binding.randstadSearchCollapsableToolbarImage.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setTitleVisibility(isVisible: Boolean) {
      binding.randstadSearchCollapsableToolbarTitle.visibility = if (isVisible) VISIBLE else GONE
    }

    // Toggles the subtitle view.
    fun setPositionVisibility(isVisible: Boolean) {
      binding.randstadSearchCollapsableToolbarSubtitle.visibility = if (isVisible) VISIBLE else GONE
    }

    // Has no methods. RandstadSearchToolbar implements it to register itself through setCallback.
    interface OnRandstadToolbarListener

    companion object {
      /**
       * Lives in the companion, so one slot serves every instance in the process. Each setCallback
       * call replaces the previous listener.
       */
      private var onRandstadToolbarListener: OnRandstadToolbarListener? = null

      fun setCallback(listener: OnRandstadToolbarListener) {
        onRandstadToolbarListener = listener
      }
    }
  }
