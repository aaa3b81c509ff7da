/*
 * Builds a platform toolbar whose inflated layout holds a background container, a help icon and a
 * title. The title starts hidden, and background, icon and title text and colour come from XML
 * attributes. A tap on the icon is forwarded to the listener given through setCallback, which must
 * be set before the first tap. When built with attributes, the toolbar also registers itself in
 * RandstadSearchCollapsableToolbar's shared companion slot, replacing any earlier registration.
 * The public setters then adjust title visibility, text, hint and colour, icon visibility, and the
 * container background for the collapsed and preview states.
 */
package renteto.randstad.components.randstadtoolbar.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadSearchToolbarComponentBinding

class RandstadSearchToolbar
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : Toolbar(context, attrs, defStyleAttr),
    RandstadSearchCollapsableToolbar.OnRandstadToolbarListener {
    // Declared lateinit, so a tap before setCallback throws UninitializedPropertyAccessException.
    private lateinit var onRandstadSearchToolbarListener: OnRandstadSearchToolbarListener

    private var binding: RandstadSearchToolbarComponentBinding

    init {
      binding = RandstadSearchToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)
      // As in the collapsing toolbar, defStyleAttr also serves as defStyleRes.
      initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int,
      defStyleRes: Int,
    ) {
      // With null attrs, no click listener is installed and no registration with the collapsable
      // toolbar happens.
      attrs?.let { attrsNotNull ->
        val typedArray = context.obtainStyledAttributes(attrsNotNull, R.styleable.RandstadSearchToolbar, defStyleAttr, defStyleRes)

        typedArray.let { typedArrayNotNull ->
          binding.randstadSearchToolbarContainer.background =
            ResourcesCompat.getDrawable(
              resources,
              typedArrayNotNull.getResourceId(
                R.styleable.RandstadSearchToolbar_randstad_search_toolbar_background,
                R.drawable.randstad_toolbar_rounded_corner_transparent,
              ),
              context.theme,
            )

          binding.randstadSearchToolbarIcon
            .setImageDrawable(
              ResourcesCompat.getDrawable(
                resources,
                typedArrayNotNull.getResourceId(
                  R.styleable.RandstadSearchToolbar_randstad_search_toolbar_icon,
                  R.drawable.icon_help_vector,
                ),
                context.theme,
              ),
            )
          binding.randstadSearchToolbarTitle.text =
            resources.getString(
              typedArrayNotNull.getResourceId(
                R.styleable.RandstadSearchToolbar_randstad_search_toolbar_text_title,
                R.string.search_bar_collapsed_text,
              ),
            )
          // The title is hidden even when XML supplies text. It reappears through
          // setTitleVisibility(true) or setToolbarComponentsVisibility(false).
          binding.randstadSearchToolbarTitle.visibility = GONE
          // The attribute must reference a colour resource. Otherwise the fallback gives white.
          binding.randstadSearchToolbarTitle.setTextColor(
            ContextCompat.getColor(
              context,
              typedArrayNotNull.getResourceId(
                R.styleable.RandstadSearchToolbar_randstad_search_toolbar_text_title_color,
                R.color.white,
              ),
            ),
          )

          // The listener is read at tap time, so setCallback may run after construction.
          binding.randstadSearchToolbarIcon.setOnClickListener {
            onRandstadSearchToolbarListener.navigateToHelp()
          }

          // Inside let, `this` is this toolbar, not the TypedArray, so the shared static slot now
          // points at this instance.
          RandstadSearchCollapsableToolbar.setCallback(this)

          typedArrayNotNull.recycle()
        }
      }
    }

    // Takes a drawable resource id, resolved with the context's theme.
    private fun setBackgroundColorContainer(background: Int) {
      binding.randstadSearchToolbarContainer.background = ContextCompat.getDrawable(context, background)
    }

    // Takes a drawable resource id for the help icon.
    private fun setImageIcon(image: Int) {
      binding.randstadSearchToolbarIcon.setImageDrawable(ContextCompat.getDrawable(context, image))
    }

    fun setTitleVisibility(isVisible: Boolean) {
      binding.randstadSearchToolbarTitle.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setTitleText(titleResourceText: Int) {
      binding.randstadSearchToolbarTitle.text = resources.getString(titleResourceText)
    }

    fun setTitleHint(titleTextHint: Int) {
      // A hint shows only while the title text is empty.
      binding.randstadSearchToolbarTitle.hint = resources.getString(titleTextHint)
    }

    fun setTitleColorText(titleTextColor: Int) {
      binding.randstadSearchToolbarTitle.setTextColor(titleTextColor)
    }

    fun setIconVisibility(isVisible: Boolean) {
      binding.randstadSearchToolbarIcon.visibility = if (isVisible) VISIBLE else GONE
    }

    // Inverted: true hides the title and false shows it. The icon is left untouched.
    fun setToolbarComponentsVisibility(isVisible: Boolean) {
      binding.randstadSearchToolbarTitle.visibility = if (isVisible) GONE else VISIBLE
    }

    // Uses the same mapping as the collapsing toolbar: collapsed gives transparent, expanded
    // preview gives dark blue, and otherwise navy.
    fun setHeaderContainerBackground(
      isCollapsed: Boolean,
      isPreview: Boolean,
    ) {
      val background =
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
      binding.randstadSearchToolbarContainer.background = background
    }

    // Each call replaces the stored listener.
    fun setCallback(listener: OnRandstadSearchToolbarListener) {
      onRandstadSearchToolbarListener = listener
    }

    interface OnRandstadSearchToolbarListener {
      fun navigateToHelp()
    }
  }
