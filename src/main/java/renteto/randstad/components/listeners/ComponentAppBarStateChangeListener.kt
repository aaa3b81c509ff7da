/*
 * Turns the app bar's scroll offsets into coarse states and calls onStateChanged once per change.
 * An offset of zero means EXPANDED, and an offset at least the total scroll range means COLLAPSED.
 * Between those two, crossing half the range moves EXPANDED to COLLAPSING and COLLAPSED to
 * EXPANDING.
 */
package renteto.randstad.components.listeners

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class ComponentAppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED, COLLAPSED, IDLE, COLLAPSING, EXPANDING
    }

    /**
     * Starts as EXPANDED, so an initial offset of zero fires no callback.
     */
    private var currentAppBarState = State.EXPANDED
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == 0) {
            if (currentAppBarState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED)
            }
            currentAppBarState = State.EXPANDED
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (currentAppBarState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED)
            }
            currentAppBarState = State.COLLAPSED
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange / 2 && currentAppBarState == State.EXPANDED) {
            if (currentAppBarState != State.COLLAPSING) {
                onStateChanged(appBarLayout, State.COLLAPSING)
            }
            currentAppBarState = State.COLLAPSING
        } else if (abs(verticalOffset) <= appBarLayout.totalScrollRange / 2 && currentAppBarState == State.COLLAPSED) {
            if (currentAppBarState != State.EXPANDING) {
                onStateChanged(appBarLayout, State.EXPANDING)
            }
            currentAppBarState = State.EXPANDING
        }
        verticalOffset.toString()
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
