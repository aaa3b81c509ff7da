/*
 * Turns AppBarLayout offset callbacks into one of the State values and reports each change through
 * the abstract onStateChanged, which subclasses implement. currentAppBarState keeps the last
 * reported state, so repeated offsets at the same position do not report again.
 */
package renteto.randstad_candidates.ui.components.listeners

import com.google.android.material.appbar.AppBarLayout

abstract class ComponentAppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
  enum class State {
    EXPANDED, COLLAPSED, IDLE, COLLAPSING, EXPANDING
  }

  private var currentAppBarState: State? = State.EXPANDED

  override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
    if (verticalOffset == 0) {
      if (currentAppBarState != State.EXPANDED) {
        onStateChanged(appBarLayout, State.EXPANDED)
      }
      currentAppBarState = State.EXPANDED
    } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
      if (currentAppBarState != State.COLLAPSED) {
        onStateChanged(appBarLayout, State.COLLAPSED)
      }
      currentAppBarState = State.COLLAPSED
    } else {
      // Between the two ends, a change is reported only when crossing half the scroll range from a
      // settled end. With totalScrollRange 200, offset -120 after EXPANDED gives COLLAPSING, and
      // later offsets leave the state unchanged until an end is reached.
      if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange / 2 && currentAppBarState == State.EXPANDED) {
        if (currentAppBarState != State.COLLAPSING) {
          onStateChanged(appBarLayout, State.COLLAPSING)
        }
        currentAppBarState = State.COLLAPSING
      } else if (Math.abs(verticalOffset) <= appBarLayout.totalScrollRange / 2 && currentAppBarState == State.COLLAPSED) {
        if (currentAppBarState != State.EXPANDING) {
          onStateChanged(appBarLayout, State.EXPANDING)
        }
        currentAppBarState = State.EXPANDING
      }
    }
    verticalOffset.toString()
  }

  abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
}
