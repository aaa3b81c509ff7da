/*
 * Applies a typeface loaded from a bundled font asset to every calendar day. The Typeface is
 * created once, when the decorator is constructed, and decorate wraps it in one
 * CustomTypefaceSpan.
 */
package renteto.randstad_candidates.customs.decorators

import android.graphics.Typeface

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.utils.CustomTypefaceSpan

class NewsletterMyCalendarFontDecorator : DayViewDecorator {
    private val customFont: Typeface?

    override fun decorate(dayViewFacade: DayViewFacade) {
        customFont?.run {
            dayViewFacade.addSpan(CustomTypefaceSpan("", this))
        }
    }

    /**
     * Matches all days, so the font reaches the whole month.
     */
    override fun shouldDecorate(day: CalendarDay) = true

    init {
        customFont = Typeface.createFromAsset(RandstadApplication.getContext().assets, "fonts/Graphik-Regular-App.ttf")
    }
}
