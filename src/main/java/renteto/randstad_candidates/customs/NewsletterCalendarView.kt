/*
 * A MaterialCalendarView subclass that inflates a week calendar layout into itself. When XML
 * attributes are given, it sets that layout's background from the calendarBackgroundColor
 * attribute, falling back to the white colour resource.
 */
package renteto.randstad_candidates.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.NewsletterWeekCalendarBinding

class NewsletterCalendarView(context: Context, attrs: AttributeSet?) : MaterialCalendarView(context, attrs) {

    /**
     * Declared before init so the binding exists when initAttrs writes the background.
     */
    private val binding = NewsletterWeekCalendarBinding.inflate(LayoutInflater.from(context), this, true)


    init {

        // The default style attribute and default style resource are both 0, so only values from
        // the XML tag or its explicit style apply.
        initAttrs(context, attrs, 0, 0)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                renteto.randstad_candidates.R.styleable.NewsletterCalendarView,
                defStyleAttr,
                defStyleRes
            )
            // Index 0: background attribute of the styleable
            binding.newsletterWeekCalendar.background = ResourcesCompat.getDrawable(
                resources,
                typedArray.getResourceId(renteto.randstad_candidates.R.styleable.NewsletterCalendarView_calendarBackgroundColor, R.color.white),
                context.theme
            )
            // Recycled after the last read; the TypedArray must not be used afterwards.
            typedArray.recycle()
        }
    }
}
