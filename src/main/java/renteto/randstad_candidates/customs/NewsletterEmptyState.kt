/*
 * An empty-state view built on CollapsingToolbarLayout that shows an icon, a title and a
 * description read from XML attributes. Setters can change each of them from code. The attributes
 * are read once in init, and the setters later overwrite the icon, texts and paddings directly.
 * Title and description spacing are named margins but are applied as padding on the text views.
 */
package renteto.randstad_candidates.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.appbar.CollapsingToolbarLayout

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.NewsletterEmptyStateBinding
import renteto.randstad_candidates.features.customs.CustomTextView

class NewsletterEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    private val binding = NewsletterEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exposes the description view itself, so callers can change it beyond what the text setters
     * below allow.
     */
    val newsletterEmptyDescription: CustomTextView = binding.newsletterEmptyDesc

    init {
        // Runs after binding is created, because property initializers above execute first, so
        // initAttrs can write into the inflated views.
        initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Without attributes, as when the view is created from code, it keeps the layout's own
        // icon and texts.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                renteto.randstad_candidates.R.styleable.NewsletterEmptyState,
                defStyleAttr,
                defStyleRes
            )
            // Attributes of the NewsletterEmptyState styleable
            binding.newsletterEmptyIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    typedArray.getResourceId(
                        renteto.randstad_candidates.R.styleable.NewsletterEmptyState_src_icon,
                        R.drawable.ic_no_assigned_newsletter_empty_state
                    ),
                    context.theme
                )
            )
            // getString returns null when the attribute is absent, which leaves the TextView
            // showing empty text instead of the layout's text.
            binding.newsletterEmptyTitle.text = typedArray.getString(renteto.randstad_candidates.R.styleable.NewsletterEmptyState_text_title)
            binding.newsletterEmptyDesc.text = typedArray.getString(renteto.randstad_candidates.R.styleable.NewsletterEmptyState_text_desc)
            // Each side defaults to 0, so an unset attribute removes any padding the layout gave
            // that side.
            val marginNesTop = typedArray.getDimensionPixelSize(renteto.randstad_candidates.R.styleable.NewsletterEmptyState_title_margin_top, 0)
            val marginNesLeft = typedArray.getDimensionPixelSize(renteto.randstad_candidates.R.styleable.NewsletterEmptyState_title_margin_left, 0)
            val marginNesRight = typedArray.getDimensionPixelSize(renteto.randstad_candidates.R.styleable.NewsletterEmptyState_title_margin_right, 0)
            val marginNesBottom = typedArray.getDimensionPixelSize(renteto.randstad_candidates.R.styleable.NewsletterEmptyState_title_margin_bottom, 0)
            // setPadding takes left, top, right, bottom, so the values are reordered from the
            // top-first reads.
            binding.newsletterEmptyTitle.setPadding(marginNesLeft, marginNesTop, marginNesRight, marginNesBottom)
            val marginNesDescTop = typedArray.getDimensionPixelSize(renteto.randstad_candidates.R.styleable.NewsletterEmptyState_desc_margin_top, 0)
            val marginNesDescLeft = typedArray.getDimensionPixelSize(renteto.randstad_candidates.R.styleable.NewsletterEmptyState_desc_margin_left, 0)
            val marginNesDescRight = typedArray.getDimensionPixelSize(renteto.randstad_candidates.R.styleable.NewsletterEmptyState_desc_margin_right, 0)
            val marginNesDescBottom = typedArray.getDimensionPixelSize(renteto.randstad_candidates.R.styleable.NewsletterEmptyState_desc_margin_bottom, 0)
            binding.newsletterEmptyDesc.setPadding(marginNesDescLeft, marginNesDescTop, marginNesDescRight, marginNesDescBottom)
            typedArray.recycle()
        }
    }

    /**
     * Takes a drawable resource id and resolves it with the current theme.
     */
    fun setEmptyImage(resourceId: Int) {
        binding.newsletterEmptyIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, resourceId, context.theme))
    }

    /**
     * Takes a string resource id, not text; an id that doesn't exist makes getString throw
     * Resources.NotFoundException.
     */
    fun setEmptyTitle(titleResourceId: Int) {
        binding.newsletterEmptyTitle.text = resources.getString(titleResourceId)
    }

    fun setEmptyDesc(descResourceId: Int) {
        binding.newsletterEmptyDesc.text = resources.getString(descResourceId)
    }

    /**
     * Parameters are top-first but are forwarded in setPadding's left-first order. Only the title
     * is affected; the description uses setDescMargins.
     */
    fun setMargins(top: Int, left: Int, right: Int, bottom: Int) {
        binding.newsletterEmptyTitle.setPadding(left, top, right, bottom)
    }

    fun setDescMargins(top: Int, left: Int, right: Int, bottom: Int) {
        binding.newsletterEmptyDesc.setPadding(left, top, right, bottom)
    }
}
