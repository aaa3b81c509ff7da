/*
 * Turns NestedScrollView scroll callbacks into ScrollState events for the subclass's
 * onScrollChanged. One callback can raise several events, such as SCROLL_UP followed by SCROLL_TOP
 * when a drag ends at the top.
 */
package renteto.randstad_candidates.utils.listeners;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
	
	private final ScrollState mCurrentState = ScrollState.SCROLL_UP;
	
	@Override
	public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		// Moves of 20 pixels or less report no direction, so small jitter raises nothing.
		if (scrollY > oldScrollY && Math.abs(scrollY - oldScrollY) > 20) {
			onScrollChanged(v, ScrollState.SCROLL_DOWN);
		}
		
		if (scrollY < oldScrollY && Math.abs(scrollY - oldScrollY) > 20) {
			onScrollChanged(v, ScrollState.SCROLL_UP);
		}
		
		if (scrollY == 0) {
			onScrollChanged(v, ScrollState.SCROLL_TOP);
		}
		
		// Bottom is the full scroll range: a 1500-pixel child in a 1000-pixel view reports
		// SCROLL_BOTTOM at scrollY 500.
		if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
			onScrollChanged(v, ScrollState.SCROLL_BOTTOM);
		}
	}
	
	public abstract void onScrollChanged(final NestedScrollView view, final ScrollState state);
	
	public enum ScrollState {
		SCROLL_DOWN,
		SCROLL_UP,
		SCROLL_TOP,
		SCROLL_BOTTOM
	}
}
