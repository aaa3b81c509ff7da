/*
 * Handles swipe gestures on RecyclerView rows whose holders are BaseViewHolder, moving only their
 * foreground layer so the edit or delete background beneath shows through. The select, draw and
 * clear hooks all pass that foreground to the default UI util, so every stage of the gesture acts
 * on the same view. Other holder types are ignored. A finished swipe is passed to the listener
 * with the direction and adapter position.
 */
package renteto.randstad_candidates.utils.listeners

import android.graphics.Canvas
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad_candidates.features.customs.BaseViewHolder

class RecyclerItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    private val listener: RecyclerItemTouchHelperListener
) :
    ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    /**
     * Does not call the superclass, so selection effects apply to the foreground view only.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            if (viewHolder is BaseViewHolder) {
                val foregroundView: RelativeLayout = viewHolder.foreground
                getDefaultUIUtil().onSelected(foregroundView)
            }
        }
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (viewHolder is BaseViewHolder) {
            val foregroundView: RelativeLayout = viewHolder.foreground
            getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * Resets the foreground's translation once the gesture ends or is cancelled.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is BaseViewHolder) {
            val foregroundView: RelativeLayout = viewHolder.foreground
            getDefaultUIUtil().clearView(foregroundView)
        }
    }

    /**
     * Accepts every drag move and changes no data here.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        return true
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        if (viewHolder is BaseViewHolder) {
            val foregroundView: RelativeLayout = viewHolder.foreground
            val backgroundDelete: View? = viewHolder.backgroundDelete
            val backgroundEdit: View? = viewHolder.backgroundEdit

            // A positive dX shows the edit background; zero or negative dX shows the delete one.
            if (dX > 0) {
                backgroundDelete?.visibility = View.GONE
                backgroundEdit?.visibility = View.VISIBLE
            } else {
                backgroundDelete?.visibility = View.VISIBLE
                backgroundEdit?.visibility = View.GONE
            }

            getDefaultUIUtil()
                .onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition can be RecyclerView.NO_POSITION when the item's position is not known,
        // and the listener receives it as given.
        listener.onSwiped(viewHolder, direction, viewHolder.adapterPosition)

    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    /**
     * Receives completed swipes; the position is read when the swipe finishes.
     */
    interface RecyclerItemTouchHelperListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
    }

}
