/*
 * Turns app bar offset changes into state transitions and calls onStateChanged only when the state
 * actually changes. The last state is kept between calls, so the halfway states depend on which
 * side the bar came from.
 */
package renteto.randstad_candidates.utils.listeners

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as EXPANDED, so a first offset of 0 fires no callback.
     */
    private var currentAppBarState: State = State.EXPANDED

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        when {
            offset == 0 -> {
                if (currentAppBarState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                currentAppBarState = State.EXPANDED
            }
            abs(offset) >= appBarLayout.totalScrollRange -> {
                if (currentAppBarState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                currentAppBarState = State.COLLAPSED
            }
            // Example with totalScrollRange 200: from EXPANDED, offset -120 gives COLLAPSING, -200
            // gives COLLAPSED, and coming back to -90 gives EXPANDING.
            abs(offset) >= appBarLayout.totalScrollRange / 2 && currentAppBarState == State.EXPANDED -> {
                if (currentAppBarState != State.COLLAPSING) {
                    onStateChanged(appBarLayout, State.COLLAPSING)
                }
                currentAppBarState = State.COLLAPSING
            }
            // Offsets that match no branch, such as moving back from COLLAPSING, leave the state
            // unchanged.
            abs(offset) <= appBarLayout.totalScrollRange / 2 && currentAppBarState == State.COLLAPSED -> {
                if (currentAppBarState != State.EXPANDING) {
                    onStateChanged(appBarLayout, State.EXPANDING)
                }
                currentAppBarState = State.EXPANDING
            }
        }
        offset.toString()
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE,
        COLLAPSING,
        EXPANDING
    }

}
