package com.zalbetia.dxa.common.extensions

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.core.view.children
import com.zalbetia.dxa.common.enums.FormElementType
import com.zalbetia.dxa.common.enums.FormWidgetsElementType
import com.zalbetia.dxa.common.enums.LayoutType
import java.util.Locale

/**
 * Set a touch listener that handle completion events: ACTION_CANCEL.
 * @param action Listen for touch event.
 */
fun View.doOnActionCancel(
    action: ((event: MotionEvent) -> Unit),
) {
    // The listener returns true, so the view's own touch handling never runs, and ACTION_UP calls
    // performClick to keep click listeners and accessibility clicks working. A view holds one
    // touch listener, so this replaces any set by the other helpers here.
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_CANCEL -> action(event)
            MotionEvent.ACTION_UP -> view.performClick()
        }
        // Returning true for ACTION_DOWN is what lets the rest of the gesture reach this listener.
        true
    }
}

/**
 * Set a touch listener that handles the event: ACTION_DOWN.
 * @param action Listen for touch event.
 */
fun View.doOnActionDown(
    action: ((event: MotionEvent) -> Unit),
) {
    // Same pattern as doOnActionCancel: replaces any earlier touch listener and consumes every
    // event.
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> action(event)
            MotionEvent.ACTION_UP -> view.performClick()
        }
        true
    }
}

/**
 * Set a touch listener that handles the event: ACTION_MOVE.
 * @param action Listen for touch event.
 */
fun View.doOnActionMove(
    action: ((event: MotionEvent) -> Unit),
) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> action(event)
            MotionEvent.ACTION_UP -> view.performClick()
        }
        true
    }
}

/**
 * Set a touch listener that handles the event: ACTION_OUTSIDE.
 * @param action Listen for touch event.
 */
fun View.doOnActionOutside(
    action: ((event: MotionEvent) -> Unit),
) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            // ACTION_OUTSIDE arrives only when the window is set to watch outside touches.
            MotionEvent.ACTION_OUTSIDE -> action(event)
            MotionEvent.ACTION_UP -> view.performClick()
        }
        true
    }
}

/**
 * Set a touch listener that handles the event: ACTION_POINTER_DOWN.
 * @param action Listen for touch event.
 */
fun View.doOnActionPointerDown(
    action: ((event: MotionEvent) -> Unit),
) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            // Fires only for a second or later finger; the first finger is reported as
            // ACTION_DOWN.
            MotionEvent.ACTION_POINTER_DOWN -> action(event)
            MotionEvent.ACTION_UP -> view.performClick()
        }
        true
    }
}

/**
 * Set a touch listener that handles the event: ACTION_POINTER_UP.
 * @param action Listen for touch event.
 */
fun View.doOnActionPointerUp(
    action: ((event: MotionEvent) -> Unit),
) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_POINTER_UP -> action(event)
            MotionEvent.ACTION_UP -> view.performClick()
        }
        true
    }
}

/**
 * Set a touch listener that handle completion events: ACTION_UP.
 * @param action Listen for touch event.
 */
fun View.doOnActionUp(
    action: ((event: MotionEvent) -> Unit),
) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                // performClick runs before action, so click listeners see the tap first.
                view.performClick()
                action(event)
            }
        }
        true
    }
}

/**
 * Set a touch listener that dispatches each masked action to its handler.
 */
fun View.doOnTouch(
    onActionDown: (event: MotionEvent) -> Unit = {},
    onActionUp: (event: MotionEvent) -> Unit = {},
    onActionMove: (event: MotionEvent) -> Unit = {},
    onActionCancel: (event: MotionEvent) -> Unit = {},
    onActionOutside: (event: MotionEvent) -> Unit = {},
    onActionPointerDown: (event: MotionEvent) -> Unit = {},
    onActionPointerUp: (event: MotionEvent) -> Unit = {}
) {
    // Replaces any listener set by the single-action helpers; combine handlers here instead of
    // calling several of those.
    this.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> onActionDown(event)
                MotionEvent.ACTION_UP -> {
                    view.performClick()
                    onActionUp(event)
                }
                MotionEvent.ACTION_MOVE -> onActionMove(event)
                MotionEvent.ACTION_CANCEL -> onActionCancel(event)
                MotionEvent.ACTION_OUTSIDE -> onActionOutside(event)
                MotionEvent.ACTION_POINTER_DOWN -> onActionPointerDown(event)
                MotionEvent.ACTION_POINTER_UP -> onActionPointerUp(event)
            }
            return true
        }
    })
}

/**
 * Get all children views of the father view, including the father view itself.
 * @return A list of views that can be instances of [View] or [ViewGroup].
 */
fun View.getAllViews(): List<View> {
    // A leaf or an empty ViewGroup yields just itself.
    if (this !is ViewGroup || this.childCount == 0) return listOf(this)

    val result = mutableListOf<View>()

    // Depth first, children before parent: a root with leaf A and group B holding C gives [A, C,
    // B, root].
    this.children.toList().forEach {
        result.addAll(it.getAllViews())
    }
    return result + this
}

/**
 * @see LayoutType
 */
fun View.getLayoutType(): String {
    // A non-ViewGroup casts to null, which matches no type check, so it gets OTHER.
    return when {
        (this as? ViewGroup) is RelativeLayout -> { LayoutType.RELATIVE }
        (this as? ViewGroup) is TableLayout -> { LayoutType.TABLE }
        (this as? ViewGroup) is LinearLayout -> { LayoutType.LINEAR }
        (this as? ViewGroup) is FrameLayout -> { LayoutType.FRAME }
        (this as? ViewGroup) is GridLayout -> { LayoutType.GRID }
        else -> { LayoutType.OTHER }
    }.value
}

/**
 * Get the location of the view on the screen in pixels.
 * @return A [Point] with two values, x and y of the current view in the screen.
 */

fun View.getLocationOnScreen(): Point {
    val location = IntArray(2)
    // Resolves to the member taking an IntArray, not this extension, so there is no recursion.
    this.getLocationOnScreen(location)

    return Point(location[0], location[1])
}

/**
 * Get [FormElementType] from a view.
 */
fun View.hasFormElementType(): String {
    // Locale.ROOT keeps lowercasing independent of the device locale. simpleName is null for
    // anonymous classes, which then get OTHER.
    val widgetName = this::class.simpleName?.lowercase(Locale.ROOT)

    // Matching is by substring and the first true branch wins, so a name containing several values
    // takes the earliest type listed.
    val type = when {
        widgetName?.contains(FormWidgetsElementType.EDIT_TEXT.value) == true -> FormElementType.TEXT
        widgetName?.contains(FormWidgetsElementType.SWITCH_COMPAT.value) == true ||
                widgetName?.contains(FormWidgetsElementType.SWITCH.value) == true
        -> FormElementType.SWITCH
        widgetName?.contains(FormWidgetsElementType.CHECKBOX.value) == true -> FormElementType.CHECKBOX
        widgetName?.contains(FormWidgetsElementType.RADIO_GROUP.value) == true -> FormElementType.RADIO_GROUP
        widgetName?.contains(FormWidgetsElementType.RADIO_BUTTON.value) == true -> FormElementType.RADIO_BUTTON
        widgetName?.contains(FormWidgetsElementType.SEEK_BAR.value) == true -> FormElementType.SEEK_BAR
        widgetName?.contains(FormWidgetsElementType.DATE_PICKER.value) == true -> FormElementType.DATE_PICKER
        widgetName?.contains(FormWidgetsElementType.SPINNER.value) == true -> FormElementType.SPINNER
        widgetName?.contains(FormWidgetsElementType.PROGRESS_BAR.value) == true -> FormElementType.PROGRESS_BAR

        else -> FormElementType.OTHER
    }.value

    return type
}

/**
 * @return true if the view contains a widget that is an instance of [TextView].
 */
fun View.hasTextViewWidget(): Boolean {
    return this is TextView
}

/**
 * true if the view is one of the container screen instances.
 */
fun View.isScreen(): Boolean {
    return (this is RelativeLayout) ||(this is LinearLayout) || (this is TableLayout)
            || (this is FrameLayout) || (this is GridLayout)
}

/**
 * Set a focus change listener to the view.
 */
fun View.onFocusChange(hasFocus: (hasFocus: Boolean) -> Unit) {
    this.setOnFocusChangeListener { _, focused -> hasFocus(focused) }
}

/**
 * Runs [f] after the next global layout pass, removing the listener first.
 */
fun View.waitForLayout(f: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            when {
                // Removed before f so a layout triggered by f does not call it again; removal on a
                // dead observer throws, so it is skipped and f still runs.
                viewTreeObserver.isAlive -> viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            f()
        }
    })
}
