/*
 * Provides a CollapsingToolbarLayout header for a profile area with an illustration, a title and
 * subtitle, a profile icon and a ringed avatar, all seeded from XML attributes. The host passes
 * app bar states to onAppBarStateChange. On expand it shows the illustration and titles over a
 * rounded white background; on collapse it removes them and clears the background. It then tells
 * the weakly held listener set through the companion. The other public methods update single
 * views, and showLogged switches the profile icon, the avatar's progress and, when logged out, the
 * subtitle.
 */
package renteto.randstad.components.randstadtoolbar.impulse

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.lang.ref.WeakReference

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadImpulseCollapsableToolbarComponentBinding
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener

class RandstadImpulseCollapsableToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached before init runs, so initAttrs can write into the bound views.
     */
    private var binding = RandstadImpulseCollapsableToolbarComponentBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    companion object {
        // One listener serves all instances, and each setCallback replaces it. Expanding or
        // collapsing before any setCallback throws UninitializedPropertyAccessException. It is held
        // weakly, so a toolbar whose screen is gone is not kept alive.
        private lateinit var onRandstadToolbarListener: WeakReference<OnRandstadToolbarListener>

        fun setCallback(listener: OnRandstadToolbarListener) {
            onRandstadToolbarListener = WeakReference(listener)
        }
    }

    init {
        // defStyleAttr also serves as the default style resource. With the default 0, only
        // attributes given in XML apply, and each missing one falls back to the default named in
        // initAttrs.
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RandstadImpulseCollapsableToolbar,
                defStyleAttr,
                defStyleRes
            )

            binding.randstadImpulseCollapsableToolbarContainer.background = ResourcesCompat.getDrawable(
                resources, typedArray.getResourceId(
                    R.styleable.RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_background,
                    R.drawable.randstad_toolbar_rounded_corner_white
                ), context.theme
            )

            binding.randstadImpulseCollapsableToolbarImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, typedArray.getResourceId(
                        R.styleable.RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_src_image,
                        R.drawable.ic_illustration_impulsa_vector
                    ), context.theme
                )
            )

            binding.randstadImpulseCollapsableToolbarTitle.text = resources.getString(
                typedArray.getResourceId(
                    R.styleable.RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_text_title,
                    R.string.impulse_bar_component_title
                )
            )

            // Title and subtitle colors are resolved through getColor with the context theme, and
            // both default to R.color.randstadNavy.
            binding.randstadImpulseCollapsableToolbarTitle.setTextColor(
                resources.getColor(
                    typedArray.getResourceId(
                        R.styleable.RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_text_title_color,
                        R.color.randstadNavy
                    ), context.theme
                )
            )

            binding.randstadImpulseCollapsableToolbarProfileIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, typedArray.getResourceId(
                        R.styleable.RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_src_profile_icon,
                        R.drawable.ic_badge_bronze_vector
                    ), context.theme
                )
            )

            binding.randstadImpulseCollapsableToolbarSubtitle.text = resources.getString(
                typedArray.getResourceId(
                    R.styleable.RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_text_subtitle,
                    R.string.impulse_bar_component_bronze_profile
                )
            )

            binding.randstadImpulseCollapsableToolbarSubtitle.setTextColor(
                resources.getColor(
                    typedArray.getResourceId(
                        R.styleable.RandstadImpulseCollapsableToolbar_randstad_impulse_collapsable_text_subtitle_color,
                        R.color.randstadNavy
                    ), context.theme
                )
            )
            typedArray.recycle()
        }
    }

    fun onAppBarStateChange(state: ComponentAppBarStateChangeListener.State) {
        // Only EXPANDED and COLLAPSED change anything; any other state keeps the last layout.
        when (state) {
            ComponentAppBarStateChangeListener.State.EXPANDED -> setComponentVisibility(true)
            ComponentAppBarStateChangeListener.State.COLLAPSED -> setComponentVisibility(false)
            else -> {
                // do this to avoid empty branch
            }
        }
    }

    private fun setComponentVisibility(visibility: Boolean) {
        // GONE, unlike INVISIBLE, frees the space of the illustration and titles, so the remaining
        // views can reflow in the collapsed bar.
        binding.randstadImpulseCollapsableToolbarImage.visibility = if (visibility) VISIBLE else GONE
        binding.randstadImpulseCollapsableToolbarTitlesContainer.visibility = if (visibility) VISIBLE else GONE
        // Expanding restores the rounded white drawable, which is also the XML default, so a
        // background set through the attribute is replaced at the first expand or collapse.
        // Collapsing turns the transparent color into a ColorDrawable.
        binding.randstadImpulseCollapsableToolbarContainer.background = if (visibility) {
            ContextCompat.getDrawable(context, R.drawable.randstad_toolbar_rounded_corner_white)
        } else {
            ContextCompat.getDrawable(context, R.color.randstadTransparent)
        }
        // If the referent has been cleared or collected, get returns null and the call is skipped,
        // but the views above have still changed.
        onRandstadToolbarListener.get()?.setToolbarComponentsVisibility(visibility)
    }

    fun setImage(imageUrl: GlideUrl) {
        // Glide.with(context) scopes the request to that context's lifecycle. With no disk cache
        // and the memory cache skipped, each call loads the URL afresh, shows the avatar
        // placeholder until the image arrives, and crops the result to a circle. dontAnimate drops
        // the crossfade.
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .dontAnimate()
            .placeholder(R.drawable.ic_avatar_user_vector)
            .circleCrop()
            .into(binding.randstadImpulseCollapsableToolbarRingedAvatar.roundedImage)
    }

    /**
     * Takes plain text, unlike the filter toolbar's setTitle, which takes a string resource id.
     */
    fun setTitle(titleText: String) {
        binding.randstadImpulseCollapsableToolbarTitle.text = titleText
    }

    fun setTitleColorText(color: Int) {
        binding.randstadImpulseCollapsableToolbarTitle.setTextColor(color)
    }

    fun setToolbarProfileIcon(icon: Int) {
        // Takes a drawable resource id and also forces the icon visible, undoing an earlier
        // showLogged(false).
        binding.randstadImpulseCollapsableToolbarProfileIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))
        binding.randstadImpulseCollapsableToolbarProfileIcon.visibility = VISIBLE
    }

    fun setSubtitle(subtitleText: String) {
        binding.randstadImpulseCollapsableToolbarSubtitle.text = subtitleText
    }

    fun setProgress(progress: Int) {
        // This call and the two below pass their argument unchanged to the ringed avatar view.
        binding.randstadImpulseCollapsableToolbarRingedAvatar.setProgress(progress)
    }

    fun setColor(color: Int) {
        binding.randstadImpulseCollapsableToolbarRingedAvatar.setColor(color)
    }

    fun setAvatarBackgroundResource(backgroundRes: Int) {
        binding.randstadImpulseCollapsableToolbarRingedAvatar.setBackgroundResource(backgroundRes)
    }

    fun showLogged(logged: Boolean) {
        // showLogged(true) shows the icon but leaves the subtitle as it was, so the caller sets it
        // with setSubtitle. showLogged(false) hides the icon and overwrites the subtitle, so a
        // later setSubtitle replaces the not-logged text.
        binding.randstadImpulseCollapsableToolbarProfileIcon.visibility = if (logged) VISIBLE else GONE
        binding.randstadImpulseCollapsableToolbarRingedAvatar.showProgress(logged)

        if (!logged) {
            binding.randstadImpulseCollapsableToolbarSubtitle.text = resources.getString(R.string.impulse_bar_not_logged)
        }
    }

    interface OnRandstadToolbarListener {
        fun setToolbarComponentsVisibility(visibility: Boolean)
    }
}
