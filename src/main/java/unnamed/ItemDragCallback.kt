package unnamed

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag in any direction to reorder a list or grid. Tells the listener each move and,
 * while an item is dragged or settles back, where its bottom edge is.
 */
class ItemDragCallback(private val listener: DragListener) : ItemTouchHelper.Callback() {

    abstract class DragListener {
        /** The dragged item moved from fromPosition to toPosition. */
        abstract fun onItemMove(fromPosition: Int, toPosition: Int)

        /**
         * position is the dragged item's bottom edge in the coordinates of the RecyclerView's
         * parent; alpha is 0 once the drag is over; isCurrentlyActive is true while the finger
         * still holds it.
         */
        abstract fun onItemPosition(fromPosition: Int, position: Float, alpha: Float, isCurrentlyActive: Boolean)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        listener.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            val bottom = recyclerView.top + viewHolder.itemView.bottom + dY
            listener.onItemPosition(viewHolder.adapterPosition, bottom, 1f, isCurrentlyActive)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        listener.onItemPosition(viewHolder.adapterPosition, 0f, 0f, false)
    }
}
