package places

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Dragging up or down and the subclass's swipe directions are enabled, but both handlers are
 * no-ops, so neither gesture changes the list.
 */
abstract class SwipeCallback(swipeDirs: Int) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, swipeDirs) {
    // Swiped items are left unchanged.
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    // Dragging never moves an item to another position.
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }
}
